/*
 * Packs one of several small UI reactions into a single Function0, so each can be handed to a
 * click or completion hook without a class of its own. The constructor captures a kind selector, a
 * target and an argument. invoke sends every kind to dispatch and returns Unit. dispatch casts
 * target and arg to the types that kind expects. It then either forwards an object, or an id or
 * URL taken from it, to a callback, or writes a value into a Compose MutableState. Callers must
 * pair each kind with matching target and arg types.
 */
package app.badge;

import androidx.compose.runtime.MutableState;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.network.resp.BadgeDeviceResp;
import com.drataza.phone.network.resp.BadgeVoiceTaskResp;
import com.drataza.phone.network.resp.GetUserResp;
import com.drataza.phone.network.resp.HastenMealResp;
import com.drataza.phone.network.resp.HotelBean;
import com.drataza.phone.network.resp.HotelRecordingResp;
import com.drataza.phone.network.resp.LostItemResp;
import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.network.resp.OrderResp;
import com.drataza.phone.network.resp.OverTimeRangeResp;
import com.drataza.phone.network.resp.TableResp;
import com.drataza.phone.network.resp.VoiceFeedbackResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResponseCallback implements Function0 {
    /**
     * Selects the branch in dispatch: 0 to 17 have their own cases, and any other value falls to
     * the VoiceFeedbackResp branch.
     */
    public final int kind;
    /**
     * Usually a Function1 or Function2 callback, but for kinds 0, 11, 16 and 17 it is the response
     * object whose value gets stored.
     */
    public final Object target;
    /**
     * The payload handed to the callback, or, for kinds 0, 11, 16 and 17, the MutableState that
     * receives the stored value.
     */
    public final Object arg;

    public ResponseCallback(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Every case, default included, calls dispatch the same way, so the result is always Unit
        // and dispatch alone decides the effect.
        switch (kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            case 3:
                dispatch();
                return Unit.INSTANCE;
            case 4:
                dispatch();
                return Unit.INSTANCE;
            case 5:
                dispatch();
                return Unit.INSTANCE;
            case 6:
                dispatch();
                return Unit.INSTANCE;
            case 7:
                dispatch();
                return Unit.INSTANCE;
            case 8:
                dispatch();
                return Unit.INSTANCE;
            case 9:
                dispatch();
                return Unit.INSTANCE;
            case 10:
                dispatch();
                return Unit.INSTANCE;
            case 11:
                dispatch();
                return Unit.INSTANCE;
            case 12:
                dispatch();
                return Unit.INSTANCE;
            case 13:
                dispatch();
                return Unit.INSTANCE;
            case 14:
                dispatch();
                return Unit.INSTANCE;
            case 15:
                dispatch();
                return Unit.INSTANCE;
            case 16:
                dispatch();
                return Unit.INSTANCE;
            case 17:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }

    // Runs the action selected by kind on the captured target and argument.
    public final void dispatch() {
        int kind = this.kind;
        Object target = this.target;
        Object arg = this.arg;
        // Each branch casts target and arg without checking, so a wrong type for the kind throws
        // ClassCastException before any callback or state write happens.
        switch (kind) {
            case 0:
                {
                    // Stores the whole device response in the state holder, so composables that
                    // read it recompose with the new value.
                    BadgeDeviceResp it = (BadgeDeviceResp) target;
                    MutableState bound = (MutableState) arg;
                    bound.setValue(it);
                    return;
                }
            case 1:
                {
                    Function1 call = (Function1) target;
                    // Only the task's id reaches the callback, not the task object itself.
                    BadgeVoiceTaskResp tapped = (BadgeVoiceTaskResp) arg;
                    call.invoke(tapped.getId());
                    return;
                }
            case 2:
                {
                    Function2 play = (Function2) target;
                    BadgeVoiceTaskResp clicked = (BadgeVoiceTaskResp) arg;
                    // Passes the id and the audio URL as two separate arguments, in that order.
                    play.invoke(clicked.getId(), clicked.getAudioUrl());
                    return;
                }
            case 3:
                {
                    Function1 update = (Function1) target;
                    // The list is forwarded as is; its element type is never checked here.
                    List result = (List) arg;
                    update.invoke(result);
                    return;
                }
            case 4:
                {
                    Function1 onLoaded = (Function1) target;
                    HotelBean body = (HotelBean) arg;
                    onLoaded.invoke(body);
                    return;
                }
            case 5:
                {
                    Function1 notify = (Function1) target;
                    SettingMenuEntity entry = (SettingMenuEntity) arg;
                    notify.invoke(entry);
                    return;
                }
            case 6:
                {
                    Function1 verify = (Function1) target;
                    // arg is passed through with no cast at all, so this kind accepts a payload of
                    // any type.
                    Object value = arg;
                    verify.invoke(value);
                    return;
                }
            case 7:
                {
                    Function1 persist = (Function1) target;
                    OverTimeRangeResp service = (OverTimeRangeResp) arg;
                    persist.invoke(service);
                    return;
                }
            case 8:
                {
                    Function1 save = (Function1) target;
                    HastenMealResp response = (HastenMealResp) arg;
                    // A null table id becomes an empty string, so the callback never gets null; a
                    // response with no table id results in save("").
                    String tableId = response.getTableId();
                    save.invoke(tableId != null ? tableId : "");
                    return;
                }
            case 9:
                {
                    Function1 registered = (Function1) target;
                    LostItemResp resp = (LostItemResp) arg;
                    registered.invoke(resp.getId());
                    return;
                }
            case 10:
                {
                    Function1 bind = (Function1) target;
                    GetUserResp user = (GetUserResp) arg;
                    bind.invoke(user);
                    return;
                }
            case 11:
                {
                    OrderResp response = (OrderResp) target;
                    MutableState latestUserOrderId = (MutableState) arg;
                    // Same null-to-empty rule as kind 8: a missing table log id leaves the state
                    // holding "" rather than null.
                    String tableLogId = response.getTableLogId();
                    latestUserOrderId.setValue(tableLogId != null ? tableLogId : "");
                    return;
                }
            case 12:
                {
                    Function1 response2 = (Function1) target;
                    OpenTablePatrolResp patrolResp = (OpenTablePatrolResp) arg;
                    // Forwards only the patrol record's id.
                    response2.invoke(patrolResp.getId());
                    return;
                }
            case 13:
                {
                    Function1 callback = (Function1) target;
                    HotelRecordingResp id = (HotelRecordingResp) arg;
                    callback.invoke(id.getId());
                    return;
                }
            case 14:
                {
                    Function2 play2 = (Function2) target;
                    HotelRecordingResp item = (HotelRecordingResp) arg;
                    // Works like kind 2 but for a recording, sending its id and file URL rather
                    // than an audio URL.
                    play2.invoke(item.getId(), item.getFileUrl());
                    return;
                }
            case 15:
                {
                    Function1 onTableFound = (Function1) target;
                    TableResp tableResp = (TableResp) arg;
                    onTableFound.invoke(tableResp);
                    return;
                }
            // Here target is the value and arg is the state it is written into, the same role swap
            // used by kinds 0, 11 and 17.
            case 16:
                {
                    ((MutableState) arg).setValue((TableResp) target);
                    return;
                }
            // Same as kind 16, but the stored value is a HomeTableEntity.
            case 17:
                {
                    ((MutableState) arg).setValue((HomeTableEntity) target);
                    return;
                }
            // Any kind outside 0 to 17 lands here, so an unexpected kind still runs as a voice
            // feedback acknowledgement that forwards only the receipt id.
            default:
                {
                    Function1 acknowledge = (Function1) target;
                    VoiceFeedbackResp receipt = (VoiceFeedbackResp) arg;
                    acknowledge.invoke(receipt.getId());
                    return;
                }
        }
    }
}
