/*
 * Suspends while collecting every SettingsStore sysConfigStore value into a HastenMealEmitter
 * built for owner.
 */
package app.task

import app.prefs.SettingsStore

suspend fun CollectFlowJob(owner: TableListViewModel) { SettingsStore.sysConfigStore.collect(HastenMealEmitter(owner, 3)) }
