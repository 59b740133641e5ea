/*
 * Runs a plain block from a suspend call and ignores the argument.
 */
package app.ui.compose

class RunSuspendAction(
    private val block: () -> Unit,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) = block()
}
