/*
 * A no-argument callback that writes one fixed value into a captured MutableState, chosen by
 * index. Most indices reset the state: some set it to Boolean.FALSE, others to null. Index 11 sets
 * it to Boolean.TRUE, and index 6 flips the Boolean it holds. Each call writes once and returns
 * Unit, so a state can be reset from a click handler.
 */
package app.badge;

import androidx.compose.runtime.MutableState;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


// Callback that resets, sets or toggles the captured state, depending on caseIndex.
public final class StateResetAction implements Function0 {
    /**
     * FALSE: 0, 2, 3, 10, 13, 14, 15, 23 and any value above 23. null: 1, 4, 5, 7, 8, 9, 12, 16 to
     * 22. TRUE: 11. Toggle: 6.
     */
    public final int caseIndex;
    /**
     * The value written must suit the state's type. A boolean flag should get an index that writes
     * FALSE, TRUE or a toggle; a nullable selection should get a null index.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final MutableState mutableState = this.state;
        switch (caseIndex) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: {
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                List tabTitles = DataModulePagerActivity.tabTitles;
                // Same write as index 0; only the static read before it differs.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                // Reads before writing, so a state holding false becomes true and the reverse. A
                // null or non-Boolean value throws on the cast or unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // The only index that turns a flag on unconditionally.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 18: {
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            case 21:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any index past 23 takes this branch and writes FALSE, so a wrong index on a nullable
            // state stores a Boolean.
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
