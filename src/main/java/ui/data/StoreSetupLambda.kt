/*
 * Shows loading on the store, then runs the data load for the shop and day.
 */
package ui.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StoreSetupLambda(
    val store: QueryViewModel,
    val shopId: String,
    val day: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
            store.showLoading()
            // coroutineScope suspends until any child the load starts in this scope finishes.
            coroutineScope {
                LoadDataLambda(
                    store,
                    shopId,
                    day,
                ).invoke(this)
            }
        }
    }
