package com.drataza.phone

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.drataza.phone.admin.AdminStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule

/**
 * What the screen tests share: the backend stand-in, started before the application reads its
 * setting, a Compose rule that reads every screen, and the screens ended after each test (the main
 * screen's delayed update check must not outlive its test).
 */
abstract class ScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() = AdminStandIn.start()
        @JvmStatic @AfterClass fun stopBackend() = AdminStandIn.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun closeScreens() = ScreenSupport.close()
}
