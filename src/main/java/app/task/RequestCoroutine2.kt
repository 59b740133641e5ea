package app.task

import com.drataza.phone.network.resp.DishDistributionResp

import com.drataza.phone.network.resp.BaseResponse

class RequestCoroutine2(private val vm: PagingViewModel) {
    suspend operator fun invoke(): BaseResponse<List<DishDistributionResp>> {
        // When isCustom is set, the custom query is used, which also sends endDate.
        return if(!vm.isCustom) {
            vm.repository.getHastenMealDistribution(vm.startDate)
        } else {
            vm.repository.getCustomHastenMealDistribution(vm.startDate, vm.endDate)
        }
    }
}
