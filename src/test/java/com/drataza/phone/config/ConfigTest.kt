package com.drataza.phone.config

import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy Config reads and writes the app's own settings (SettingsStore). */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun sharesTheAppSettings() {
        Config.load(ApplicationProvider.getApplicationContext())

        assertEquals(SettingsStore.defaultSysConfig, Config.systemConfig)

        Config.setColum = 6
        assertEquals(6, SettingsStore.mmkv.decodeInt("SET_COLUMN", 4))
        assertEquals(6, SettingsStore.columnCount.value)

        val changed = SettingsStore.defaultSysConfig.copy(isOpenZone = "关")
        Config.systemConfig = changed
        assertEquals(changed, SettingsStore.sysConfigHolder.value)
        assertEquals("关", Config.systemConfig.isOpenZone)
    }
}
