/*
 * Keeps the MQTT connection alive as a sticky foreground service. Creating the service and every
 * start command post the same minimal ongoing notification, and each start command then asks the
 * connection manager to check its health. mqttManager must be assigned before onStartCommand runs,
 * or the access failure is caught and logged.
 */
package com.drataza.phone.mqtt

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.drataza.phone.R
import app.ui.AppLog
import mqtt.BaseMqttService
import app.mqtt.MqttConnectionManager

class MqttForegroundService : BaseMqttService() {
    lateinit var mqttManager: MqttConnectionManager


    fun ensureForeground() {
        try {
            val channelId = "mqtt_service_channel"
            // Notification channels exist only from Android O, and older versions ignore the
            // channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "消息服务", NotificationManager.IMPORTANCE_MIN)
                channel.description = "保持实时消息连接"
                getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
            }

            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("消息服务运行中")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .setShowWhen(false)
                .build()

            // Using the fixed id 1001 on every call replaces the one notification instead of
            // adding another.
            startForeground(1001, notification)
        } catch (e: Exception) {
            AppLog.error("MqttForegroundService", "ensureForeground: startForeground failed", e)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 启动前台通知
        ensureForeground()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 确保前台通知存在
        ensureForeground()

        // 触发 MQTT 连接检查/重连
        try {
            mqttManager.ensureHealthy(false)
        } catch (e: Exception) {
            AppLog.error("MqttForegroundService", "MqttForegroundService: failed to trigger reconnect", e)
        }

        // START_STICKY lets the system restart the service after it is killed, which runs the
        // health check again.
        return START_STICKY
    }
}
