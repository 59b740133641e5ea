package app.pop.listener;

import androidx.recyclerview.widget.DiffUtil;

import com.drataza.phone.data.HomePopStateBean;

// Treats every pair of items as different, so every submitted list is rebound in full.
public final class HomePopStateDiffCallback extends DiffUtil.ItemCallback<HomePopStateBean> {
    /**
     * Returning false means DiffUtil never calls areContentsTheSame, and every update removes and
     * reinserts all rows.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(HomePopStateBean oldItem, HomePopStateBean newItem) {
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(HomePopStateBean oldItem, HomePopStateBean newItem) {
        return false;
    }
}
