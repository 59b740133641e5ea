/*
 * Stores the given ApiClient as repository and adds no behaviour beyond BaseViewModel.
 */
package app.call;

import app.repository.ApiClient;
import app.task.BaseViewModel;

public final class CustomSettingsViewModel extends BaseViewModel {
    public final ApiClient repository;

    public CustomSettingsViewModel(ApiClient apiClient) {
        this.repository = apiClient;
    }
}
