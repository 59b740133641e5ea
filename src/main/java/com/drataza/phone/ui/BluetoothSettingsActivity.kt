package com.drataza.phone.ui

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drataza.phone.databinding.ActivityBluetoothSettingsBinding
import com.drataza.phone.databinding.ItemBluetoothDeviceBinding
import com.drataza.phone.util.BluetoothService
import com.drataza.phone.util.toast
import kotlinx.coroutines.launch

/**
 * 蓝牙网络配置：列出已配对和扫描到的BLE设备，连接后通过UART发送网络配置
 */
class BluetoothSettingsActivity : AppCompatActivity() {

    data class BluetoothDeviceWrapper(
        val device: BluetoothDevice,
        val isConnected: Boolean,
        val isTargetDevice: Boolean,
        val bluetoothType: String
    )

    lateinit var binding: ActivityBluetoothSettingsBinding
    lateinit var bluetoothService: BluetoothService
    var isBluetoothConnecting = false
    var currentConnectedDevice: BluetoothDevice? = null

    private val pairedOrder = NameThenAddressComparator(PairedDevicesTargetOrder(ConnectedFirstComparator()))
    private val receiverOrder = ReceiverNameOrder(ReceiverTargetOrder(ReceiverConnectedOrder()))
    private val scannedDevices = mutableMapOf<String, BluetoothDevice>()
    private val adapter = DeviceAdapter()

    private val discoveryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val device = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    } else {
                        @Suppress("DEPRECATION") intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    } ?: return
                    scannedDevices[device.address] = device
                    showDevices(scannedDevices.values, receiverOrder)
                }
                android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> binding.progressDiscovery.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBluetoothSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        bluetoothService = BluetoothService(this)
        binding.rvDevices.layoutManager = LinearLayoutManager(this)
        binding.rvDevices.adapter = adapter
        registerReceiver(discoveryReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
            addAction(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        })

        binding.btnPaired.setOnClickListener { lifecycleScope.launch { showPairedDevices() } }
        binding.btnScan.setOnClickListener { startDiscovery() }
        binding.btnInterfaceSettings.setOnClickListener {
            binding.interfaceConfigLayout.visibility = View.VISIBLE
            lifecycleScope.launch { fetchInterfaceInfo()?.let { binding.tvStatus.text = it } }
        }
        binding.btnSubmit.setOnClickListener {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.text = "发送中..."
            lifecycleScope.launch {
                sendNetworkConfiguration(
                    binding.etIpAddress.text.toString(), binding.etSubnetMask.text.toString(),
                    binding.etGateway.text.toString(), binding.etDns.text.toString()
                )
            }
        }
        binding.btnSetInterface.setOnClickListener {
            binding.btnSetInterface.isEnabled = false
            binding.btnSetInterface.text = "发送中..."
            lifecycleScope.launch {
                sendInterfaceConfiguration(
                    binding.etInterfaceName.text.toString(), binding.etIfIpAddress.text.toString(),
                    binding.etIfSubnetMask.text.toString(), binding.etIfGateway.text.toString()
                )
            }
        }
        lifecycleScope.launch { autoConnect() }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(discoveryReceiver)
        bluetoothService.release()
    }

    /**
     * 自动连接第一个已配对的目标设备，失败时重试一次
     */
    private suspend fun autoConnect() {
        val target = getPairedDevices().map { wrap(it) }.sortedWith(pairedOrder).firstOrNull { it.isTargetDevice }
        if (target == null) {
            autoConnectSppNoDevice()
            return
        }
        isBluetoothConnecting = true
        binding.progressBar.visibility = View.VISIBLE
        when {
            connectToDeviceSuccess(target.device) -> autoConnectSppSuccess(target.device)
            connectToDeviceSuccess(target.device) -> autoConnectSppSuccessRetry(target.device)
            else -> autoConnectSppFailure(Exception("无法连接到 ${target.device.name ?: target.device.address}"))
        }
    }

    private suspend fun showPairedDevices() {
        showDevices(getPairedDevices(), pairedOrder)
    }

    private fun wrap(device: BluetoothDevice) = BluetoothDeviceWrapper(
        device,
        bluetoothService.isDeviceConnected(device),
        bluetoothService.isBluetoothLowEnergy(device),
        bluetoothService.getBluetoothTypeDescription(device)
    )

    private fun showDevices(devices: Collection<BluetoothDevice>, order: Comparator<BluetoothDeviceWrapper>) {
        val list = devices.map { wrap(it) }.sortedWith(order)
        adapter.submitList(list)
        binding.tvDeviceCount.text = "设备数量: ${list.size}"
        binding.tvNoDevices.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.tvFoundTarget.text = list.firstOrNull { it.isTargetDevice }?.let { "目标设备: ${it.device.name ?: it.device.address}" } ?: ""
    }

    fun startDiscovery() {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        scannedDevices.clear()
        if (adapter != null && adapter.startDiscovery()) {
            binding.progressDiscovery.visibility = View.VISIBLE
            binding.tvBottomStatus.text = "正在扫描..."
        } else {
            binding.tvBottomStatus.text = "无法开始扫描"
        }
    }

    fun connectToDevice(device: BluetoothDevice) {
        if (isBluetoothConnecting) return
        isBluetoothConnecting = true
        binding.progressBar.visibility = View.VISIBLE
        binding.tvStatus.text = "正在连接 ${device.name ?: device.address}..."
        lifecycleScope.launch {
            if (connectToDeviceSuccess(device)) {
                handleSuccessfulConnection(device)
            } else {
                autoConnectSppFailure(Exception("无法连接到 ${device.name ?: device.address}"))
            }
        }
    }

    fun handleSuccessfulConnection(device: BluetoothDevice) {
        currentConnectedDevice = device
        isBluetoothConnecting = false
        binding.progressBar.visibility = View.GONE
        binding.tvConnectionStatus.text = bluetoothService.getSppConnectionStatus()
        binding.tvDeviceType.text = bluetoothService.getBluetoothTypeDescription(device)
        binding.tvStatus.text = "已连接: ${device.name ?: device.address}"
        toast(this, "已连接: ${device.name ?: device.address}")
        lifecycleScope.launch {
            if (pingTestSuccess()) {
                fetchDeviceIpInfo()?.let { binding.tvStatus.text = "当前IP信息: $it" }
            } else {
                binding.tvStatus.text = "PING测试失败"
            }
        }
    }

    private inner class DeviceAdapter :
        ListAdapter<BluetoothDeviceWrapper, DeviceViewHolder>(DeviceAdapterDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DeviceViewHolder(DeviceItemInflater(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val item = getItem(position)
            with(holder.binding) {
                tvDeviceName.text = item.device.name ?: "未知设备"
                tvDeviceAddress.text = item.device.address
                tvDeviceType.text = item.bluetoothType
                tvDeviceStatus.text = if (item.isConnected) "已连接" else "未连接"
                tvTargetDevice.visibility = if (item.isTargetDevice) View.VISIBLE else View.GONE
                tvTargetDevice.text = "目标设备"
                root.setOnClickListener(DeviceClickHandler(this@BluetoothSettingsActivity, item))
            }
        }
    }

    private class DeviceViewHolder(val binding: ItemBluetoothDeviceBinding) : RecyclerView.ViewHolder(binding.root)
}
