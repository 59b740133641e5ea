package app.task;

import app.download.HotelApiService;

import com.google.crypto.tink.internal.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MealVoiceViewModel extends BaseViewModel {
    /**
     * Twelve switch keys in a fixed order. The list is built once when the class loads and shared
     * by all instances.
     */
    public static final List VOICE_SWITCH_KEYS = CollectionsKt.listOf(new String[]{"openStartMealVoice", "openFirstAlertMealVoice", "openTwoAlertMealVoice", "openOverTimeMealVoice", "openServerOverTimeMealVoice", "openHastenMealVoice", "openFinishMealVoice", "openCustomOneMealVoice", "openCustomTwoMealVoice", "openCustomThreeMealVoice", "openCustomFourMealVoice", "openCustomFiveMealVoice"});
    public final HotelApiService api;
    public final c7.i1_2 mutableItems;
    public final c7.r0_2 items;

    public MealVoiceViewModel(HotelApiService hotelApiService) {
        this.api = hotelApiService;
        // items wraps the same state as mutableItems. It starts as an empty list, never null.
        c7.i1_2 state = v_2.c(CollectionsKt.emptyList());
        this.mutableItems = state;
        this.items = new c7.r0_2(state);
    }
}
