/*
 * Serializable per-dish summary in which total and proportion arrive as strings, not numbers.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class DishDistributionResp(var dishName:String,
                                var total:String,
                                var proportion:String):Serializable
