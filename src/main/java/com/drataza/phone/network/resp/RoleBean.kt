/*
 * Holds one role record; every field, flags and update date included, is a string.
 */
package com.drataza.phone.network.resp

import androidx.annotation.Keep

@Keep
data class RoleBean(
   var id:String,
   var name:String,
   var code:String,
   var isSys:String,
   var usable:String,
   var updateDate:String,
   var delFlag:String
)
