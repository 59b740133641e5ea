package app.pop.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drataza.phone.data.HomePopStateBean;
import com.drataza.phone.pop.HomeTableStatePop;
import com.drataza.phone.pop.HomeTargetPop;

import app.ui.BindingViewHolder;

/**
 * kind decides how target and data are cast, so they must match it. The pops build kinds 0 and 1; the other
 * version's bottom-bar and item-click kinds name classes that exist nowhere in the tree.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public ClickDispatcher(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeTableStatePop pop = (HomeTableStatePop) target;
                HomePopStateBean statePopItem = (HomePopStateBean) data;
                pop.getOnSelect().invoke(statePopItem, pop);
                break;
            case 1:
                HomeTargetPop pop2 = (HomeTargetPop) target;
                RecyclerView.ViewHolder itemHolder = (BindingViewHolder) data;
                // Holds RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an
                // adapter.
                pop2.setSelectIndex(itemHolder.getBindingAdapterPosition());
                RecyclerView.Adapter bindingAdapter = itemHolder.getBindingAdapter();
                if (bindingAdapter != null) {
                    // A full refresh also redraws the row that was selected before, not just the
                    // clicked one.
                    bindingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
