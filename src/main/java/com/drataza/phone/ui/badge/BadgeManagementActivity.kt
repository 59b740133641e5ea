/*
 * Shows the badge management menu as a plain ComponentActivity, with no injection or view model.
 * It builds a fixed list of menu entries and passes it, the activity and 1 to
 * BadgeManagementContent.
 */
package com.drataza.phone.ui.badge

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.badge.BadgeManagementContent
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity

/**
 * 工牌管理页面（菜单列表）
 *
 * 包含三个功能入口：工牌列表、工牌绑定、语音记录
 */
class BadgeManagementActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The list is rebuilt on every onCreate and is not kept on the activity. Colours use
        // toInt() because 0xFF228B24 and 0xFF1693E6 exceed Int.MAX_VALUE and are Long literals.
        val menuItems = listOf(
            SettingMenuEntity(
                menuName = "工牌列表",
                menuIcon = R.drawable.ic_badge_list,
                menuColor = 0xFF228B24.toInt()
            ),
            SettingMenuEntity(
                menuName = "工牌绑定",
                menuIcon = R.drawable.ic_badge_bind,
                menuColor = 0xFF1693E6.toInt()
            ),
            SettingMenuEntity(
                menuName = "语音记录",
                menuIcon = R.drawable.ic_badge_voice,
                menuColor = 0xFF228B24.toInt()
            )
        )
        
        setContent { BadgeManagementContent(menuItems, this, 1).invoke(currentComposer, 0) }       
    }
}
