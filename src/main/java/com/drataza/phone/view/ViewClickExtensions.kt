/*
 * Installs a SingleClickListener on a view, replacing any existing click listener. The global
 * variant throttles against one timestamp shared across all views.
 */
package com.drataza.phone.view

import android.view.View

private const val DEFAULT_CLICK_INTERVAL = 500

/**
 * 给view设置独立单击
 */
fun View.setOnSingleClickListener(interval: Int = DEFAULT_CLICK_INTERVAL, listener: (view: View) -> Unit) {
    setOnClickListener(SingleClickListener(interval, false, listener))
}

/**
 * 给view设置全局单击
 */
fun View.setOnGlobalSingleClickListener(interval: Int = DEFAULT_CLICK_INTERVAL, listener: (view: View) -> Unit) {
    setOnClickListener(SingleClickListener(interval, true, listener))
}
