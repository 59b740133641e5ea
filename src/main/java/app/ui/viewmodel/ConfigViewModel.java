package app.ui.viewmodel;

import androidx.annotation.NonNull;

import app.download.HotelApiService;
import app.task.BaseViewModel;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import com.google.crypto.tink.internal.v_2;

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
    public final ReadOnlyStateFlow uiState;

    public ConfigViewModel(@NonNull HotelApiService repository) {
        this.repository = repository;
        // Starts from an empty list. uiState wraps this same _uiState instance rather than a
        // separate one.
        this._uiState = v_2.c(CollectionsKt.emptyList());
        this.uiState = new ReadOnlyStateFlow(_uiState);
    }
}
