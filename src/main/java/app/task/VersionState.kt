/*
 * Pairs an update flag with optional version details, exposed as plain fields.
 */
package app.task

import com.drataza.phone.network.resp.LastVersionResp

data class VersionState(
    @JvmField val hasNewVersion: Boolean,
    @JvmField val version: LastVersionResp?
)
