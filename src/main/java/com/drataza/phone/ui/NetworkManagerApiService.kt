package com.drataza.phone.ui

import com.drataza.phone.network.ApiService
import com.drataza.phone.network.NetworkManager

/**
 * The legacy screens and view models of this package read NetworkManager's service as the property
 * apiService; NetworkManager declares it as getApiService().
 */
internal val NetworkManager.apiService: ApiService
    get() = NetworkManager.getApiService()
