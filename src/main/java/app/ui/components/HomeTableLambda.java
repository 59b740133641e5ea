/*
 * Captures the arguments of either ImagePickerGrid or TableGridCard so that Compose can call that
 * composable again through this Function2. Two constructors set variant and put the list or entity
 * in first and the select callback or config in second; the other slots mean the same for both.
 * invoke switches on variant and casts first and second back. It forwards changed with bit 0 set
 * and passes the defaults mask on as it is.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.network.resp.SysConfigResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.home.tablegrid.TableGridCardKt;

// Recompose callback for ImagePickerGrid (variant 0) or TableGridCard (variant 1).
public final class HomeTableLambda implements Function2 {
    /**
     * 0 selects ImagePickerGrid; every other value, including the 1 set by the entity constructor,
     * reaches the TableGridCard branch.
     */
    public final int variant;
    public final Object first;
    public final int number;
    public final float ratio;
    public final Object second;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Changed mask of the original call; it is ORed with 1 before updateChangedFlags, so a stored
     * 4 is forwarded as 5.
     */
    public final int changed;
    /**
     * Defaults mask, passed through unaltered so the callee applies the same defaults as in the
     * first call.
     */
    public final int defaults;

    /**
     * Variant 0: first holds the image list and second holds the Function1 select callback.
     */
    public HomeTableLambda(List list, Function0 onClick, Function1 onSelect, Modifier modifier, int number, float ratio,
            int changed, int defaults) {
        variant = 0;
        this.first = list;
        this.onClick = onClick;
        this.second = onSelect;
        this.modifier = modifier;
        this.number = number;
        this.ratio = ratio;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: first holds the table entity and second holds the system config response.
     */
    public HomeTableLambda(HomeTableEntity entity, int number, float ratio, SysConfigResp config, Function0 onClick,
            Modifier modifier, int changed, int defaults) {
        variant = 1;
        this.first = entity;
        this.number = number;
        this.ratio = ratio;
        this.second = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Written first but reached only when variant is not 0, so it also covers any value
            // other than 0 and 1.
            default:
                {
                    HomeTableEntity entity = (HomeTableEntity) first;
                    int number = this.number;
                    float ratio = this.ratio;
                    SysConfigResp config = (SysConfigResp) second;
                    Function0 onClick = this.onClick;
                    Modifier modifier = this.modifier;
                    int defaults = this.defaults;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    ProvidableCompositionLocal local = TableGridCardKt.LocalTableGrid;
                    TableGridCardKt.TableGridCard(entity, number, ratio, config, onClick, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    List list = (List) first;
                    Function0 onClick = this.onClick;
                    Function1 onSelect = (Function1) second;
                    Modifier modifier = this.modifier;
                    int number = this.number;
                    float ratio = this.ratio;
                    int defaults = this.defaults;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // The argument order matches the variant 0 constructor, so number and ratio
                    // come after the modifier.
                    ImagePickerGridKt.ImagePickerGrid(list, onClick, onSelect, modifier, number, ratio, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
