/*
 * A single function object that builds one device-row binding; its three arguments go straight to
 * ItemBluetoothDeviceBinding.inflate.
 */
package com.drataza.phone.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drataza.phone.databinding.ItemBluetoothDeviceBinding

/**
 * 蓝牙设备列表项的ViewBinding创建函数
 */
internal object DeviceItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBluetoothDeviceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBluetoothDeviceBinding {
        return ItemBluetoothDeviceBinding.inflate(inflater, parent, attachToParent)
    }
}
