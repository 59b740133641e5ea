/*
 * Mutable pair of a status hint text and its colour value.
 */
package com.drataza.phone.data

data class HomeStatusEntity(
    var statusHint: String,
    var statusColor: Int
)
