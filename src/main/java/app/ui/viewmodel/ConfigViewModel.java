/*
 * View model that keeps a repository and a UI state flow that starts as an empty list. The mutable
 * flow is for writers, and uiState exposes the same state read-only.
 */
package app.ui.viewmodel;

import androidx.annotation.NonNull;

import app.download.HotelApiService;
import app.task.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

/**
 * 配置ViewModel类
 */
public final class ConfigViewModel extends BaseViewModel {
    @NonNull
    public final HotelApiService repository;

    @NonNull
    public final MutableStateFlow _uiState;

    @NonNull
    public final StateFlow uiState;

    public ConfigViewModel(@NonNull HotelApiService repository) {
        this.repository = repository;
        this._uiState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // asStateFlow wraps the same flow, so values set on _uiState show up in uiState without
        // copying.
        this.uiState = FlowKt.asStateFlow(_uiState);
    }
}
