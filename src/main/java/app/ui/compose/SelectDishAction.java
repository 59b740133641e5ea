/*
 * Records a chosen dish by writing it into a MutableState when invoked with no arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.drataza.phone.network.resp.DishResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectDishAction implements Function0 {
    public final int mode;
    public final DishResp dish;
    /**
     * Shared with the code that created this action; this class only writes it.
     */
    public final MutableState selectedDishState;

    public SelectDishAction(DishResp d, MutableState ms, int mode) {
        this.mode = mode;
        this.dish = d;
        this.selectedDishState = ms;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.selectedDishState;
        DishResp dish = this.dish;
        // Every branch of both switches calls setValue(dish), so mode 0, 1 or any other value
        // gives the same result: the state holds the captured dish, and Unit is returned.
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        mutableState.setValue(dish);
                        break;
                    default:
                        mutableState.setValue(dish);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (this.mode) {
                    case 0:
                        mutableState.setValue(dish);
                        break;
                    default:
                        mutableState.setValue(dish);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
