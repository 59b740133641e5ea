package com.drataza.phone

import com.blankj.utilcode.util.Utils

/**
 * MyApp as the tests and the run start it. On a device the manifest's utilcode provider initialises
 * Utils on the main thread before Application.onCreate; Robolectric creates manifest providers only
 * when they are first used, so this does that step first (utilcode's later calls may come from
 * background threads, where its first initialisation fails).
 */
class TestMyApp : MyApp() {
    override fun onCreate() {
        Utils.init(this)
        super.onCreate()
    }
}
