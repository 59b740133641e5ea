package app.badge;

import kotlin.collections.CollectionsKt;

import app.download.HotelApiService;
import app.task.BaseViewModel;

/**
 * Form state for a task; each field is kept as a state paired with a flow over that same state.
 */
public final class TaskFormViewModel extends BaseViewModel {
    public final c7.i1_2 _enabledState;
    public final c7.i1_2 _nameState;
    public final c7.i1_2 _inputState;
    public final c7.i1_2 _usersState;
    public final c7.i1_2 _userState;
    public final c7.r0_2 enabledFlow;
    public final c7.r0_2 nameFlow;
    public final c7.r0_2 inputFlow;
    public final c7.r0_2 usersFlow;
    public final c7.r0_2 userFlow;
    public final HotelApiService repository;

    public TaskFormViewModel(HotelApiService hotelApiService) {
        this.repository = hotelApiService;
        // Users start empty, name and input start as empty strings, enabled starts true, and no
        // user is chosen.
        c7.i1_2 users = com.google.crypto.tink.internal.v_2.c(CollectionsKt.emptyList());
        this._usersState = users;
        this.usersFlow = new c7.r0_2(users);
        c7.i1_2 name = com.google.crypto.tink.internal.v_2.c("");
        this._nameState = name;
        this.nameFlow = new c7.r0_2(name);
        c7.i1_2 input = com.google.crypto.tink.internal.v_2.c("");
        this._inputState = input;
        this.inputFlow = new c7.r0_2(input);
        c7.i1_2 enabled = com.google.crypto.tink.internal.v_2.c(Boolean.TRUE);
        this._enabledState = enabled;
        this.enabledFlow = new c7.r0_2(enabled);
        c7.i1_2 user = com.google.crypto.tink.internal.v_2.c(null);
        this._userState = user;
        this.userFlow = new c7.r0_2(user);
    }
}
