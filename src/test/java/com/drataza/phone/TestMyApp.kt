package com.drataza.phone

import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils

/**
 * MyApp as the tests and the run start it. On a device the manifest's utilcode provider initialises
 * Utils on the main thread before Application.onCreate; Robolectric creates manifest providers only
 * when they are first used, so this does that step first (utilcode's later calls may come from
 * background threads, where its first initialisation fails). A device's process also starts with an
 * empty FileProvider cache; under Robolectric that static cache outlives each test's application, and
 * would keep the files directory of the first test that shared a file.
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        Utils.init(this)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }
}
