/*
 * Holds the inputs of a labelled text-field composable so that Compose can call it again with the
 * same inputs. The captured text, hint, tag, change callback and changed flags are replayed each
 * time invoke receives a Composer and an int. kind picks which screen's field is drawn: the badge
 * bind form, the lost-item form, or, for any other value, the table patrol field.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import lostitem.LostItemAddScreenKt;
import patrol.TablePatrolScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final String text;
    public final String hint;
    public final String tag;
    public final Function1 onChange;
    /**
     * Changed-bit mask from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before calling the composable again.
     */
    public final int changedFlags;

    /**
     * Always builds kind 0; its parameters put tag before onChange, the reverse of the other
     * constructor.
     */
    public TextFieldLambda(String text, String hint, String tag, Function1 onChange, int changedFlags) {
        this.kind = 0;
        this.text = text;
        this.hint = hint;
        this.tag = tag;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes onChange before tag, unlike the kind-0 constructor; the two types differ, so swapping
     * them is a compile error rather than a silent bug.
     */
    public TextFieldLambda(String text, String hint, Function1 onChange, String tag, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.hint = hint;
        this.onChange = onChange;
        this.tag = tag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    String value = text;
                    String hintText = hint;
                    String tagText = tag;
                    Function1 fieldTag = onChange;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The incoming Integer is unboxed and then ignored; the composable receives
                    // the stored flags with the lowest bit forced on, followed by the composer,
                    // text, hint, tag and callback.
                    BadgeBindScreenKt.FormField(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, value, hintText, tagText, fieldTag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String value = text;
                    String hintText = hint;
                    Function1 onValueChange = onChange;
                    String tagText = tag;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    LostItemAddScreenKt.labeledField(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, value, hintText, tagText, onValueChange);
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 and 1 draws the patrol screen's field.
            default:
                {
                    String value = text;
                    String hintText = hint;
                    Function1 description = onChange;
                    String tagText = tag;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    TablePatrolScreens.LabeledTextField(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer, value, hintText, tagText, description);
                    return Unit.INSTANCE;
                }
        }
    }
}
