/*
 * Mutable popup state: text, background, enabled flag; action defaults to 0.
 */
package com.drataza.phone.data

data class HomePopStateBean(
   var content:String,
   var bg:Int,
   var enable:Boolean,
   var action: Int = 0
)
