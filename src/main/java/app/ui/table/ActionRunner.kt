package app.ui.table

import app.jalmeria.g0_2

class ActionRunner(private val action: () -> Unit) {
    /**
     * Runs the stored action directly on the caller's coroutine, switching nothing.
     */
    suspend fun g0_2.runAction() {
        action()
    }
}
