/*
 * Asks the activity's handler for the zone list and returns whatever that call produces.
 */
package app.task

import com.drataza.phone.ui.TableManagementActivity

suspend fun TableManagementLoadJob(owner: TableManagementActivity) = owner.handler.getZoneList()
