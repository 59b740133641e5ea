/*
 * Serializable record of one dish's table, hastenTime, overTime and operator, all as strings.
 */
package com.drataza.phone.network.resp

import java.io.Serializable

data class DishDistributionProfileResp(
    var dishName:String,
    var tableName:String,
    var hastenTime:String,
    var overTime:String,
    var operator:String
):Serializable
