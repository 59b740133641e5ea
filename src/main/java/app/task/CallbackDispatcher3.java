/*
 * Routes one-argument callbacks to a target object, with the branch chosen by the `kind` value
 * fixed at construction. Kinds 0 and 9 take a Throwable: they hide loading and show a short toast
 * carrying the error message. Kinds 1 to 7, 11 and 12 ignore the argument and only hide loading on
 * their view model. Kind 8 passes a String to `selectZone`. Kind 10 and the default branch treat
 * the argument as a Long id and toggle it in a selection set held in a MutableStateFlow. The
 * target's type must match the kind, or the cast throws ClassCastException.
 */
package app.task;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.blankj.utilcode.util.ToastUtils;
import com.drataza.phone.ui.visit.VoiceFeedbackListActivity;
import com.drataza.phone.ui.visit.VoiceSessionListActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui.viewmodel.ConfigViewModel;

import app.voice.VoiceFeedbackViewModel;
import app.voice.VoiceRankViewModel;

import ui.data.DayViewModel;
import ui.data.ListStateHolder;
import ui.data.ListViewModel;
import ui.data.QueryViewModel;
import ui.data.ReportViewModel;
import ui.data.SelectionViewModel;
import ui.data.StateViewModel;

public final class CallbackDispatcher3 implements Function1 {
    /**
     * Selects the switch branch; every value outside 0 to 12 lands in the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must be created together with the matching
     * kind.
     */
    public final Object target;

    public CallbackDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        int i3 = kind;
        Object obj = target;
        switch (i3) {
            case 0:
                ReportFilterViewModel vm = (ReportFilterViewModel) obj;
                Throwable throwable = (Throwable) value;
                vm.hideLoading();
                // Throwable.getMessage can be null, and string concatenation then shows the text
                // "null" after the prefix.
                ToastUtils.showShort("获取失败:" + throwable.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            case 1:
                ((DayViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 2:
                ((QueryViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 3:
                ((ListViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 4:
                ((ListStateHolder) obj).hideLoading();
                return Unit.INSTANCE;
            case 5:
                ((SelectionViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 6:
                ((ReportViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 7:
                ((StateViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 8:
                ((TableListViewModel) obj).selectZone((String) value);
                return Unit.INSTANCE;
            case 9:
                ConfigViewModel vm2 = (ConfigViewModel) obj;
                Throwable throwable2 = (Throwable) value;
                vm2.hideLoading();
                ToastUtils.showShort("获取问卷失败:" + throwable2.getMessage(), new Object[0]);
                return Unit.INSTANCE;
            case 10:
                VoiceFeedbackListActivity feedbackActivity = (VoiceFeedbackListActivity) obj;
                // Unboxing throws NullPointerException if the callback is handed a null id.
                long id = ((Long) value).longValue();
                int stable = VoiceFeedbackListActivity.stable;
                MutableStateFlow mutable = feedbackActivity.getViewModel().setState;
                // Toggle the id in the selection
                Set mutableSet = CollectionsKt.toMutableSet((Iterable) mutable.getValue());
                // Set.add returns false when the id is already present, so that id is removed
                // instead. With {3, 5} and id 5 the set becomes {3}; with id 7 it becomes {3, 5,
                // 7}.
                if (!mutableSet.add(id)) {
                    mutableSet.remove(id);
                }
                // A new set is published instead of changing the old one in place, so the previous
                // value held by the flow stays untouched and the unequal new value is emitted.
                mutable.setValue(mutableSet);
                return Unit.INSTANCE;
            case 11:
                ((VoiceFeedbackViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            case 12:
                ((VoiceRankViewModel) obj).hideLoading();
                return Unit.INSTANCE;
            // Handles every kind not listed above, including negative values.
            default:
                VoiceSessionListActivity sessionActivity = (VoiceSessionListActivity) obj;
                long id2 = ((Long) value).longValue();
                int stable2 = VoiceSessionListActivity.stable;
                MutableStateFlow mutable2 = sessionActivity.getViewModel().selectionState;
                // Same toggle as kind 10, applied to the session screen's `selectionState`.
                Set mutableSet2 = CollectionsKt.toMutableSet((Iterable) mutable2.getValue());
                if (!mutableSet2.add(id2)) {
                    mutableSet2.remove(id2);
                }
                mutable2.setValue(mutableSet2);
                return Unit.INSTANCE;
        }
    }
}
