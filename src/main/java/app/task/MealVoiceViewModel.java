/*
 * View model holding an API service, a fixed list of voice switch keys, and a list flow.
 * mutableItems starts empty, and items exposes it read-only to collectors.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.HotelApiService;


import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MealVoiceViewModel extends BaseViewModel {
    /**
     * The list holds twelve keys in a fixed order. It is static and built with listOf, so every
     * instance shares one read-only list.
     */
    public static final List VOICE_SWITCH_KEYS = CollectionsKt.listOf(new String[]{"openStartMealVoice", "openFirstAlertMealVoice", "openTwoAlertMealVoice", "openOverTimeMealVoice", "openServerOverTimeMealVoice", "openHastenMealVoice", "openFinishMealVoice", "openCustomOneMealVoice", "openCustomTwoMealVoice", "openCustomThreeMealVoice", "openCustomFourMealVoice", "openCustomFiveMealVoice"});
    public final HotelApiService api;
    public final MutableStateFlow mutableItems;
    public final StateFlow items;

    public MealVoiceViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        MutableStateFlow state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableItems = state;
        this.items = FlowKt.asStateFlow(state);
    }
}
