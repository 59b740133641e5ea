/*
 * Tells DiffUtil how to match and compare device list entries, so only changed rows are rebound.
 */
package com.drataza.phone.ui

import androidx.recyclerview.widget.DiffUtil

import com.drataza.phone.ui.BluetoothSettingsActivity.BluetoothDeviceWrapper

/**
 * 蓝牙设备列表的差异比较回调
 */
class DeviceAdapterDiffCallback : DiffUtil.ItemCallback<BluetoothDeviceWrapper>() {
    /**
     * Identity is the Bluetooth address, so a wrapper whose connection state changed is still the
     * same row.
     */
    override fun areItemsTheSame(oldItem: BluetoothDeviceWrapper, newItem: BluetoothDeviceWrapper): Boolean {
        return oldItem.device.address == newItem.device.address
    }

    override fun areContentsTheSame(oldItem: BluetoothDeviceWrapper, newItem: BluetoothDeviceWrapper): Boolean {
        // Any differing field, such as isConnected flipping, makes DiffUtil rebind that row.
        return oldItem.device.name == newItem.device.name &&
                oldItem.device.address == newItem.device.address &&
                oldItem.isConnected == newItem.isConnected &&
                oldItem.isTargetDevice == newItem.isTargetDevice &&
                oldItem.bluetoothType == newItem.bluetoothType
    }
}
