/*
 * Applies the results of a rank data load to a VoiceRankStateViewModel. If the main response
 * failed, it only shows a toast. Otherwise it publishes the overview, the dish items and two
 * category lists to the model's state flows, and each optional response falls back to an empty
 * list when it is null, unsuccessful or has no data. Finally it derives a summary of entry counts
 * and feedback totals from the two category lists.
 */
package app.voice;

import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.network.resp.BaseResponse;
import com.drataza.phone.network.resp.VoiceCategoryRankResp;
import com.drataza.phone.network.resp.VoiceDishRankItem;
import com.drataza.phone.network.resp.VoiceDishStatsResp;
import com.drataza.phone.network.resp.VoiceOverviewResp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RankDataLoader implements Function0 {
    public final BaseResponse mainResponse;
    public final VoiceRankStateViewModel $viewModel;
    public final BaseResponse dishStatsResponse;
    public final BaseResponse categoryResponse;
    public final BaseResponse secondaryCategoryResponse;

    public RankDataLoader(BaseResponse mainResponse, VoiceRankStateViewModel voiceRankStateViewModel, BaseResponse dishStatsResponse, BaseResponse categoryResponse, BaseResponse secondaryCategoryResponse) {
        this.mainResponse = mainResponse;
        this.$viewModel = voiceRankStateViewModel;
        this.dishStatsResponse = dishStatsResponse;
        this.categoryResponse = categoryResponse;
        this.secondaryCategoryResponse = secondaryCategoryResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<VoiceDishRankItem> dishItems;
        List list2;
        List list3;
        List list4;
        List list5;
        BaseResponse baseResponse = this.mainResponse;
        // Everything below depends on the main response; when that fails, no state flow is touched
        // and earlier values stay in place.
        if (baseResponse.getSuccess()) {
            VoiceRankStateViewModel voiceRankStateViewModel = this.$viewModel;
            // The main response's data goes into dishStatsState as is, so a successful response
            // with null data sets the overview to null.
            voiceRankStateViewModel.dishStatsState.setValue((VoiceOverviewResp) baseResponse.getData());
            BaseResponse baseResponse2 = this.dishStatsResponse;
            if (baseResponse2 != null) {
                // A failed response is treated like a missing one by nulling the local reference.
                if (!baseResponse2.getSuccess()) {
                    baseResponse2 = null;
                }
                if (baseResponse2 != null) {
                    VoiceDishStatsResp data = (VoiceDishStatsResp) baseResponse2.getData();
                    if (data == null || (dishItems = data.getItems()) == null) {
                        dishItems = CollectionsKt.emptyList();
                    }
                } else {
                    dishItems = CollectionsKt.emptyList();
                }
            } else {
                dishItems = CollectionsKt.emptyList();
            }
            // An empty dish list is published even when the dish response failed, which replaces
            // any previous items.
            voiceRankStateViewModel.categoryRankState.setValue(dishItems);
            BaseResponse baseResponse3 = this.categoryResponse;
            if (baseResponse3 != null) {
                if (!baseResponse3.getSuccess()) {
                    // Nulling the reference here matters again further down, where the summary
                    // reuses baseResponse3 and baseResponse4.
                    baseResponse3 = null;
                }
                if (baseResponse3 == null || (list2 = (List) baseResponse3.getData()) == null) {
                    list2 = CollectionsKt.emptyList();
                }
            } else {
                list2 = CollectionsKt.emptyList();
            }
            voiceRankStateViewModel.secondaryRankState.setValue(list2);
            BaseResponse baseResponse4 = this.secondaryCategoryResponse;
            if (baseResponse4 != null) {
                if (!baseResponse4.getSuccess()) {
                    baseResponse4 = null;
                }
                if (baseResponse4 == null || (list3 = (List) baseResponse4.getData()) == null) {
                    list3 = CollectionsKt.emptyList();
                }
            } else {
                list3 = CollectionsKt.emptyList();
            }
            voiceRankStateViewModel.tertiaryRankState.setValue(list3);
            // The two category lists are read a second time from the same locals, so a failed or
            // empty response counts as zero entries with zero feedback.
            if (baseResponse3 != null) {
                if (baseResponse3 == null || (list4 = (List) baseResponse3.getData()) == null) {
                    list4 = CollectionsKt.emptyList();
                }
            } else {
                list4 = CollectionsKt.emptyList();
            }
            if (baseResponse4 != null) {
                if (baseResponse4 == null || (list5 = (List) baseResponse4.getData()) == null) {
                    list5 = CollectionsKt.emptyList();
                }
            } else {
                list5 = CollectionsKt.emptyList();
            }
            // Example: a category list with entries of feedback count 3 and 5 gives size 2 and sum
            // 8; with no second list, the summary becomes VoiceDetailStats(2, 8, 0, 0). The sums
            // are plain int and wrap on overflow.
            int size = list4.size();
            int feedbackSum = 0;
            for (VoiceCategoryRankResp resp : (List<VoiceCategoryRankResp>) list4) {
                feedbackSum += resp.getFeedbackCount();
            }
            int size2 = list5.size();
            int feedbackSum2 = 0;
            for (VoiceCategoryRankResp resp : (List<VoiceCategoryRankResp>) list5) {
                feedbackSum2 += resp.getFeedbackCount();
            }
            VoiceDetailStats voiceDetailStats = new VoiceDetailStats(size, feedbackSum, size2, feedbackSum2);
            voiceRankStateViewModel.summaryState.setValue(voiceDetailStats);
        } else {
            // A null server message falls back to a fixed text, and the empty array fills the
            // format arguments.
            String msg = baseResponse.getMsg();
            if (msg == null) {
                msg = "获取客访数据失败";
            }
            ToastUtils.showShort(msg, new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
