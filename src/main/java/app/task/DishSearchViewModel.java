package app.task;

import app.download.HotelApiService;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DishSearchViewModel extends BaseViewModel {
    public final HotelApiService repository;

    public final MutableStateFlow dishListState;
    public final ReadOnlyStateFlow dishList;

    public String mealPeriod = "餐前";

    public final MutableStateFlow queryState;
    public final ReadOnlyStateFlow query;

    public DishSearchViewModel(HotelApiService repository) {
        this.repository = repository;
        // The dish list starts empty and the query starts as an empty string. Both are written
        // through the mutable flows and observed through the read-only wrappers.
        dishListState = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        dishList = new ReadOnlyStateFlow(dishListState);
        queryState = com.google.crypto.tink.internal.v_2.c("");
        query = new ReadOnlyStateFlow(queryState);
    }

    public final void search() {
        // Whitespace-only input trims to empty. For example, "  " is submitted as null, while " a
        // " is submitted as "a".
        String text = StringsKt.trim((String) queryState.getValue()).toString();
        // 空关键字按 null 提交
        String textOrNull = text.length() > 0 ? text : null;
        // Failures go to the handler built with 1.
        com.google.crypto.tink.internal.v_2.A(this, new DishSearchErrorHandler(this, 1), new DishSearchRequest(this, textOrNull, null));
    }
}
