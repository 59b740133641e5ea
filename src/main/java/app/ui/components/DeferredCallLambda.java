/*
 * Packs the arguments of one of five composable calls into a Function2 that Compose can invoke to
 * run that call again with the same inputs. Four constructors fill six generic slots (first,
 * second, third, callback, onAction, text) plus two ints. invoke switches on variant and casts
 * each slot back to the type its target expects. The two ints change roles by variant: for the
 * dialog and the button they are the changed and defaults masks, and for the three list screens
 * flags is the changed mask while number is a plain argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dialog.ActionDialogKt;
import app.state.TalkieLogState;
import ui.order.OrderProfileScreenKt;
import ui.recording.HotelRecordingScreenKt;
import ui.talkie.TalkieLogScreenKt;

// Recompose callback shared by several screens; the variant selects which one is called again.
public final class DeferredCallLambda implements Function2 {
    /**
     * 0 is ActionDialog, 1 is DeferredCallButton, 2 is OrderProfileScreen and 3 is
     * HotelRecordingList; any other value falls through to TalkieLogList.
     */
    public final int variant;
    /**
     * For variants 0 and 1 this is the changed mask, forwarded with bit 0 set; for variants 2 and
     * up it is passed to the screen as an ordinary int argument.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final String text;
    public final Object third;
    public final Function callback;
    public final Function0 onAction;
    /**
     * The mirror of number: the defaults mask for variants 0 and 1, and the changed mask (with bit
     * 0 set) for variants 2 and up.
     */
    public final int flags;

    /**
     * Fills the slots in the layout that case 3 and the default case read: first is the list,
     * second the selection, third onChange and callback the content. Passing 0, 1 or 2 here puts
     * values in slots that those cases cast to other types, so this constructor fits variant 3 and
     * values above it.
     */
    public DeferredCallLambda(List list, Object selection, int number, String text, Function0 action,
            Function1 onChange, Function2 content, int flags, int variant) {
        this.variant = variant;
        first = list;
        second = selection;
        this.number = number;
        this.text = text;
        onAction = action;
        third = onChange;
        callback = content;
        this.flags = flags;
    }

    /**
     * Variant 2 layout: third holds the Function2 content and callback holds the Function1
     * onChange, the reverse of the generic constructor.
     */
    public DeferredCallLambda(int number, List first, List second, String text, Function2 third, Function1 callback,
            Function0 action, int flags) {
        variant = 2;
        this.number = number;
        this.first = first;
        this.second = second;
        this.text = text;
        this.third = third;
        this.callback = callback;
        onAction = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int number = this.number;
        int flags = this.flags;
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Function callback = this.callback;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String text = this.text;
                    String label = (String) first;
                    Function0 action = onAction;
                    Function0 secondAction = (Function0) callback;
                    String secondLabel = (String) second;
                    String thirdLabel = (String) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // The labels follow the variant 0 constructor: first, second and third are the
                    // three Strings, and callback is the second Function0.
                    ActionDialogKt.ActionDialog(text, label, action, secondAction, secondLabel, thirdLabel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = this.text;
                    Function0 action = onAction;
                    Function0 secondAction = (Function0) callback;
                    Modifier modifier = (Modifier) third;
                    String label = (String) first;
                    String secondLabel = (String) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // In this variant third holds the Modifier, while first and second hold the
                    // button's two extra strings.
                    NumLockKt.DeferredCallButton(text, action, secondAction, modifier, label, secondLabel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) first;
                    List otherList = (List) second;
                    String text = this.text;
                    Function2 content = (Function2) third;
                    Function1 onChange = (Function1) callback;
                    Function0 action = onAction;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // number leads the argument list as a plain value and flags supplies the
                    // changed mask, so no defaults argument is passed.
                    OrderProfileScreenKt.OrderProfileScreen(number, list, otherList, text, content, onChange, action,
                            composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    List list = (List) first;
                    Set set = (Set) second;
                    String text = this.text;
                    Function0 action = onAction;
                    Function1 onChange = (Function1) third;
                    Function2 content = (Function2) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int columns = HotelRecordingScreenKt.columnCount;
                    // The selection arrives as a Set in slot second, and the target takes number
                    // right after that set.
                    HotelRecordingScreenKt.HotelRecordingList(list, set, number, text, action, onChange, content,
                            composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) first;
                    TalkieLogState state = (TalkieLogState) second;
                    String text = this.text;
                    Function0 action = onAction;
                    Function1 onChange = (Function1) third;
                    Function2 content = (Function2) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    List items = TalkieLogScreenKt.defaultItems;
                    // Reached for variant 4 or any value outside 0 to 3, so slot second must hold
                    // a TalkieLogState here.
                    TalkieLogScreenKt.TalkieLogList(list, state, number, text, action, onChange, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 (ActionDialog): number is the changed mask and flags is the defaults mask.
     */
    public DeferredCallLambda(String text, String first, Function0 action, Function0 callback, String second,
            String third, int number, int flags) {
        variant = 0;
        this.text = text;
        this.first = first;
        onAction = action;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 1 (DeferredCallButton): from the second parameter on, its types (Function0,
     * Function0, Modifier) differ from the variant 0 constructor, which keeps the two overloads
     * apart.
     */
    public DeferredCallLambda(String text, Function0 action, Function0 callback, Modifier third, String first,
            String second, int number, int flags) {
        variant = 1;
        this.text = text;
        onAction = action;
        this.callback = callback;
        this.third = third;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }
}
