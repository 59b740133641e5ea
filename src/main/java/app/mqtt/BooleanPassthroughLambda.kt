/*
 * Predicate that returns its Boolean unchanged, so only true values match.
 */
package app.mqtt

class BooleanPassthroughLambda : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean = value
}
