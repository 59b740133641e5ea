/*
 * Runs loadUserTable on the IO dispatcher and suspends the caller until it finishes.
 */
package com.drataza.phone.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserTableCoroutine() {
    withContext(Dispatchers.IO) {
        loadUserTable()
    }
}
