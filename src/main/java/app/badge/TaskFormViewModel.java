/*
 * Holds the task form's state in five MutableStateFlows, each paired with a read-only StateFlow
 * view, along with the HotelApiService passed in. Collectors of a view see every write to the
 * matching mutable flow but cannot write to it themselves.
 */
package app.badge;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

public final class TaskFormViewModel extends BaseViewModel {
    public final MutableStateFlow _enabledState;
    public final MutableStateFlow _nameState;
    public final MutableStateFlow _inputState;
    public final MutableStateFlow _usersState;
    public final MutableStateFlow _userState;
    public final StateFlow enabledFlow;
    public final StateFlow nameFlow;
    public final StateFlow inputFlow;
    public final StateFlow usersFlow;
    public final StateFlow userFlow;
    public final HotelApiService repository;

    public TaskFormViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Starting values: users is an empty list, name and input are empty strings, enabled is
        // true, and the selected user is null.
        MutableStateFlow users = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._usersState = users;
        this.usersFlow = FlowKt.asStateFlow(users);
        MutableStateFlow name = StateFlowKt.MutableStateFlow("");
        this._nameState = name;
        this.nameFlow = FlowKt.asStateFlow(name);
        MutableStateFlow input = StateFlowKt.MutableStateFlow("");
        this._inputState = input;
        this.inputFlow = FlowKt.asStateFlow(input);
        MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this._enabledState = enabled;
        this.enabledFlow = FlowKt.asStateFlow(enabled);
        // userFlow can hold null, so any reader must handle the case where no user has been set.
        MutableStateFlow user = StateFlowKt.MutableStateFlow(null);
        this._userState = user;
        this.userFlow = FlowKt.asStateFlow(user);
    }
}
