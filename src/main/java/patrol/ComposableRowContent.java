/*
 * Holds one of two composable row bodies chosen by kind; Compose invokes it with a scope, the
 * Composer and change bits, and it returns Unit. Kind 0 draws one OpenTablePatrolResp with a
 * remembered click callback built from the extra Function1. Any other kind draws one chip per
 * distinct category of a VoiceFeedbackResp list, tinted by an optional Color. Each branch can skip
 * its body and wraps it in trace calls while tracing runs.
 */
package patrol;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.network.resp.VoiceFeedbackResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.voice.VoiceSessionListComposablesKt;

import app.badge.ResponseCallback;

public final class ComposableRowContent implements Function3 {
   /**
    * Picks the branch in invoke: 0 for the patrol row, any other value for the category chips;
    * data and extra are cast differently in each branch.
    */
   public final int kind;
   public final Object data;
   public final Object extra;

   public ComposableRowContent(int kind, Object data, Object extra) {
      this.kind = kind;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      Composer composer;
      int changed;
      switch (this.kind) {
         case 0:
            RowScope rowScope = (RowScope)obj;
            composer = (Composer)obj2;
            changed = ((Number)obj3).intValue();
            // When the masked change bits equal 16 and the composer is skipping, skipToGroupEnd
            // keeps the earlier output instead of rerunning the body.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(371478173, changed, -1, "com.drataza.phone.ui.patrol.SelectOpenTablePatrolListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelectOpenTablePatrolListScreen.kt:172)");
               }

               OpenTablePatrolResp patrol = (OpenTablePatrolResp)this.data;
               composer.startReplaceGroup(1209997416);
               Function1 onSelect = (Function1)this.extra;
               // The non-short-circuit | makes both checks run, so the composer records both
               // values on every pass; the callback is rebuilt when either the select function or
               // the patrol instance differs.
               boolean invalid = composer.changed(onSelect) | composer.changedInstance(patrol);
               Object remembered = composer.rememberedValue();
               // Empty means no value is stored yet, as on first composition, so a callback is
               // created then as well.
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  remembered = new ResponseCallback(12, onSelect, patrol);
                  composer.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               OpenTablePatrolScreenKt.CollaborativeVerticalPatrolConfigEditor(patrol, onClick, composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            break;
         default:
         {
            FlowRowScope flowScope = (FlowRowScope)obj;
            composer = (Composer)obj2;
            changed = ((Number)obj3).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-365292233, changed, -1, "com.drataza.phone.ui.visit.SessionCard.<anonymous>.<anonymous>.<anonymous> (VoiceSessionListScreen.kt:562)");
               }

               Iterable feedbacks = (Iterable)(List)this.data;
               // Gets one entry per feedback, in order: its category name, or null when the name
               // is missing or blank.
               ArrayList categories = new ArrayList<>(CollectionsKt.g(feedbacks));
               for (VoiceFeedbackResp feedback : (Iterable<VoiceFeedbackResp>)feedbacks) {
                  String categoryName = feedback.getCategoryName();
                  // blank category names are treated as uncategorized
                  if (categoryName == null || StringsKt.isBlank(categoryName)) {
                     categoryName = null;
                  }
                  categories.add(categoryName);
               }

               // distinct keeps first-occurrence order and merges all uncategorized entries into
               // one null, so at most one fallback chip appears; names [A, blank, A, null] become
               // [A, null, A, null], then [A, null].
               Iterable distinctCategories = (Iterable)CollectionsKt.distinct(categories);
               Color color = (Color)this.extra;
               for (String relCategory : (Iterable<String>)distinctCategories) {
                  // A null category gets the fixed fallback label and unknownColor; a named one
                  // uses the extra color, or unknownColor when no Color was passed.
                  VoiceSessionListComposablesKt.coloredChip(relCategory != null ? relCategory : "\u672a\u5206\u7c7b", relCategory != null && color != null ? color.unbox_impl() : VoiceSessionListComposablesKt.unknownColor, null, composer, 0, 4);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
