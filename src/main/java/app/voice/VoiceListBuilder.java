/*
 * Fills a lazy list scope with one entry per voice session. Everything the entries need is
 * captured at construction and handed to each item's VoiceSessionItemContent: the feedback and
 * detail maps, the expanded set, the playing id, three callbacks and two MutableStates. Item keys
 * and content types come from ListItemMapper instances over the same session list.
 */
package app.voice;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.search.ui.FieldExtractor;
import app.ui.member.ListItemMapper;

public final class VoiceListBuilder implements Function1 {
    public final List sessions;
    public final Map feedback;
    public final Map details;
    public final Set expanded;
    /**
     * A copied primitive, so a change of playing session reaches the items only through a newly
     * built VoiceListBuilder.
     */
    public final long playingId;
    public final Function1 onToggle;
    public final Function2 onFeedback;
    public final Function1 onPlay;
    public final MutableState pendingState;
    public final MutableState dialogState;

    public VoiceListBuilder(List list, Map map, Map map2, Set set, long j, Function1 function1, Function2 function2, Function1 function12, MutableState mutableState, MutableState mutableState2) {
        this.sessions = list;
        this.feedback = map;
        this.details = map2;
        this.expanded = set;
        this.playingId = j;
        this.onToggle = function1;
        this.onFeedback = function2;
        this.onPlay = function12;
        this.pendingState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map map = this.feedback;
        Map map2 = this.details;
        Set set = this.expanded;
        long j = this.playingId;
        Function1 function1 = this.onToggle;
        Function2 function2 = this.onFeedback;
        Function1 function12 = this.onPlay;
        MutableState mutableState = this.pendingState;
        MutableState mutableState2 = this.dialogState;
        LazyListScope lazyListScope = (LazyListScope) obj;
        FieldExtractor fieldExtractor = new FieldExtractor(12);
        SessionItemContentType contentType = SessionItemContentType.instance;
        List list = this.sessions;
        // The count is read once per invocation; sessions added to the list afterwards appear only
        // when this scope content runs again.
        int size = list.size();
        Function1 function13 = function12;
        // Keys use ListItemMapper selector 26 with FieldExtractor(12), and content types use
        // selector 27 with the shared SessionItemContentType. The item composable is created
        // tracked (true) around VoiceSessionItemContent with the same captured values.
        lazyListScope.items(size, new ListItemMapper(list, 26, fieldExtractor), new ListItemMapper(list, 27, contentType), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new VoiceSessionItemContent(list, map, map2, set, j, function1, function2, function13, mutableState, mutableState2)));
        return Unit.INSTANCE;
    }
}
