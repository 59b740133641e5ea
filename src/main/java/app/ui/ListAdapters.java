/*
 * Builds an AsyncBindingAdapter from a diff callback, a row binder and a pop action dispatcher,
 * wrapping the binder in an ActionDispatcher of kind 9.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function3;

import app.callbacks.ActionDispatcher;
import app.pop.listener.PopActionDispatcher;

public abstract class ListAdapters {

    public static AsyncBindingAdapter createAdapter(DiffUtil.ItemCallback diff, Function3 binder, PopActionDispatcher dispatcher) {
        return new AsyncBindingAdapter(diff, new ActionDispatcher(binder, 9), dispatcher);
    }
}
