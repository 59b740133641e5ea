/*
 * Writes one string into a single SysConfigResp field when invoked as a one-argument function,
 * with kind selecting the field. Each call returns Unit and changes nothing else, so the same
 * setter can be applied to any number of config objects.
 */
package app.call;

import com.drataza.phone.network.resp.SysConfigResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomShortSetter implements Function1 {
    /**
     * Selects the setter: 0 to 13 each map to one field, and every other number, negative or above
     * 13, falls through to setStartMealContent.
     */
    public final int kind;
    public final String value;

    /**
     * Arguments come value first and kind second, the reverse of the field order.
     */
    public CustomShortSetter(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SysConfigResp config = (SysConfigResp) obj;
                config.setCustom5Short(this.value);
                return Unit.INSTANCE;
            case 1:
                SysConfigResp config2 = (SysConfigResp) obj;
                config2.setCustom4Short(this.value);
                return Unit.INSTANCE;
            // The open-custom cases do not follow numeric order: kind 2 sets OpenCustom1, 3 sets
            // OpenCustom4, 4 sets OpenCustom3 and 5 sets OpenCustom2. Check this table before
            // reusing a kind.
            case 2:
                SysConfigResp config3 = (SysConfigResp) obj;
                config3.setOpenCustom1(this.value);
                return Unit.INSTANCE;
            case 3:
                SysConfigResp config4 = (SysConfigResp) obj;
                config4.setOpenCustom4(this.value);
                return Unit.INSTANCE;
            case 4:
                SysConfigResp config5 = (SysConfigResp) obj;
                config5.setOpenCustom3(this.value);
                return Unit.INSTANCE;
            case 5:
                SysConfigResp config6 = (SysConfigResp) obj;
                config6.setOpenCustom2(this.value);
                return Unit.INSTANCE;
            case 6:
                SysConfigResp config7 = (SysConfigResp) obj;
                config7.setCustom2Short(this.value);
                return Unit.INSTANCE;
            case 7:
                SysConfigResp config8 = (SysConfigResp) obj;
                config8.setCustom3Short(this.value);
                return Unit.INSTANCE;
            case 8:
                SysConfigResp config9 = (SysConfigResp) obj;
                config9.setOpenCustom5(this.value);
                return Unit.INSTANCE;
            // For example, new CustomShortSetter("30", 9) stores "30" through setAdd_meal_time.
            case 9:
                SysConfigResp config10 = (SysConfigResp) obj;
                config10.setAdd_meal_time(this.value);
                return Unit.INSTANCE;
            case 10:
                SysConfigResp config11 = (SysConfigResp) obj;
                config11.setOverTimeContent(this.value);
                return Unit.INSTANCE;
            case 11:
                SysConfigResp config12 = (SysConfigResp) obj;
                config12.setRepeatCount(this.value);
                return Unit.INSTANCE;
            case 12:
                SysConfigResp config13 = (SysConfigResp) obj;
                config13.setFinishTableSpeech(this.value);
                return Unit.INSTANCE;
            case 13:
                SysConfigResp config14 = (SysConfigResp) obj;
                config14.setRateTime(this.value);
                return Unit.INSTANCE;
            // A mistyped kind also lands here and overwrites the start-meal content instead of
            // failing.
            default:
                SysConfigResp config15 = (SysConfigResp) obj;
                config15.setStartMealContent(this.value);
                return Unit.INSTANCE;
        }
    }
}
