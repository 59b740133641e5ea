/*
 * Compose content for the zone-manager activity. It collects the report view model's message,
 * reads the zone switch from the stored system config, and builds four cached callbacks. These are
 * a finish callback, a state provider created once, and two single-argument view-model actions.
 * All of them go to ZoneManagerScreen, declared in BuglyUtils.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.ZoneManagerActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.prefs.SettingsStore;

public final class ZoneManagerScreenContent implements Function2 {
    public final ZoneManagerActivity activity;

    public ZoneManagerScreenContent(ZoneManagerActivity zoneManagerActivity) {
        this.activity = zoneManagerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the body when no input changed and the composer allows it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1100558398, intValue, -1, "com.drataza.phone.ui.ZoneManagerActivity.onCreate.<anonymous>.<anonymous> (ZoneManagerActivity.kt:28)");
            }
            final ZoneManagerActivity zoneManagerActivity = this.activity;
            String str = (String) FlowExtKt.collectAsStateWithLifecycle(((ReportViewModel) zoneManagerActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // Read directly from SettingsStore on each composition rather than collected from a
            // flow, so this line alone does not make the screen recompose when the setting
            // changes.
            String isOpenZone = SettingsStore.INSTANCE.getSysConfig().isOpenZone();
            composer.startReplaceGroup(-1139130498);
            boolean changedInstance = composer.changedInstance(zoneManagerActivity);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only for a new activity instance or an empty slot.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(zoneManagerActivity, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1139128912);
            Object rememberedValue2 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // No key is compared here, so the provider is created once and reused on later
            // recompositions.
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new app.main.DefaultStateProvider(19);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Each getValue on the Lazy returns the same view model, so both actions and the
            // collected message share one instance.
            ReportViewModel reportViewModel = (ReportViewModel) zoneManagerActivity.viewModel.getValue();
            composer.startReplaceGroup(-1139125883);
            boolean changedInstance2 = composer.changedInstance(reportViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            // Keyed on the view model, so the action stays bound to the current instance. The
            // screen receives it as a one-argument callback.
            if (changedInstance2 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new MethodRefAdapter(reportViewModel, 23);
                composer.updateRememberedValue(rememberedValue3);
            }
            KFunction kFunction = (KFunction) rememberedValue3;
            composer.endReplaceGroup();
            ReportViewModel reportViewModel2 = (ReportViewModel) zoneManagerActivity.viewModel.getValue();
            composer.startReplaceGroup(-1139123991);
            boolean changedInstance3 = composer.changedInstance(reportViewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            // Same pattern as the previous action but with a different kind, and it is also passed
            // on as a one-argument callback.
            if (changedInstance3 || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new MethodRefAdapter(reportViewModel2, 24);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            // Argument order matters here: message, zone switch, finish callback, state provider,
            // then the two view-model actions.
            app.jalmeria.BuglyUtils.ZoneManagerScreen(str, isOpenZone, function0, (Function0) rememberedValue2, (Function1) kFunction, (Function1) ((KFunction) rememberedValue4), composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
