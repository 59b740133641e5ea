/*
 * A single action type for TablePatrolActivity whose id, fixed at construction, picks what invoke
 * does. Id 0 opens SelectOpenTablePatrolActivity and finishes the current activity. Id 1 launches
 * SearchDishActivity through the activity's launcher. Any other id opens a gallery picker whose
 * limit depends on how many items the view model already holds.
 */
package app.task;

import android.content.Intent;

import com.drataza.phone.ui.SearchDishActivity;
import com.drataza.phone.ui.SelectOpenTablePatrolActivity;
import com.drataza.phone.ui.TablePatrolActivity;

import app.jalmeria.BuglyUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import app.main.DefaultStateProvider;

public final class TablePatrolAction implements Function0 {
    public final int id;
    public final TablePatrolActivity activity;

    public TablePatrolAction(TablePatrolActivity tablePatrolActivity, int i) {
        this.id = i;
        this.activity = tablePatrolActivity;
    }

    @Override
    public final Object invoke() {
        int i = id;
        TablePatrolActivity activity = this.activity;
        switch(i) {
            case 0: {
                TablePatrolActivity.Companion companion = TablePatrolActivity.Companion;
                Intent intent = new Intent(activity, SelectOpenTablePatrolActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(335544320);
                activity.startActivity(intent);
                // Finishing after the start call removes the current screen instead of leaving it
                // under the new one.
                activity.finish();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1:
                activity.getActivityLauncher().launch(new Intent(activity, SearchDishActivity.class));
                return Unit.INSTANCE;
            default: {
                TablePatrolActivity.Companion companion = TablePatrolActivity.Companion;
                // 剩余可选数量，至少为 1
                int remaining = RangesKt.coerceAtLeast(9 - ((List) activity.getViewModel().itemsState.getValue()).size(), 1);
                // The picker gets a PatrolPhotoAction bound to this activity with id 0 and a
                // DefaultStateProvider with id 18.
                BuglyUtils.openGalleryPicker(activity, remaining, new PatrolPhotoAction(activity, 0), new DefaultStateProvider(18));
                return Unit.INSTANCE;
            }
        }
    }

}
