/*
 * Supplies the Compose content for BadgeManagementActivity as a Function2 taking a Composer and a
 * changed-mask int. An instance with a non-zero kind is the outer layer: it wraps a new kind-0
 * instance in CuicaiTheme, and that inner instance shares the same badge list and activity. The
 * kind-0 instance draws MenuGridScreen titled "工牌管理" over the badge list and passes it a
 * remembered back callback and a remembered click handler.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.ui.badge.BadgeManagementActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.task.ActivityFinisher;
import app.theme.ThemeKt;

/**
 * The fields are fixed at construction. kind picks the layer in renderContent, and both layers
 * carry the same list and activity, so the outer layer can build the inner one from its own
 * fields.
 */
public final class BadgeManagementContent implements Function2 {
    public final BadgeManagementActivity activity;
    public final List badges;
    public final int kind;

    public BadgeManagementContent(List list, BadgeManagementActivity badgeManagementActivity, int i) {
        this.kind = i;
        this.badges = list;
        this.activity = badgeManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call and the kind split happens inside renderContent. The
        // result is always Unit.
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the low two bits of the changed mask equal 2, the caller reports no change.
                // If the composer is also skipping, the whole group is skipped and the previous
                // output stays.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1978861933, i, -1, "com.drataza.phone.ui.badge.BadgeManagementActivity.onCreate.<anonymous>.<anonymous> (BadgeManagementActivity.kt:31)");
                    }
                    List badges = this.badges;
                    composer.startReplaceGroup(-2052112764);
                    // The back callback is rebuilt only when the activity differs from the last
                    // composition or nothing is remembered yet. Otherwise MenuGridScreen receives
                    // the same object across recompositions.
                    boolean changed = composer.changed(this.activity);
                    Object rememberedBack = composer.rememberedValue();
                    if (changed || rememberedBack == Composer.Companion.getEmpty()) {
                        rememberedBack = new ActivityFinisher(this.activity, 5);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2052110841);
                    Object rememberedClick = composer.rememberedValue();
                    // This remember has no change key because ListItemMapper(0) captures nothing,
                    // so the instance built on first composition serves every recomposition.
                    if (rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ListItemMapper(0);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    composer.endReplaceGroup();
                    app.ui.components.MenuGridScreenKt.MenuGridScreen("工牌管理", badges, onBack, (Function1) rememberedClick, null, composer, (SettingMenuEntity.$stable << 3) | 3078, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1795843332, i, -1, "com.drataza.phone.ui.badge.BadgeManagementActivity.onCreate.<anonymous> (BadgeManagementActivity.kt:30)");
                    }
                    // Lambda key 1978861933 is the same key the kind-0 branch passes to
                    // traceEventStart, which ties the remembered inner content to that group.
                    ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1978861933, true, new BadgeManagementContent(this.badges, this.activity, 0), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }
}
