/*
 * Pairs a dish name with its hastenCount, defaulting to empty text and zero.
 */
package com.drataza.phone.network.resp

data class HastenTopDish(
    val dishName: String = "",
    val hastenCount: Int = 0
)
