/*
 * Describes one settings menu row: its text, drawable and color resources, an optional action, and
 * a refresh flag defaulting to false.
 */
package com.drataza.phone.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SettingMenuEntity(
    //菜单标题
    var menuName: String,
    //菜单图标
    @DrawableRes
    var menuIcon: Int,
    //菜单颜色
    @ColorRes
    var menuColor: Int,
    //操作类型
    var action: SettingMenuAction? = null,
    //是否需要刷新界面
    var update: Boolean = false
)
