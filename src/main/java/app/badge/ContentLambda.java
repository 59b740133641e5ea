/*
 * Draws one of many fixed pieces of composable UI, chosen by an integer id fixed at construction,
 * whenever Compose calls the object as a two-argument function. invoke unboxes the composer and
 * the change bits and hands them to render, which switches on the id. Most branches draw a top bar
 * with a constant title and the stored callback. A few draw a back icon button, a floating add
 * button or a text button that run the same callback. Every branch wraps its drawing in the same
 * skip test and optional trace events, and the object keeps no state beyond its two final fields.
 */
package app.badge;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.BackIcon;
import app.ui.components.CuicaiTopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lostitem.AddIcons;
import personnel.ui.AddMemberContent;

/**
 * Shared composable content for screen top bars and action buttons; classId selects which one is drawn.
 */
public final class ContentLambda implements Function2 {
    /**
     * Chooses the branch in render and never changes after construction. Ids 0 to 28 have their
     * own cases. Every other value, negative or above 28, lands in the default branch, so a wrong
     * id quietly draws that branch's top bar instead of failing.
     */
    public final int classId;
    /**
     * Callback passed to whatever the branch draws. It may be null: case 3 checks for that and
     * then draws nothing, while every other branch passes it on unchanged and leaves null handling
     * to the component it calls.
     */
    public final Function0 onClick;

    /**
     * The callback comes first and the id second. Because one is a Function0 and the other an int,
     * swapping them at a call site does not compile.
     */
    public ContentLambda(Function0 function0, int i) {
        this.classId = i;
        this.onClick = function0;
    }

    /**
     * Each branch returns as soon as it finishes, so one call emits at most one component. The
     * changed argument carries Compose's change bits for this lambda. When its low two bits equal
     * 2, nothing the lambda reads has changed, and that is what allows a branch to skip.
     */
    public final void render(Composer composer, int changed) {
        // The switch runs on every recomposition of the lambda. Since classId is final, the same
        // instance always reaches the same branch.
        switch (this.classId) {
            case 0:
                // Content is drawn unless the low two bits are 2 and the composer is skipping. For
                // example, changed = 6 gives 6 & 3 = 2, so a skipping composer skips. changed = 1
                // gives 1 and forces drawing even while skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Tracing starts only when a trace is running, and the matching traceEventEnd
                    // below uses the same test, so every start is paired with an end. The integer
                    // key and label only name the event and have no effect on what is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        // The label string is read only by tracing tools and never reaches the
                        // screen.
                        ComposerKt.traceEventStart(-1995598020, changed, -1, "com.drataza.phone.ui.badge.BadgeBindScreen.<anonymous> (BadgeBindScreen.kt:87)");
                    }
                    // The title is a constant, so the bar text cannot change at run time. onClick
                    // goes straight through, null included, and the remaining arguments are
                    // identical in every top bar branch, so all bars are configured alike.
                    CuicaiTopBarKt.topBar("\u5de5\u724c\u7ed1\u5b9a", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped branch must still move the composer past its group so that earlier
                    // output stays in place. Without this call the composer would fall out of step
                    // with the tree it built before.
                    composer.skipToGroupEnd();
                }
                // Each case returns instead of breaking, so no case falls into the next one.
                return;
            case 1:
                // Same skip test and trace pairing as case 0. Only the trace key, label and title
                // differ.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2065299158, changed, -1, "com.drataza.phone.ui.badge.BadgeListScreen.<anonymous> (BadgeListScreen.kt:76)");
                    }
                    // Another fixed title with the same callback. The trailing arguments match
                    // case 0 exactly.
                    CuicaiTopBarKt.topBar("\u5de5\u724c\u5217\u8868", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 2:
                // The change bits are the int passed to invoke. No branch alters them; each one
                // only tests them and forwards them to tracing.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1655342268, changed, -1, "com.drataza.phone.ui.badge.BadgeVoiceLogScreen.<anonymous> (BadgeVoiceLogScreen.kt:88)");
                    }
                    // As in every top bar branch, the action runs whatever the owning screen put
                    // in onClick when it built this instance.
                    CuicaiTopBarKt.topBar("\u8bed\u97f3\u8bb0\u5f55", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 3:
                // Unlike its neighbours, this branch draws no title. Its trace label names the top
                // bar component rather than a screen.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1599521785, changed, -1, "com.drataza.phone.ui.components.CuicaiTopBar.<anonymous> (CuicaiTopBar.kt:32)");
                    }
                    // With a null callback nothing is drawn at all, though the trace start and end
                    // still run. This is the only branch that tests onClick.
                    if (this.onClick != null) {
                        // The icon is the shared BackIcon.content composable. IconButton receives
                        // onClick itself, so a tap runs the stored callback with no wrapper.
                        IconButtonKt.IconButton(this.onClick, null, false, null, null, (Function2) BackIcon.content, composer, 196608, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // This branch skips the same way as the others, even though on a fresh run it
                    // may have drawn nothing.
                    composer.skipToGroupEnd();
                }
                return;
            case 4:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(171919437, changed, -1, "com.drataza.phone.ui.data.HastenRecordListScreen.<anonymous> (HastenRecordListScreen.kt:54)");
                    }
                    // Titles are written as Unicode escapes. This one is used by no other branch,
                    // so editing it changes only this bar.
                    CuicaiTopBarKt.topBar("\u50ac\u83dc\u8bb0\u5f55", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 5:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(743867274, changed, -1, "com.drataza.phone.ui.data.OrderNoDetailScreen.<anonymous> (OrderNoDetailScreen.kt:49)");
                    }
                    // Adding a screen here means adding a case with its own id. Ids mean something
                    // only inside this switch, so each caller must pass the number that matches
                    // its case.
                    CuicaiTopBarKt.topBar("\u8ba2\u5355\u8be6\u60c5", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 6:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1748213956, changed, -1, "com.drataza.phone.ui.data.OverTimeDetailScreen.<anonymous> (OverTimeDetailScreen.kt:48)");
                    }
                    // Cases 5 and 6 differ only in trace key, label and title. Their skip and
                    // trace handling is identical.
                    CuicaiTopBarKt.topBar("\u8d85\u65f6\u8be6\u60c5", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 7:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(168083174, changed, -1, "com.drataza.phone.ui.data.WeekReportScreen.<anonymous> (WeekReportScreen.kt:48)");
                    }
                    CuicaiTopBarKt.topBar("AI\u5468\u603b\u7ed3", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 8:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1377092955, changed, -1, "com.drataza.phone.ui.dish.DishManagementScreen.<anonymous> (DishManagementScreen.kt:54)");
                    }
                    // The title literal is the only visible difference between this bar and the
                    // other top bars.
                    CuicaiTopBarKt.topBar("\u83dc\u54c1\u7ba1\u7406", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 9:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1590461491, changed, -1, "com.drataza.phone.ui.dish.QueryDishListScreen.<anonymous> (QueryDishListScreen.kt:43)");
                    }
                    CuicaiTopBarKt.topBar("\u67e5\u770b\u83dc\u54c1", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 10:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1881569739, changed, -1, "com.drataza.phone.ui.hasten.HastenMealDetailScreen.<anonymous> (HastenMealDetailScreen.kt:65)");
                    }
                    // The skip test above means this bar is redrawn only when the change bits
                    // report a change or the composer is not skipping.
                    CuicaiTopBarKt.topBar("\u50ac\u83dc\u5217\u8868", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 11:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1949911840, changed, -1, "com.drataza.phone.ui.hasten.HastenMealScreen.<anonymous> (HastenMealScreen.kt:41)");
                    }
                    CuicaiTopBarKt.topBar("\u50ac\u83dc", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 12:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-689193703, changed, -1, "com.drataza.phone.ui.lostitem.LostItemAddScreen.<anonymous> (LostItemAddScreen.kt:62)");
                    }
                    // Tapping the bar's action runs onClick, the callback stored at construction.
                    // The title itself is not interactive here.
                    CuicaiTopBarKt.topBar("\u65b0\u589e\u9057\u5931\u7269\u54c1", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 13:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1463356452, changed, -1, "com.drataza.phone.ui.lostitem.LostItemDetailScreen.<anonymous> (LostItemDetailScreen.kt:53)");
                    }
                    CuicaiTopBarKt.topBar("\u9057\u5931\u7269\u54c1\u8be6\u60c5", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 14:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1002300874, changed, -1, "com.drataza.phone.ui.lostitem.LostItemListScreen.<anonymous> (LostItemListScreen.kt:74)");
                    }
                    CuicaiTopBarKt.topBar("\u9057\u5931\u7269\u54c1", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 15:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Cases 14 and 15 carry the same screen name in their trace labels. That
                        // screen therefore builds two instances with different ids, one for its
                        // top bar and one for its floating add button.
                        ComposerKt.traceEventStart(-1157181235, changed, -1, "com.drataza.phone.ui.lostitem.LostItemListScreen.<anonymous> (LostItemListScreen.kt:76)");
                    }
                    // The content is AddIcons.fabContent, the add icon that case 19 draws too.
                    floatingActionButton(this.onClick, (Function2) AddIcons.fabContent, composer, 12582912, 126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 16:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1977880638, changed, -1, "com.drataza.phone.ui.member.QueryMemberScreen.<anonymous> (QueryMemberScreen.kt:57)");
                    }
                    CuicaiTopBarKt.topBar("\u67e5\u770b\u4eba\u5458", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 17:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1456857588, changed, -1, "com.drataza.phone.ui.order.OrderProfileScreen.<anonymous> (OrderProfileScreen.kt:52)");
                    }
                    CuicaiTopBarKt.topBar("\u8ba2\u5355\u5206\u5e03", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 18:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1569722604, changed, -1, "com.drataza.phone.ui.patrol.OpenTablePatrolDetailScreen.<anonymous> (OpenTablePatrolDetailScreen.kt:48)");
                    }
                    CuicaiTopBarKt.topBar("\u5de1\u53f0\u8be6\u60c5", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 19:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Case 19 differs from case 15 only in its trace key and label. Both call
                        // the same reflective helper with the same masks.
                        ComposerKt.traceEventStart(-1236046502, changed, -1, "com.drataza.phone.ui.patrol.SelectOpenTablePatrolListScreen.<anonymous> (SelectOpenTablePatrolListScreen.kt:89)");
                    }
                    // This add button belongs to the patrol list screen and draws the same add icon.
                    floatingActionButton(this.onClick, (Function2) AddIcons.fabContent, composer, 12582912, 126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 20:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1217086736, changed, -1, "com.drataza.phone.ui.patrol.TablePatrolScreen.<anonymous> (TablePatrolScreen.kt:54)");
                    }
                    // Like the other top bars, this one takes the callback even when the owning
                    // screen passes null.
                    CuicaiTopBarKt.topBar("\u5de1\u53f0", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 21:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace label names a dialog rather than a screen, so this instance is
                        // content inside a dialog, not a screen bar.
                        ComposerKt.traceEventStart(986609307, changed, -1, "com.drataza.phone.ui.personnel.AddMemberDialog.<anonymous> (PersonnelManagementScreen.kt:156)");
                    }
                    // TextButton content takes a row scope as well as the composer and change
                    // bits, which is why it is cast to Function3 instead of Function2. The button
                    // runs onClick on tap and draws AddMemberContent.dismissContent as its
                    // content.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) AddMemberContent.dismissContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 22:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1708684180, changed, -1, "com.drataza.phone.ui.personnel.PersonnelManagementScreen.<anonymous> (PersonnelManagementScreen.kt:64)");
                    }
                    // Another top bar branch. Its title, key and label are the only values that
                    // set it apart.
                    CuicaiTopBarKt.topBar("\u4eba\u5458\u7ba1\u7406", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 23:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-486893061, changed, -1, "com.drataza.phone.ui.recording.HotelRecordingScreen.<anonymous> (HotelRecordingScreen.kt:71)");
                    }
                    // Same arguments as the other top bars apart from the title.
                    CuicaiTopBarKt.topBar("AI\u5206\u6790\u7ed3\u679c", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 24:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1722887303, changed, -1, "com.drataza.phone.ui.report.CustomReportTimeScreen.<anonymous> (CustomReportTimeScreen.kt:33)");
                    }
                    CuicaiTopBarKt.topBar("\u81ea\u5b9a\u4e49", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 25:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1246038445, changed, -1, "com.drataza.phone.ui.report.OperationListScreen.<anonymous> (OperationListScreen.kt:68)");
                    }
                    CuicaiTopBarKt.topBar("\u64cd\u4f5c\u8bb0\u5f55", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 26:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2004266209, changed, -1, "com.drataza.phone.ui.report.ReportScreen.<anonymous> (ReportScreen.kt:73)");
                    }
                    // Skipping here follows the same two-bit test, so an unchanged parent does not
                    // redraw this bar.
                    CuicaiTopBarKt.topBar("\u62a5\u544a", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 27:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-665253625, changed, -1, "com.drataza.phone.ui.search.SearchDishScreen.<anonymous> (SearchDishScreen.kt:44)");
                    }
                    CuicaiTopBarKt.topBar("\u9009\u62e9\u83dc\u54c1", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            case 28:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-728489541, changed, -1, "com.drataza.phone.ui.setting.SettingScreen.<anonymous> (SettingScreen.kt:52)");
                    }
                    // This is the last numbered case. Ids beyond it fall through to the default
                    // branch below.
                    CuicaiTopBarKt.topBar("\u83dc\u5355", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            // The default branch catches id 29 as well as every id that no case lists, including
            // negative ones.
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(451555600, changed, -1, "com.drataza.phone.ui.survey.SurveyScreen.<anonymous> (SurveyScreen.kt:37)");
                    }
                    // Unlike the numbered cases, this title is also what any unexpected id shows.
                    CuicaiTopBarKt.topBar("\u95ee\u5377\u53cd\u9988", this.onClick, null, null, composer, 6, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
        }
    }

    /**
     * Compose calls this with a Composer and a boxed Integer. Any other first argument throws
     * ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        // A Function2 must return a value, so Unit is returned. It carries no information.
        return Unit.INSTANCE;
    }

    /**
     * FloatingActionButton of material3, called by its compiled name "FloatingActionButton-X-z6DiA",
     * which Java source cannot spell (in the style of androidx.compose.foundation.OutlinedHelpers). The mask 126
     * leaves modifier, shape, colours, elevation and interaction source to their defaults.
     */
    private static void floatingActionButton(Function0 onClick, Function2 content, Composer composer, int changed, int defaults) {
        // Cases 15 and 19 both reach this method. The method is looked up by name on every call,
        // with nothing cached, and it is invoked with a null receiver because it is static.
        try {
            // The parameter types must match the method's JVM signature exactly, including the two
            // primitive long parameters. Any mismatch makes getMethod throw NoSuchMethodException.
            FloatingActionButtonKt.class.getMethod("FloatingActionButton-X-z6DiA", Function0.class,
                    androidx.compose.ui.Modifier.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class,
                    androidx.compose.material3.FloatingActionButtonElevation.class,
                    androidx.compose.foundation.interaction.MutableInteractionSource.class, Function2.class,
                    Composer.class, int.class, int.class)
                    .invoke(null, onClick, null, null, 0L, 0L, null, null, content, composer, changed, defaults);
        } catch (ReflectiveOperationException e) {
            // Lookup failures end up here, and so do exceptions thrown inside the button itself,
            // which arrive wrapped in InvocationTargetException. Each is rethrown as
            // IllegalStateException with the original cause attached.
            throw new IllegalStateException(e);
        }
    }
}
