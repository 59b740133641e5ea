/*
 * Compose content for the survey activity. It collects the config view model's uiState list and
 * its message as lifecycle-aware state and passes them to SurveyScreen with a finish callback. The
 * finish callback is cached in the composer and rebuilt only when the activity instance changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.SurveyActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.ActivityFinisher;
import app.ui.viewmodel.ConfigViewModel;
import app.ui.viewmodel.SurveyScreenKt;

public final class SurveyScreenContent implements Function2 {
    public final SurveyActivity activity;

    public SurveyScreenContent(SurveyActivity surveyActivity) {
        this.activity = surveyActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose skip rule: unchanged inputs plus a composer that allows skipping keep the
        // previous output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2129107368, intValue, -1, "com.drataza.phone.ui.SurveyActivity.onCreate.<anonymous>.<anonymous> (SurveyActivity.kt:24)");
            }
            Object companion = SurveyActivity.Companion;
            final SurveyActivity surveyActivity = this.activity;
            // uiState is read as a list. The view model instance comes from the activity's Lazy,
            // which creates it on first read.
            List list = (List) FlowExtKt.collectAsStateWithLifecycle(((ConfigViewModel) surveyActivity.viewModel.getValue()).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str = (String) FlowExtKt.collectAsStateWithLifecycle(((ConfigViewModel) surveyActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(-1550655377);
            boolean changedInstance = composer.changedInstance(surveyActivity);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot on first composition, or a different activity instance, creates a new
            // finisher. Otherwise the stored one is reused, so the screen sees a stable callback.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(surveyActivity, 27);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            SurveyScreenKt.SurveyScreen(list, str, (Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
