/*
 * Stores the given ApiClient as repository and adds no behaviour beyond BaseViewModel.
 */
package app.call;

import app.repository.ApiClient;
import app.task.BaseViewModel;

public final class AlertSettingsViewModel extends BaseViewModel {
    public final ApiClient repository;

    public AlertSettingsViewModel(ApiClient apiClient) {
        this.repository = apiClient;
    }
}
