package ui.data;

import app.download.HotelApiService;

import com.bumptech.glide.e_2;
import com.google.crypto.tink.internal.v_2;

import flows.MutableValueFlow;
import flows.ReadOnlyValueFlow;

import kotlin.collections.CollectionsKt;

import task.BaseViewModel;
import task.ExceptionHandler;

/**
 * Same tab and date-range state as QueryViewModel, but loads go through ReportLoadBlock. Mutable
 * flows stay private to writes here.
 */
public final class ReportViewModel extends BaseViewModel {
    public final MutableValueFlow _endDate;
    public final MutableValueFlow _items;
    public final MutableValueFlow _keyword;
    public final MutableValueFlow _pageIndex;
    public final MutableValueFlow _startDate;
    public final ReadOnlyValueFlow endDate;
    public final ReadOnlyValueFlow items;
    public final ReadOnlyValueFlow keyword;
    public final ReadOnlyValueFlow pageIndex;
    public final HotelApiService repository;
    public final ReadOnlyValueFlow startDate;

    public ReportViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Starting state: page 0, empty keyword and start date, null end date, empty item list.
        this._pageIndex = v_2.c(0);
        this.pageIndex = new ReadOnlyValueFlow(this._pageIndex);
        this._keyword = v_2.c("");
        this.keyword = new ReadOnlyValueFlow(this._keyword);
        this._startDate = v_2.c("");
        this.startDate = new ReadOnlyValueFlow(this._startDate);
        this._endDate = v_2.c(null);
        this.endDate = new ReadOnlyValueFlow(this._endDate);
        this._items = v_2.c(CollectionsKt.emptyList());
        this.items = new ReadOnlyValueFlow(this._items);
    }

    public final void loadReport(String startDate, String endDate) {
        // Errors from the load are routed to ExceptionHandler tagged 6, not the 2 that
        // QueryViewModel uses.
        v_2.A(this, new ExceptionHandler(this, 6), new ReportLoadBlock(this, startDate, endDate, null));
    }

    // Stores the selected tab and loads the date range that belongs to it.
    public final void onTabSelected(int page) {
        // Stored even for pages outside 0–2, which trigger no load and leave items unchanged.
        this._pageIndex.setValue(page);
        if (page == 0) {
            loadReport(e_2.k(), e_2.k());
        } else if (page == 1) {
            loadReport(e_2.m(), e_2.m());
        } else if (page == 2) {
            // Page 2 is the only tab with different start and end values.
            loadReport(e_2.l(), e_2.k());
        }
    }
}
