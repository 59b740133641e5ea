/*
 * Stores the arguments of one composable call so it can be replayed with a new Composer. Kind 0
 * replays MarkdownText with the text, modifier and colour. Kind 1 replays
 * VoiceSessionListComposablesKt.coloredChip with the text, colour and a click action. Each
 * constructor fixes the kind and decides what the shared content field holds, and invoke casts
 * content back to match.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.voice.VoiceSessionListComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda; content holds a Modifier (kind 0) or a click callback (kind 1)
public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final String text;
    public final Object content;
    public final long color;
    public final int changed;
    public final int flags;

    public ComposeWrapper(
            String str,
            long j,
            Function0 function0,
            int i,
            int i2) {
        // Kind 1 keeps the click action in content; invoke casts it back to Function0, so the two
        // must agree.
        this.kind = 1;
        this.text = str;
        this.content = function0;
        this.color = j;
        this.changed = i;
        this.flags = i2;
    }

    public ComposeWrapper(
            String str,
            Modifier modifier,
            long j,
            int i,
            int i2) {
        this.kind = 0;
        this.text = str;
        this.content = modifier;
        this.color = j;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Object obj3 = this.content;
        // Only the constructors set kind, to 0 or 1, so the default branch is the chip path.
        switch (i) {
            case 0: {
                String str = this.text;
                Modifier modifier = (Modifier) obj3;
                long j = this.color;
                int i3 = this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed is ORed with 1 and passed through updateChangedFlags before the call,
                // while flags goes through unchanged as the last argument; the chip call follows
                // the same rule.
                MarkdownTextKt.MarkdownText(str, modifier, j, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            }
            default: {
                String str = this.text;
                long j = this.color;
                Function0 function0 = (Function0) obj3;
                int i4 = this.flags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = VoiceSessionListComposablesKt.noneIndex;
                VoiceSessionListComposablesKt.coloredChip(str, j, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i4);
                return Unit.INSTANCE;
            }
        }
    }
}
