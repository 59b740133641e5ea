/*
 * Fetches badge voice tasks for the owner's current badge state, using an empty string when the
 * state is null.
 */
package app.badge

import kotlinx.coroutines.CoroutineScope

class LoadTextSuspendLambda(
    val owner: BadgeVoiceLogViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val value = owner.badgeState.value as String? ?: ""
        return owner.repository.getBadgeVoiceTasks(value)
    }
}
