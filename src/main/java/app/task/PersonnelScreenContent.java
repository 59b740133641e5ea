/*
 * Compose content for the personnel-management activity. It collects the view model's message as
 * lifecycle-aware state and builds three callbacks cached in composer slots. These are a finish
 * callback tied to the activity, a state provider created once, and a two-argument add action tied
 * to the view model. All three go to PersonnelManagementScreen together with the message.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.PersonnelManagementActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.main.ActivityFinisher;
import app.main.DefaultStateProvider;

public final class PersonnelScreenContent implements Function2 {
    public final PersonnelManagementActivity activity;

    public PersonnelScreenContent(PersonnelManagementActivity personnelManagementActivity) {
        this.activity = personnelManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Standard Compose skip: with no changed inputs and skipping allowed, the earlier output
        // stands and none of the callbacks below are touched.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-934751490, intValue, -1, "com.drataza.phone.ui.PersonnelManagementActivity.onCreate.<anonymous>.<anonymous> (PersonnelManagementActivity.kt:27)");
            }
            final PersonnelManagementActivity personnelManagementActivity = this.activity;
            // Collection is tied to the activity lifecycle, so message updates stop arriving while
            // the activity is in the background.
            String str = (String) FlowExtKt.collectAsStateWithLifecycle(((RepositoryHolder) personnelManagementActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(-278375140);
            boolean changedInstance = composer.changedInstance(personnelManagementActivity);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when the activity instance changes or the slot is empty, so
            // recompositions keep handing the screen the same object.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(personnelManagementActivity, 15);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-278373488);
            Object rememberedValue2 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // No key is compared, so this provider is created on first composition and reused
            // afterwards.
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new DefaultStateProvider(14);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The Lazy returns the same view model on each read, so this is the instance whose
            // message was collected above.
            RepositoryHolder repositoryHolder = (RepositoryHolder) personnelManagementActivity.viewModel.getValue();
            composer.startReplaceGroup(-278370329);
            boolean changedInstance2 = composer.changedInstance(repositoryHolder);
            Object rememberedValue3 = composer.rememberedValue();
            // Keyed on the view model, so the two-argument add action always stays bound to
            // the current instance.
            if (changedInstance2 || rememberedValue3 == companion.getEmpty()) {
                // Adds the member (device type, then name, as the dialog hands them) through addPerson.
                rememberedValue3 = (Function2) (userType, realName) -> app.ui.ViewModelLaunchKt.launchRequest(repositoryHolder, new app.pop.listener.UiEventHandler(repositoryHolder, 17), (scope, continuation) -> new AddUserTask(repositoryHolder, (String) realName, (String) userType).execute((kotlin.coroutines.Continuation) continuation));
                // Inside the lambda, AddUserTask receives realName before userType, which is the
                // reverse of the lambda's own parameter order. A change to either signature must
                // keep that mapping.
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // The message and the three callbacks go to the screen. The final integer carries the
            // change flags for its parameters.
            personnel.ui.PersonnelManagementScreenKt.PersonnelManagementScreen(str, function0, (Function0) rememberedValue2, (Function2) rememberedValue3, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
