/*
 * Wraps a ViewBinding in a RecyclerView view holder, using the binding's root as the item view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    private BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindingViewHolder(ViewGroup parent, Function3 binder) {
        // binder is called like a generated inflate(inflater, parent, attachToParent) with false,
        // since RecyclerView attaches item views itself; its result must be a ViewBinding.
        this((ViewBinding) binder.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE));
    }
}
