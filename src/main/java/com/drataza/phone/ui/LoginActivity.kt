/*
 * Shows the login screen and can sign in without input: onCreate stops the MQTT connection, sets
 * the Compose content and, if a remembered username and password are both non-blank, launches
 * LoginFlowAction with them through the view model.
 */
package com.drataza.phone.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.pop.listener.UiEventHandler
import app.task.LoginContent
import app.ui.launchRequest
import javax.inject.Inject
import app.mqtt.MqttConnectionManager
import app.prefs.SettingsStore
import app.task.ChannelViewModel
import app.task.InjectableActivityE
import app.task.LoginFlowAction

/**
 * 登录页，使用 Jetpack Compose UI
 */
class LoginActivity : InjectableActivityE() {

    // Kept as the Lazy itself: LoginContent and the login action read it through value.
    val viewModel = viewModels<ChannelViewModel>()

    /**
     * Must be injected by the time onCreate calls stop, otherwise the lateinit access throws.
     */
    @Inject
    lateinit var mqttManager: MqttConnectionManager
    val mainHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Stopped each time this screen is created, before any automatic login is launched.
        mqttManager.stop()

        setContent {
            LoginContent(this).invoke(currentComposer, 0)
        }

        // 记住密码且已保存的账号和密码都不为空时自动登录
        if (SettingsStore.isRememberPassword() &&
            SettingsStore.getLoginUsername().isNotBlank() &&
            SettingsStore.getLoginPassword().isNotBlank()
        ) {
            viewModel.value.launchRequest(UiEventHandler(viewModel.value, 10)) {
                // The credentials are read again from SettingsStore rather than reused from the
                // check above; the last argument is true on this path.
                LoginFlowAction(
                    viewModel.value,
                    SettingsStore.getLoginUsername(),
                    SettingsStore.getLoginPassword(),
                    true
                )
            }
        }
    }

}
