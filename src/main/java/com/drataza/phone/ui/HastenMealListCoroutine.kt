/*
 * Runs hastenMealListPostCoroutine on the IO dispatcher, whose block supplies the CoroutineScope
 * receiver it needs.
 */
package com.drataza.phone.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hastenMealListCoroutine() {
    withContext(Dispatchers.IO) {
        hastenMealListPostCoroutine()
    }
}
