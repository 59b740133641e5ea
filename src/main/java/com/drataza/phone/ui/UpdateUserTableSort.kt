/*
 * Switches to the IO dispatcher to run updateUserTableSortAction with the tab list and callback,
 * suspending until it returns.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.req.TableBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateUserTableSort(tabList: ArrayList<TableBean>, result: () -> Unit) {
    withContext(Dispatchers.IO) {
        updateUserTableSortAction(tabList, result)
    }
}
