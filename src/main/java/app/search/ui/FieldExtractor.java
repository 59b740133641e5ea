/*
 * Acts as a one-argument function whose behaviour is fixed by the int given to the constructor.
 * Each mode casts its argument to one type and returns a field of it, a blank test, the argument
 * itself, or Unit. Modes 0 and 3 turn a null name or id into an empty string, while the other
 * getter modes return the getter's value unchanged. Modes 7 and 8 and any value outside 0 to 14
 * accept the argument and return Unit.
 */
package app.search.ui;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.data.SettingMenuEntity;
import com.drataza.phone.network.resp.DishResp;
import com.drataza.phone.network.resp.SurveyResponse;
import com.drataza.phone.network.resp.TableResp;
import com.drataza.phone.network.resp.TalkieConfigResp;
import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FieldExtractor implements Function1 {
    /**
     * Any value without a case, including negatives, reaches the default branch and needs a
     * Throwable argument.
     */
    public final int mode;

    public FieldExtractor(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object reqentity) {
        String str = "";
        switch (this.mode) {
            case 0: {
                DishResp item = (DishResp) reqentity;
                String dishName = item.getDishName();
                // A dish with no name yields "", so this mode never returns null.
                if (dishName == null) {
                    return str;
                }
                return dishName;
            }
            case 1:
                return ((SettingMenuEntity) reqentity).getMenuName();
            case 2:
                return ((SurveyResponse) reqentity).getId();
            case 3: {
                TableResp table = (TableResp) reqentity;
                String id = table.getId();
                if (id == null) {
                    return str;
                }
                return id;
            }
            case 4:
                return ((HomeTableEntity) reqentity).getId();
            case 5:
                return ((TalkieConfigResp) reqentity).getId();
            case 6:
                return ((VoiceFeedbackResp) reqentity).getId();
            case 7: {
                ((Long) reqentity).longValue();
                return Unit.INSTANCE;
            }
            case 8: {
                String it = (String) reqentity;
                return Unit.INSTANCE;
            }
            case 9: {
                VoiceFeedbackResp feedback = (VoiceFeedbackResp) reqentity;
                // isBlank is true for empty or whitespace-only text, so this returns true only
                // when the detail text has a non-whitespace character.
                return Boolean.valueOf(!StringsKt.isBlank(feedback.getDetailText()));
            }
            // Gives the same result as mode 9 for the same input.
            case 10: {
                VoiceFeedbackResp feedback = (VoiceFeedbackResp) reqentity;
                return Boolean.valueOf(!StringsKt.isBlank(feedback.getDetailText()));
            }
            case 11:
                return ((VoiceSessionResp) reqentity).getId();
            case 12:
                return ((VoiceSessionResp) reqentity).getId();
            case 13: {
                // Returns the argument itself after the cast checks that it is a String.
                String id = (String) reqentity;
                return id;
            }
            case 14:
                return ((SettingMenuEntity) reqentity).getMenuName();
            default: {
                // The Throwable is cast, then dropped.
                Throwable error = (Throwable) reqentity;
                return Unit.INSTANCE;
            }
        }
    }
}
