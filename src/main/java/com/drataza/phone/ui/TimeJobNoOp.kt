/*
 * Shared empty action: calling it has no effect and returns immediately.
 */
package com.drataza.phone.ui

internal object TimeJobNoOp : () -> Unit {
    override fun invoke() {}
}
