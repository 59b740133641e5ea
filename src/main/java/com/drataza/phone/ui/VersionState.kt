/*
 * Carries whether a newer app version exists, plus the optional latest-version response.
 */
package com.drataza.phone.ui

import com.drataza.phone.network.resp.LastVersionResp

data class VersionState(
    var hasNewVersion: Boolean = false,
    var version: LastVersionResp?=null
)
