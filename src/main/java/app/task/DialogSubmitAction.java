/*
 * Handles a four-argument dialog submit, with the branch chosen by `kind`. Kinds 0 to 2 cast the
 * activity to ParameterSettingActivity and call `request` on its settings view model with the
 * label "修改", a call object and an AlertConfigApplier built from the same four strings. The three
 * kinds differ only in the call class (content, switch, int) and the integer given to the applier
 * (2, 0, 1). Every other kind casts the activity to TableManagementActivity and launches a request
 * whose suspending body runs `addItemTask` with three strings and a success callback.
 */
package app.task;

import androidx.activity.ComponentActivity;

import com.drataza.phone.ui.ParameterSettingActivity;
import com.drataza.phone.ui.TableManagementActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.call.AlertConfigApplier;
import app.call.AlertContentCall;
import app.call.AlertIntCall;
import app.call.AlertSwitchCall;
import app.call.SettingsViewModel;

import app.pop.listener.UiEventHandler;

public final class DialogSubmitAction implements Function4 {
    /**
     * Must agree with the runtime class of `activity`, because each branch casts it.
     */
    public final int kind;
    public final ComponentActivity activity;

    public DialogSubmitAction(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                String title = (String) obj1;
                String initial = (String) obj2;
                String action = (String) obj3;
                String extraKey = (String) obj4;
                int i = ParameterSettingActivity.$stable;
                SettingsViewModel viewModel = ((ParameterSettingActivity) activity).settings();
                // If `settings()` returned null, getClass throws NullPointerException here, before
                // any request is built.
                viewModel.getClass();
                // The applier gets 2 to pair with the content call; kinds 1 and 2 pass 0 and 1 for
                // the switch and int calls.
                viewModel.request("修改", new AlertContentCall(viewModel, title, initial, action, extraKey), new AlertConfigApplier(title, initial, 2, action, extraKey));
                return Unit.INSTANCE;
            case 1:
                String title2 = (String) obj1;
                String initial2 = (String) obj2;
                String action2 = (String) obj3;
                String extraKey2 = (String) obj4;
                int i2 = ParameterSettingActivity.$stable;
                SettingsViewModel viewModel2 = ((ParameterSettingActivity) activity).settings();
                viewModel2.getClass();
                viewModel2.request("修改", new AlertSwitchCall(viewModel2, title2, initial2, action2, extraKey2), new AlertConfigApplier(title2, initial2, 0, action2, extraKey2));
                return Unit.INSTANCE;
            case 2:
                String title3 = (String) obj1;
                String initial3 = (String) obj2;
                String action3 = (String) obj3;
                String extraKey3 = (String) obj4;
                int i3 = ParameterSettingActivity.$stable;
                SettingsViewModel viewModel3 = ((ParameterSettingActivity) activity).settings();
                viewModel3.getClass();
                viewModel3.request("修改", new AlertIntCall(viewModel3, title3, initial3, action3, extraKey3), new AlertConfigApplier(title3, initial3, 1, action3, extraKey3));
                return Unit.INSTANCE;
            default:
                String tableName = (String) obj1;
                String areaName = (String) obj2;
                String hotelName = (String) obj3;
                // In this branch the fourth argument is a callback rather than a string.
                Function0 onSuccess = (Function0) obj4;
                int i4 = TableManagementActivity.$stable;
                // `viewModel` is a Lazy, so getValue creates the instance on first use and returns
                // the same one afterwards.
                ProgressHandler vm = (ProgressHandler) ((TableManagementActivity) activity).viewModel.getValue();
                vm.getClass();
                // The lambda ignores the scope and forwards only the continuation, so
                // `addItemTask` runs as the launched suspending body.
                app.ui.ViewModelLaunchKt.launchRequest(vm, new UiEventHandler(vm, 28), (scope, continuation) -> AddItemTaskKt.addItemTask(vm, tableName, areaName, hotelName, onSuccess, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
