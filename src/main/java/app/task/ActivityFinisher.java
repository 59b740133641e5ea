/*
 * Zero-argument callback that, when invoked, either closes one of several screens or runs a stored
 * callback. An integer fixed at construction picks the action. Callers pass the object to act on
 * together with the kind, and invoke casts that object to the type the kind expects, so each pair
 * must match. Kinds 0 to 14 return Unit, while any other kind returns a new shared flow.
 */
package app.task;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.badge.BadgeVoiceLogScreenKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.drataza.phone.ui.TalkieConfigActivity;
import com.drataza.phone.ui.TalkieLogActivity;
import com.drataza.phone.ui.ZoneManagerActivity;
import com.drataza.phone.ui.badge.BadgeBindActivity;
import com.drataza.phone.ui.badge.BadgeListActivity;
import com.drataza.phone.ui.badge.BadgeManagementActivity;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;
import com.drataza.phone.ui.data.HastenRecordListActivity;
import com.drataza.phone.ui.data.OrderNoDetailActivity;
import com.drataza.phone.ui.data.OverTimeDetailActivity;
import com.drataza.phone.ui.data.WeekReportActivity;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;
import com.drataza.phone.ui.visit.VoiceRankListActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.ActivityRef;

public final class ActivityFinisher implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 14 map to fixed actions, and negative or larger
     * values fall to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match the kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ActivityFinisher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Example: kind 0 with a TalkieConfigActivity finishes that activity and returns Unit,
        // while kind 0 with any other object fails at the cast.
        switch (kind) {
            case 0:
                ((TalkieConfigActivity) target).finish();
                return Unit.INSTANCE;
            case 1:
                ((TalkieLogActivity) target).finish();
                return Unit.INSTANCE;
            case 2:
                ((ZoneManagerActivity) target).finish();
                return Unit.INSTANCE;
            case 3:
                ((BadgeBindActivity) target).finish();
                return Unit.INSTANCE;
            case 4:
                ((BadgeListActivity) target).finish();
                return Unit.INSTANCE;
            case 5:
                ((BadgeManagementActivity) target).finish();
                return Unit.INSTANCE;
            case 6:
                ((BadgeVoiceLogActivity) target).finish();
                return Unit.INSTANCE;
            // Kind 7 closes no screen: it calls the stored one-argument function with null and
            // discards that function's result.
            case 7: {
                Function1 callback = (Function1) target;
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 8:
                ((HastenRecordListActivity) target).finish();
                return Unit.INSTANCE;
            case 9:
                ((OrderNoDetailActivity) target).finish();
                return Unit.INSTANCE;
            case 10:
                ((OverTimeDetailActivity) target).finish();
                return Unit.INSTANCE;
            case 11:
                ((WeekReportActivity) target).finish();
                return Unit.INSTANCE;
            case 12:
                ((VoiceFeedbackListActivity) target).finish();
                return Unit.INSTANCE;
            case 13:
                ((VoiceRankListActivity) target).finish();
                return Unit.INSTANCE;
            case 14:
                ((VoiceSessionListActivity) target).finish();
                return Unit.INSTANCE;
            // Catches every kind outside 0 to 14. getClass only forces a NullPointerException when
            // target is null, and the cast throws unless target is an ActivityRef. The result is a
            // new MutableSharedFlow with no replay, one extra buffer slot and the oldest value
            // dropped on overflow, so an emit into it never suspends.
            default: {
                ((ActivityRef) target).getClass();
                return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
            }
        }
    }
}
