/*
 * Suspend wrapper around the finishMeal API call for one table id.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.NetworkManager

internal suspend fun finishMealResponse(tableId: String) = NetworkManager.apiService.finishMeal(tableId)
