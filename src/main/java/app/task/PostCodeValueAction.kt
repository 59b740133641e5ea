/*
 * Sends one config update for the given code and value as an ordered two-entry map, returning the
 * raw result.
 */
package app.task

internal class PostCodeValueAction(private val repo: MealVoiceViewModel, private val code: String, private val value: String) {
    suspend operator fun invoke(): Any? = repo.api.updateTalkieConfigByCode(linkedMapOf("code" to code, "value" to value))
}
