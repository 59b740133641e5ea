package app.task

import com.drataza.phone.network.resp.BaseResponse

class RequestCoroutine2(private val vm: PagingViewModel) {
    suspend operator fun invoke(): BaseResponse<*> {
        // When loadingFlag is set, the custom query is used, which also sends customKey.
        return if(!vm.loadingFlag) {
            vm.repository.getHastenMealDistribution(vm.code)
        } else {
            vm.repository.getCustomHastenMealDistribution(vm.code, vm.customKey)
        }
    }
}
