package app.task;

import kotlin.collections.CollectionsKt;

import com.google.crypto.tink.internal.v_2;

import app.download.HotelApiService;

/**
 * Recording screen state. Each public flow wraps the state field declared just before it, so
 * updates go through the underscore fields.
 */
public final class RecordingViewModel extends BaseViewModel {

    public final HotelApiService source;

    public boolean loading;

    /**
     * Starts as an empty string, not null.
     */
    public String errorMessage = "";

    public String currentName = "";

    public final c7.i1_2 _countState = v_2.c(0);

    public final c7.r0_2 countFlow = new c7.r0_2(_countState);

    public final c7.i1_2 _listState = v_2.c(CollectionsKt.emptyList());

    public final c7.r0_2 listFlow = new c7.r0_2(_listState);

    public final c7.i1_2 _selectedState = v_2.c(CollectionsKt.emptyList());

    public final c7.r0_2 selectedFlow = new c7.r0_2(_selectedState);

    public RecordingViewModel(HotelApiService source) {
        this.source = source;
    }
}
