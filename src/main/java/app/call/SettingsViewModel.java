/*
 * Holds an ApiClient and saves one named setting through request.
 */
package app.call;

import app.repository.ApiClient;
import app.task.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    public final ApiClient repository;

    public SettingsViewModel(ApiClient apiClient) {
        this.repository = apiClient;
    }

    public final void saveSetting(String value, String flag) {
        // flag is also the applier's key, so a name it does not recognise changes no config field.
        request("设置", new HotelCodeCall(this, flag, value), new OvertimeConfigApplier(flag, value, 0));
    }
}
