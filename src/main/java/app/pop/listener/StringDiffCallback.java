package app.pop.listener;

import androidx.recyclerview.widget.DiffUtil;

// Treats every pair of items as different, so every submitted list is rebound in full.
public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {
    /**
     * Nothing is set up here; the callback keeps no state.
     */
    public StringDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return false;
    }

    /**
     * DiffUtil asks areContentsTheSame only for pairs this accepts, so with false here that method
     * is never reached.
     */
    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return false;
    }
}
