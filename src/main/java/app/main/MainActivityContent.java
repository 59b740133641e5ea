/*
 * Renders the activity's Compose content. When recomposition cannot be skipped, it draws the
 * activity's host and dialogs, then a loading overlay driven by the view model's message flow.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.task.SettingViewModel;
import app.ui.components.LoadingOverlayKt;

import com.drataza.phone.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2<Composer, Integer, Unit> {
  public final MainActivity activity;

  public MainActivityContent(MainActivity activity) {
    this.activity =activity;
  }

  @Override
  public Unit invoke(Composer $composer, Integer $changed) {
    // Skips only when the low two bits of $changed equal 2 and the composer reports that skipping
    // is allowed; otherwise the body runs.
    if ((((($changed & 3) != 2) ? true : false) || !$composer.getSkipping())) {
      if (ComposerKt.isTraceInProgress()) {
        // Trace markers are emitted only while a trace is in progress, and this start is paired
        // with traceEventEnd below.
        ComposerKt.traceEventStart(-464111616, $changed, -1, "com.drataza.phone.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:130)");
      }
      activity.MainHost($composer, 0);
      activity.MainDialogs($composer, 0);
      // The trailing 7 marks the owner, state and context arguments as defaulted, so the defaults
      // apply in place of the nulls; the current message is read on each recomposition.
      String msg = (String) FlowExtKt.collectAsStateWithLifecycle(((SettingViewModel) activity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7).getValue();
      // The mask 2 marks the second argument as defaulted, so the overlay is driven by the message
      // alone.
      LoadingOverlayKt.LoadingOverlay(msg, null, $composer, 0, 2);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Keeps the group's previous output without running the body.
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
