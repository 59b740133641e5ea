package app.pop.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drataza.phone.data.HomePopStateBean;
import com.drataza.phone.pop.HomeTableStatePop;
import com.drataza.phone.pop.HomeTargetPop;

import app.click.ClickItem;
import app.click.ItemClickHandler;
import app.ui.BindingViewHolder;
import app.widget.ActionBottomBar;
import app.widget.BottomBar;

/**
 * kind decides how target and data are cast, so they must match it. Any unlisted kind goes to
 * ItemClickHandler.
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
            case 3:
                BottomBar bar = (ActionBottomBar) target;
                View.OnClickListener listener = (View.OnClickListener) data;
                // The supplied listener runs first; if it throws, the bar is not dismissed.
                listener.onClick(view);
                bar.dispatchDismiss(1);
                break;
            case 0:
                HomeTableStatePop pop = (HomeTableStatePop) target;
                HomePopStateBean statePopItem = (HomePopStateBean) data;
                pop.onSelect.invoke(statePopItem.getAction(), pop);
                break;
            case 1:
                HomeTargetPop pop2 = (HomeTargetPop) target;
                RecyclerView.ViewHolder itemHolder = (BindingViewHolder) data;
                // Holds RecyclerView.NO_POSITION (-1) if the holder is no longer bound to an
                // adapter.
                pop2.selectIndex = itemHolder.getBindingAdapterPosition();
                RecyclerView.Adapter bindingAdapter = itemHolder.getBindingAdapter();
                if (bindingAdapter != null) {
                    // A full refresh also redraws the row that was selected before, not just the
                    // clicked one.
                    bindingAdapter.notifyDataSetChanged();
                }
                break;
            default:
                ItemClickHandler.handleClick((ItemClickHandler) target, (ClickItem) data, view);
                break;
        }
    }
}
