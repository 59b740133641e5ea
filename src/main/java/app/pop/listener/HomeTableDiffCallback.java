package app.pop.listener;

import androidx.recyclerview.widget.DiffUtil;

import com.drataza.phone.data.HomeTableEntity;

// Treats every pair of items as different, so every submitted list is rebound in full.
public final class HomeTableDiffCallback extends DiffUtil.ItemCallback<HomeTableEntity> {
    /**
     * Returning false means DiffUtil never calls areContentsTheSame, and every update removes and
     * reinserts all rows.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(HomeTableEntity oldItem, HomeTableEntity newItem) {
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(HomeTableEntity oldItem, HomeTableEntity newItem) {
        return false;
    }
}
