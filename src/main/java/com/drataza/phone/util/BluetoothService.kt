/*
 * Manages one BLE GATT link to a UART-style device and exchanges text commands over it. connect()
 * opens the link with gattCallback, then polls until the callback records the device and service
 * discovery clears isDiscovering. findUartService then picks the TX and RX characteristics and
 * turns on notifications. Notifications and reads from the device land in receivedDataQueue, which
 * receiveData, sendAndReceive, pingPong and getIpInfo poll. sendData splits payloads into 20-byte
 * writes and uses isWritePending to keep only one write in flight, which the write callbacks
 * clear. isConnected() needs both bluetoothGatt and connectedDevice, so disconnect() resets every
 * connection field together.
 */
package com.drataza.phone.util

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 蓝牙服务类，通过BLE GATT UART服务与设备通信
 */
class BluetoothService(private val context: Context) {
    private val TAG = "BluetoothService"

    /**
     * The cast assumes the Bluetooth system service exists; the adapter read from it can still be
     * null, which the paired-device methods handle with an empty set.
     */
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val bluetoothAdapter = bluetoothManager.adapter
    
    private var bluetoothGatt: BluetoothGatt? = null
    private var connectedDevice: BluetoothDevice? = null
    private var txCharacteristic: BluetoothGattCharacteristic? = null
    private var rxCharacteristic: BluetoothGattCharacteristic? = null
    
    /**
     * The GATT callback thread adds to this queue and coroutines on Dispatchers.IO drain it, so a
     * concurrent queue is used instead of a plain list.
     */
    private val receivedDataQueue = ConcurrentLinkedQueue<ByteArray>()
    /**
     * Set by connect() with getAndSet and reset on every exit path of connect(), so a second
     * concurrent call returns false instead of starting another connectGatt.
     */
    private val isConnecting = AtomicBoolean(false)
    
    /**
     * 检查蓝牙连接权限
     */
    private fun hasBluetoothConnectPermission(): Boolean {
        // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S); earlier releases need no
        // check here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true // 旧版本不需要这个权限
        }
    }
    
    /**
     * 检查蓝牙扫描权限
     */
    private fun hasBluetoothScanPermission(): Boolean {
        // From API 31 scanning needs BLUETOOTH_SCAN; earlier releases tie BLE scanning to fine
        // location permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }
    
    /**
     * 发现服务状态跟踪标志
     */
    private val isDiscovering = AtomicBoolean(false)
    
    /**
     * Set while a GATT write or descriptor write is outstanding; cleared by its callback.
     */
    private val isWritePending = AtomicBoolean(false)
    
    /**
     * GATT服务标准UUID(使用Nordic UART Service填充)
     */
    companion object {
        // 标准BLE UART服务UUID
        val UART_SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")
        val TX_CHAR_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E") // 发送到设备
        val RX_CHAR_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E") // 从设备接收
        val CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb") // 客户端配置描述符
        
        // 备用服务UUID
        val ALTERNATIVE_SERVICE_UUIDS = listOf(
            UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB"),
            UUID.fromString("0000180F-0000-1000-8000-00805F9B34FB")
        )
        
        // These UUIDs are looked up only inside whichever service findUartService picked, in list
        // order, and only when the standard TX UUID is absent.
        val ALTERNATIVE_TX_CHAR_UUIDS = listOf(
            UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB"),
            UUID.fromString("00002A19-0000-1000-8000-00805F9B34FB")
        )
    }
    
    /**
     * GATT回调处理
     */
    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Any non-success status tears down the link, whatever newState reports.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        Log.d(TAG, "已连接到GATT服务器")
                        // Recorded here, so the wait in connect() sees the link as up.
                        connectedDevice = gatt.device
                        // Discovery is requested only once the link is up; its outcome arrives in
                        // onServicesDiscovered, which clears isDiscovering.
                        gatt.discoverServices()
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Log.d(TAG, "已断开GATT服务器连接")
                        // disconnect() nulls bluetoothGatt and connectedDevice, so isConnected()
                        // turns false and the wait loops in connect() and sendData stop.
                        disconnect()
                    }
                }
            } else {
                Log.e(TAG, "连接状态改变，状态码: $status")
                disconnect()
            }
        }
        
        // isDiscovering is cleared after both success and failure, so connect() stops waiting
        // early even when discovery fails and then judges the result by the characteristic fields.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "服务发现成功")
                // The Boolean result is not used here; connect() reads txCharacteristic and
                // rxCharacteristic directly to decide success.
                findUartService(gatt)
            } else {
                Log.e(TAG, "服务发现失败，状态码: $status")
            }
            // 重置服务发现标志
            isDiscovering.set(false)
        }
        
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The String(data) conversion is only for the log; the raw bytes are what get
                // queued for receiveData.
                val data = characteristic.value
                Log.d(TAG, "特征读取成功: ${String(data)}")
                receivedDataQueue.add(data)
            } else {
                Log.e(TAG, "特征读取失败，状态码: $status")
            }
        }
        
        // Fires for each notification or indication once enableNotifications has written the
        // descriptor; every packet is queued separately, so one reply split over several
        // notifications becomes several entries.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val data = characteristic.value
            Log.d(TAG, "特征值变化: ${String(data)}")
            receivedDataQueue.add(data)
        }
        
        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            // Cleared whatever the status, so the first sendData write does not wait on a
            // descriptor write that failed.
            isWritePending.set(false)
        }
        
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // Cleared before checking status so a failed write still lets the next chunk in
            // sendData proceed.
            isWritePending.set(false)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "特征写入成功")
            } else {
                Log.e(TAG, "特征写入失败，状态码: $status")
            }
        }
    }
    
    /**
     * 查找UART服务和特征
     */
    private fun findUartService(gatt: BluetoothGatt): Boolean {
        // 尝试找到标准UART服务
        var uartService = gatt.getService(UART_SERVICE_UUID)
        
        // 如果标准UART服务不存在，尝试找备用服务
        if (uartService == null) {
            // Stops at the first service present, so list order decides priority when a device
            // exposes several.
            for (serviceUuid in ALTERNATIVE_SERVICE_UUIDS) {
                uartService = gatt.getService(serviceUuid)
                if (uartService != null) {
                    Log.d(TAG, "找到备用服务: $serviceUuid")
                    break
                }
            }
        }
        
        // Without any service the characteristic fields stay null, and connect() then reports
        // failure.
        if (uartService == null) {
            Log.e(TAG, "未找到UART服务")
            return false
        }
        
        Log.d(TAG, "找到UART服务: ${uartService.uuid}")
        
        // 获取TX特征（向设备发送数据）
        txCharacteristic = uartService.getCharacteristic(TX_CHAR_UUID)
        if (txCharacteristic == null) {
            // 尝试找备用TX特征
            for (txCharUuid in ALTERNATIVE_TX_CHAR_UUIDS) {
                txCharacteristic = uartService.getCharacteristic(txCharUuid)
                if (txCharacteristic != null) {
                    Log.d(TAG, "找到备用TX特征: $txCharUuid")
                    break
                }
            }
        }
        
        // 获取RX特征（从设备接收数据）
        rxCharacteristic = uartService.getCharacteristic(RX_CHAR_UUID)
        
        // 如果找不到指定的特征，尝试找其他可能的特征
        if (txCharacteristic == null || rxCharacteristic == null) {
            // Generic fallback: takes the first writable characteristic as TX and the first notify
            // or indicate one as RX; a single characteristic with both kinds of property can fill
            // both roles.
            for (characteristic in uartService.characteristics) {
                val properties = characteristic.properties
                
                if (txCharacteristic == null &&
                    ((properties and BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 ||
                     (properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0)) {
                    txCharacteristic = characteristic
                    Log.d(TAG, "使用特征作为TX: ${characteristic.uuid}")
                }
                
                if (rxCharacteristic == null &&
                    ((properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 ||
                     (properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0)) {
                    rxCharacteristic = characteristic
                    Log.d(TAG, "使用特征作为RX: ${characteristic.uuid}")
                }
                
                if (txCharacteristic != null && rxCharacteristic != null) {
                    break
                }
            }
        }
        
        // Both characteristics are required; notifications are enabled only when both were found.
        if (txCharacteristic == null) {
            Log.e(TAG, "未找到TX特征")
            return false
        }
        
        if (rxCharacteristic == null) {
            Log.e(TAG, "未找到RX特征")
            return false
        }
        
        // 启用RX特征通知
        enableNotifications()
        
        return true
    }
    
    /**
     * 启用特征通知
     */
    private fun enableNotifications() {
        // Copied into locals so the null checks hold for the rest of the method even if the fields
        // are reset from another thread.
        val rxCharacteristic = this.rxCharacteristic ?: return
        val gatt = this.bluetoothGatt ?: return
        
        // 启用本地通知
        gatt.setCharacteristicNotification(rxCharacteristic, true)
        
        // 写入描述符以启用远程通知
        val descriptor = rxCharacteristic.getDescriptor(CLIENT_CONFIG_UUID)
        if (descriptor != null) {
            // Notify is preferred when the characteristic supports both notify and indicate.
            descriptor.value = if ((rxCharacteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            else
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            // The flag is raised before the write so a quick callback that clears it cannot be
            // overwritten; if writeDescriptor returns false no callback will come, so the flag is
            // dropped at once.
            isWritePending.set(true)
            if (!gatt.writeDescriptor(descriptor)) isWritePending.set(false)
            Log.d(TAG, "已启用通知")
        } else {
            Log.e(TAG, "未找到客户端特征配置描述符")
        }
    }
    
    /**
     * 连接到BLE设备
     */
    suspend fun connect(device: BluetoothDevice): Boolean = withContext(Dispatchers.IO) {
        if (!hasBluetoothConnectPermission()) {
            Log.e(TAG, "没有BLUETOOTH_CONNECT权限")
            return@withContext false
        }
        
        // 如果已经连接到相同设备，直接返回成功
        if (isConnected() && connectedDevice?.address == device.address) {
            Log.d(TAG, "已经连接到设备: ${device.name}, 地址: ${device.address}")
            return@withContext true
        }
        
        // 防止重复连接操作
        if (isConnecting.getAndSet(true)) {
            Log.d(TAG, "已有连接操作正在进行中")
            return@withContext false
        }
        
        try {
            // 先断开任何现有连接
            disconnect()
            
            Log.d(TAG, "尝试连接到BLE设备: ${device.name}, 地址: ${device.address}")
            
            // 清空队列
            receivedDataQueue.clear()
            
            // Raised before connectGatt so the discovery wait cannot pass before the callback has
            // run; the write flag is reset so a stale value from an earlier link cannot block the
            // first write.
            isDiscovering.set(true)
            isWritePending.set(false)
            // 连接到GATT服务器
            bluetoothGatt = device.connectGatt(context, false, gattCallback)
            
            // 等待连接和服务发现
            val startTime = System.currentTimeMillis()
            val timeout = 10000L // 10秒超时
            
            // connectGatt sets bluetoothGatt right away, so this loop really waits for
            // onConnectionStateChange to set connectedDevice. The 10 s budget is shared with the
            // discovery wait below because startTime is not reset: a link that takes 3 s leaves 7
            // s for discovery.
            while (!isConnected() && System.currentTimeMillis() - startTime < timeout) {
                kotlinx.coroutines.delay(100)
            }
            
            if (!isConnected()) {
                Log.e(TAG, "连接超时")
                disconnect()
                isConnecting.set(false)
                return@withContext false
            }
            
            // 设置连接设备
            connectedDevice = device
            
            // 等待服务发现完成
            while (isDiscovering.get() && System.currentTimeMillis() - startTime < timeout) {
                kotlinx.coroutines.delay(100)
            }
            
            // Success is read from the fields that findUartService filled; a discovery that timed
            // out or failed leaves them null.
            val success = txCharacteristic != null && rxCharacteristic != null
            if (!success) {
                Log.e(TAG, "未找到所需的BLE特征")
                disconnect()
            }
            
            isConnecting.set(false)
            return@withContext success
        } catch (e: Exception) {
            Log.e(TAG, "连接过程中发生异常: ${e.message}", e)
            disconnect()
            isConnecting.set(false)
            return@withContext false
        }
    }
    
    /**
     * 断开连接
     */
    suspend fun disconnectAsync() = withContext(Dispatchers.IO) {
        try {
            bluetoothGatt?.disconnect()
            // Unlike disconnect(), this variant gives the stack 200 ms between disconnect and
            // close before the fields are cleared.
            kotlinx.coroutines.delay(200) // 给一些时间来处理断开连接
            bluetoothGatt?.close()
        } catch (e: Exception) {
            Log.e(TAG, "断开连接时发生错误: ${e.message}", e)
        } finally {
            bluetoothGatt = null
            txCharacteristic = null
            rxCharacteristic = null
            connectedDevice = null
        }
    }
    
    /**
     * Called both from coroutines and from the GATT callback thread; it clears only link fields
     * and leaves isConnecting, isDiscovering and isWritePending as they are.
     */
    fun disconnect() {
        try {
            bluetoothGatt?.disconnect()
            bluetoothGatt?.close()
        } catch (e: Exception) {
            Log.e(TAG, "断开连接时发生错误: ${e.message}", e)
        } finally {
            bluetoothGatt = null
            txCharacteristic = null
            rxCharacteristic = null
            connectedDevice = null
        }
    }
    
    /**
     * 发送数据到设备
     */
    suspend fun sendData(data: ByteArray): Boolean = withContext(Dispatchers.IO) {
        // txCharacteristic is checked too because a link can be connected while discovery has not
        // yet found the characteristics.
        if (!isConnected() || txCharacteristic == null) {
            Log.e(TAG, "发送数据失败: 设备未连接或TX特征未找到")
            return@withContext false
        }
        
        try {
            // 分包发送数据
            val mtu = 20 // BLE最大传输单元 (实际可协商更大值)
            var offset = 0
            
            while (offset < data.size) {
                // Example: a 45-byte payload goes as chunks of 20, 20 and 5 bytes, meaning three
                // writes.
                val chunkSize = minOf(mtu, data.size - offset)
                val chunk = data.copyOfRange(offset, offset + chunkSize)
                
                txCharacteristic?.value = chunk
                // Uses write-without-response when the characteristic supports it, otherwise a
                // write that waits for the device's acknowledgement.
                txCharacteristic?.writeType = if ((txCharacteristic?.properties ?: 0) and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE != 0)
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                else
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                
                // Android allows one outstanding GATT operation per client, so each write waits
                // until the previous one has completed. A write that still returns false aborts
                // the rest of the send, but chunks already written stay sent.
                while (isWritePending.get() && isConnected()) {
                    kotlinx.coroutines.delay(50)
                }
                isWritePending.set(true)
                // A null bluetoothGatt counts as a failed write.
                val success = bluetoothGatt?.writeCharacteristic(txCharacteristic) ?: false
                if (!success) isWritePending.set(false)
                
                if (!success) {
                    Log.e(TAG, "写入特征失败")
                    return@withContext false
                }
                
                // 给写操作一些时间
                kotlinx.coroutines.delay(50)
                
                // offset only advances after a successful write, so a failure returns false with
                // earlier chunks already on the device.
                offset += chunkSize
            }
            
            Log.d(TAG, "数据发送成功: ${String(data)}")
            return@withContext true
        } catch (e: Exception) {
            Log.e(TAG, "发送数据失败: ${e.message}", e)
            return@withContext false
        }
    }
    
    /**
     * 发送字符串消息
     */
    suspend fun sendMessage(message: String): Boolean {
        Log.d(TAG, "准备发送消息: $message")
        // Kotlin's toByteArray encodes as UTF-8, so non-ASCII text takes more bytes and may split
        // a character across 20-byte chunks.
        return sendData(message.toByteArray())
    }
    
    /**
     * 接收数据
     */
    suspend fun receiveData(timeout: Long = 1000): ByteArray? = withContext(Dispatchers.IO) {
        // Returns null on timeout or when not connected; a timeout of 0 or less skips the wait and
        // returns one poll of the queue, possibly null.
        if (!isConnected()) {
            Log.e(TAG, "接收数据失败: 设备未连接")
            return@withContext null
        }
        
        try {
            val startTime = System.currentTimeMillis()
            
            // 等待数据，直到超时
            while (receivedDataQueue.isEmpty() && System.currentTimeMillis() - startTime < timeout) {
                kotlinx.coroutines.delay(50)
            }
            
            // 获取并返回第一个数据包
            return@withContext receivedDataQueue.poll()
        } catch (e: Exception) {
            Log.e(TAG, "接收数据失败: ${e.message}", e)
            return@withContext null
        }
    }
    
    /**
     * 发送消息并等待响应
     */
    suspend fun sendAndReceive(message: String, timeout: Long = 5000): String? = withContext(Dispatchers.IO) {
        // Clearing the queue before sending keeps earlier packets from being taken as the reply;
        // only the first packet that arrives is returned.
        if (!isConnected()) {
            Log.e(TAG, "发送并接收失败: 设备未连接")
            return@withContext null
        }
        
        try {
            // 清空接收队列
            receivedDataQueue.clear()
            
            // 发送消息
            val sent = sendMessage(message)
            if (!sent) {
                return@withContext null
            }
            
            // 等待响应
            val startTime = System.currentTimeMillis()
            // Each receiveData(100) call waits up to 100 ms, so the loop can overrun the timeout
            // by about one such wait.
            while (System.currentTimeMillis() - startTime < timeout) {
                val data = receiveData(100)
                if (data != null) {
                    return@withContext String(data)
                }
            }
            
            Log.e(TAG, "接收响应超时")
            return@withContext null
        } catch (e: Exception) {
            Log.e(TAG, "发送并接收过程中发生异常: ${e.message}", e)
            return@withContext null
        }
    }
    
    /**
     * 检查是否已连接
     */
    fun isConnected(): Boolean {
        // bluetoothGatt alone is set as soon as connectGatt returns; requiring connectedDevice as
        // well makes this true only after the callback reported the link up.
        return bluetoothGatt != null && connectedDevice != null
    }
    
    /**
     * 获取当前连接的设备
     */
    fun getCurrentConnectedDevice(): BluetoothDevice? {
        // Without the permission this reports no device even when a link is open.
        if (!hasBluetoothConnectPermission()) {
            return null
        }
        return connectedDevice
    }
    
    /**
     * 释放BluetoothService资源
     */
    suspend fun releaseAsync() {
        disconnectAsync()
    }
    
    /**
     * 释放BluetoothService资源（保留同步版本以兼容现有代码）
     */
    fun release() {
        disconnect()
    }
    
    /**
     * 检查设备是否是BLE低功耗蓝牙设备
     */
    fun isBluetoothLowEnergy(device: BluetoothDevice): Boolean {
        // The device itself is not inspected; with the permission granted the answer is always
        // true.
        if (!hasBluetoothConnectPermission()) {
            Log.e(TAG, "检查BLE设备失败: 没有BLUETOOTH_CONNECT权限")
            return false
        }
        Log.d(TAG, "设备已确认为BLE低功耗蓝牙")
        return true
    }
    
    /**
     * 获取设备的蓝牙类型描述
     */
    fun getBluetoothTypeDescription(device: BluetoothDevice): String {
        // Returns an empty string without the permission and the same fixed label for every device
        // otherwise.
        if (!hasBluetoothConnectPermission()) {
            return ""
        }
        return "低功耗蓝牙(BLE)"
    }
    
    /**
     * 获取已配对的蓝牙设备列表
     */
    suspend fun getPairedDevicesAsync(): Set<BluetoothDevice> {
        return withContext(Dispatchers.IO) {
            if (!hasBluetoothConnectPermission()) {
                Log.e(TAG, "获取已配对设备失败: 没有BLUETOOTH_CONNECT权限")
                return@withContext emptySet()
            }
            // The adapter is null on hardware without Bluetooth, which yields an empty set instead
            // of an exception.
            return@withContext bluetoothAdapter?.bondedDevices ?: emptySet()
        }
    }
    
    /**
     * 获取已配对的蓝牙设备列表（同步版本，保留兼容性）
     */
    fun getPairedDevices(): Set<BluetoothDevice> {
        if (!hasBluetoothConnectPermission()) {
            Log.e(TAG, "获取已配对设备失败: 没有BLUETOOTH_CONNECT权限")
            return emptySet()
        }
        // Same result as getPairedDevicesAsync, but runs on the caller's thread.
        return bluetoothAdapter?.bondedDevices ?: emptySet()
    }
    
    /**
     * 检查设备是否已连接
     */
    fun isDeviceConnected(device: BluetoothDevice): Boolean {
        if (!hasBluetoothConnectPermission()) {
            return false
        }
        // Compares by address, so a different BluetoothDevice object for the same hardware still
        // matches.
        return isConnected() && connectedDevice?.address == device.address
    }
    
    /**
     * 执行PING-PONG测试，检查连接是否正常
     * @param timeout 超时时间(毫秒)
     * @return 如果测试成功返回true，否则返回false
     */
    suspend fun pingPong(timeout: Long = 3000): Boolean = withContext(Dispatchers.IO) {
        if (!isConnected()) {
            Log.e(TAG, "PING失败: 设备未连接")
            return@withContext false
        }
        
        try {
            Log.d(TAG, "发送PING消息...")
            
            // 清空接收队列
            receivedDataQueue.clear()
            
            // 发送PING消息
            val sent = sendMessage("PING")
            if (!sent) {
                Log.e(TAG, "PING消息发送失败")
                return@withContext false
            }
            
            // 等待PONG响应
            val startTime = System.currentTimeMillis()
            // Packets other than PONG are logged and discarded and waiting goes on; trim() lets a
            // reply such as "PONG\r\n" pass.
            while (System.currentTimeMillis() - startTime < timeout) {
                val data = receiveData(100)
                if (data != null) {
                    val response = String(data)
                    Log.d(TAG, "收到响应: $response")
                    
                    if (response.trim() == "PONG") {
                        Log.d(TAG, "PING-PONG测试成功")
                        return@withContext true
                    } else {
                        Log.d(TAG, "收到意外响应: $response，期望PONG")
                    }
                }
                // Each round waits up to 100 ms in receiveData plus this 100 ms pause.
                kotlinx.coroutines.delay(100)
            }
            
            Log.e(TAG, "PONG响应超时")
            return@withContext false
        } catch (e: Exception) {
            Log.e(TAG, "PING-PONG测试过程中发生异常: ${e.message}", e)
            return@withContext false
        }
    }
    
    /**
     * 尝试获取设备IP信息
     */
    suspend fun getIpInfo(timeout: Long = 5000): String? = withContext(Dispatchers.IO) {
        if (!isConnected()) {
            Log.e(TAG, "获取IP信息失败: 设备未连接")
            return@withContext null
        }
        
        try {
            Log.d(TAG, "发送GET_IP命令...")
            
            // 清空接收队列
            receivedDataQueue.clear()
            
            // 发送GET_IP命令
            val sent = sendMessage("GET_IP")
            if (!sent) {
                Log.e(TAG, "GET_IP命令发送失败")
                return@withContext null
            }
            
            // 等待IP信息响应
            val startTime = System.currentTimeMillis()
            // The first packet is returned as raw text with no parsing; a reply split across
            // notifications yields only its first part.
            while (System.currentTimeMillis() - startTime < timeout) {
                val data = receiveData(100)
                if (data != null) {
                    val response = String(data)
                    Log.d(TAG, "收到IP信息响应: $response")
                    return@withContext response
                }
                kotlinx.coroutines.delay(100)
            }
            
            Log.e(TAG, "获取IP信息超时")
            return@withContext null
        } catch (e: Exception) {
            Log.e(TAG, "获取IP信息过程中发生异常: ${e.message}", e)
            return@withContext null
        }
    }
    
    /**
     * 获取蓝牙连接状态的详细信息
     */
    fun getSppConnectionStatus(): String {
        // The connection check comes first, so a disconnected service reports plain "未连接" even
        // without permission.
        if (!isConnected()) {
            return "未连接"
        }
        
        if (!hasBluetoothConnectPermission()) {
            return "未连接 (无权限)"
        }
        
        // Reading the device name needs BLUETOOTH_CONNECT from API 31, which the check above
        // ensures; a null name shows as "未知".
        val deviceInfo = connectedDevice?.let { 
            "设备: ${it.name ?: "未知"} (${it.address})"
        } ?: "未知设备"
        
        return "已连接到BLE服务 - $deviceInfo"
    }
}
