package app.task

import com.drataza.phone.network.resp.DishDistributionResp

import com.drataza.phone.network.resp.BaseResponse

class RequestCoroutine2(private val vm: PagingViewModel) {
    suspend operator fun invoke(): BaseResponse<List<DishDistributionResp>> {
        // When loadingFlag is set, the custom query is used, which also sends customKey.
        return if(!vm.loadingFlag) {
            vm.repository.getHastenMealDistribution(vm.currentKeyword)
        } else {
            vm.repository.getCustomHastenMealDistribution(vm.currentKeyword, vm.currentKey)
        }
    }
}
