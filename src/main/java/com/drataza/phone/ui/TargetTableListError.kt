/*
 * Error handler for the target-table request that discards every Throwable without logging it.
 */
package com.drataza.phone.ui

internal object TargetTableListError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {}
}
