/*
 * Wraps the repository call that deletes a badge device by its id as a suspend invokable.
 */
package app.badge

import com.drataza.phone.network.resp.BadgeDeviceResp

/**
 * 删除设备的网络请求
 */
class RemoveBadgeDeviceBlock(
    private val viewModel: RecordListViewModel, private val device: BadgeDeviceResp
) {
    suspend operator fun invoke() = viewModel.repository.deleteBadgeDevice(device.id)
}
