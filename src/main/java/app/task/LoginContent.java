/*
 * Composes the login screen for a LoginActivity. It reads the view model's message flow as state,
 * starts a one-time LoginStateTask effect, and hands the message and a remembered
 * PopActionDispatcher to LoginScreen. The generic two-argument invoke unboxes the Composer and the
 * flags and forwards them to the typed overload.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.pop.listener.PopActionDispatcher;

import com.drataza.phone.ui.LoginActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import login.LoginScreenKtKt;

public final class LoginContent implements Function2 {
    public final LoginActivity activity;

    public LoginContent(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i2) {
        // Composition is skipped only when the two low bits of the flags equal 2 and the composer
        // allows skipping. For flags 0 or 3 the body always runs.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433788814, i2, -1, "com.drataza.phone.ui.LoginActivity.onCreate.<anonymous>.<anonymous> (LoginActivity.kt:41)");
            }
            LoginActivity loginActivity = this.activity;
            // Collection follows the lifecycle, so the value read here is the latest message while
            // the owner is at least started, and each new message recomposes this lambda.
            String value = (String) FlowExtKt.collectAsStateWithLifecycle(((ChannelViewModel) loginActivity.getViewModel().getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1950147812);
            // LoginStateTask is rebuilt only when a different activity instance arrives or nothing
            // is stored yet; otherwise the stored task is reused.
            boolean changedInstance = composer.changedInstance(loginActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LoginStateTask(loginActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Because it is keyed on Unit, the effect starts once when this content enters
            // composition and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            composer.startReplaceGroup(1950154072);
            boolean changedInstance2 = composer.changedInstance(loginActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PopActionDispatcher(loginActivity, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function3 function3 = (Function3) rememberedValue2;
            composer.endReplaceGroup();
            LoginScreenKtKt.LoginScreen(value, function3, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
