package com.drataza.phone.ui

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.drataza.phone.R
import com.drataza.phone.util.BluetoothService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class BluetoothSettingsActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** The device end of the UART service: records what the app writes, replies through RX. */
    private inner class UartDevice(name: String) {
        val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(address(name)).also { shadowOf(it).setName(name) }
        val written = CopyOnWriteArrayList<Byte>()
        val rx = BluetoothGattCharacteristic(BluetoothService.RX_CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        lateinit var gatt: BluetoothGatt

        fun text() = String(written.toByteArray())

        fun acceptConnection() {
            waitFor { shadowOf(device).bluetoothGatts.isNotEmpty() }
            gatt = shadowOf(device).bluetoothGatts.last()
            val tx = object : BluetoothGattCharacteristic(BluetoothService.TX_CHAR_UUID, PROPERTY_WRITE, PERMISSION_WRITE) {
                override fun setValue(value: ByteArray?): Boolean {
                    value?.forEach { written.add(it) }
                    return super.setValue(value)
                }
            }
            val service = BluetoothGattService(BluetoothService.UART_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(tx)
            service.addCharacteristic(rx)
            shadowOf(gatt).addDiscoverableService(service)
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }

        fun reply(afterWriting: String, answer: String) {
            waitFor { text().endsWith(afterWriting) }
            @Suppress("DEPRECATION") rx.setValue(answer.toByteArray())
            @Suppress("DEPRECATION") shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, rx)
        }
    }

    private fun address(name: String) = "00:11:22:33:44:" + "%02X".format(name.hashCode() and 0xFF)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Before
    fun grant() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }

    @Test
    fun connectsToPairedTargetSendsNetworkConfigAndListsConnectedFirst() {
        val alpha = UartDevice("Alpha")
        val zeta = UartDevice("Zeta")
        shadowOf(adapter).setBondedDevices(setOf(zeta.device, alpha.device))
        val activity = Robolectric.buildActivity(BluetoothSettingsActivity::class.java).setup().get()
        val status = activity.binding.tvStatus

        // auto-connect takes the first paired target by name, then checks the link and asks its IP
        alpha.acceptConnection()
        alpha.reply("PING", "PONG")
        alpha.reply("GET_IP", "192.168.1.20")
        waitFor { status.text == "当前IP信息: 192.168.1.20" }
        assertEquals(alpha.device, activity.currentConnectedDevice)

        activity.binding.etIpAddress.setText("192.168.1.50")
        activity.binding.etSubnetMask.setText("255.255.255.0")
        activity.binding.etGateway.setText("192.168.1.1")
        activity.binding.etDns.setText("8.8.8.8")
        activity.binding.btnSubmit.performClick()
        alpha.reply("NET_CONFIG|192.168.1.50|255.255.255.0|192.168.1.1|8.8.8.8", "ERROR: bad gateway")
        waitFor { status.text == "配置失败: ERROR: bad gateway" }
        assertEquals(true, activity.binding.btnSubmit.isEnabled)

        // connecting Zeta from the list puts it first, ahead of the name order
        activity.connectToDevice(zeta.device)
        zeta.acceptConnection()
        zeta.reply("PING", "PONG")
        zeta.reply("GET_IP", "10.0.0.2")
        waitFor { activity.currentConnectedDevice == zeta.device }
        activity.binding.btnPaired.performClick()
        waitFor { activity.binding.rvDevices.adapter!!.itemCount == 2 }
        activity.binding.rvDevices.measure(0, 0)
        activity.binding.rvDevices.layout(0, 0, 1000, 1000)
        val names = (0 until 2).map {
            activity.binding.rvDevices.getChildAt(it).findViewById<TextView>(R.id.tv_device_name)!!.text.toString()
        }
        assertEquals(listOf("Zeta", "Alpha"), names)
    }

    @Test
    fun noPairedDeviceGivesTheMessageAndScans() {
        shadowOf(adapter).setBondedDevices(emptySet())
        Robolectric.buildActivity(BluetoothSettingsActivity::class.java).setup()
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("没有找到已配对的支持BLE的设备，开始扫描...", ShadowToast.getTextOfLatestToast())
    }
}
