package ui.data;

import app.download.HotelApiService;

import com.google.crypto.tink.internal.v_2;

import flows.MutableValueFlow;
import flows.ReadOnlyValueFlow;

import kotlin.collections.CollectionsKt;

import task.BaseViewModel;

/**
 * Holds only an item list that starts empty and is exposed read-only through items.
 */
public final class ListStateHolder extends BaseViewModel {
    public final HotelApiService repository;
    public final MutableValueFlow _items;
    public final ReadOnlyValueFlow items;

    public ListStateHolder(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        this._items = v_2.c(CollectionsKt.emptyList());
        this.items = new ReadOnlyValueFlow(this._items);
    }
}
