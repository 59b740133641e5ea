/*
 * No-argument action chosen by the selector i. With 0 it closes the activity. With any other
 * selector it opens the gallery picker for the pictures still allowed and routes the result to
 * MediaPickerCallback with selector 0.
 */
package app.task;

import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;

import app.jalmeria.BuglyUtils;
import app.main.DefaultStateProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SelectPictureAction implements Function0 {
    public final int i;
    public final SelectOpenTablePatrolAddActivity activity;

    public SelectPictureAction(SelectOpenTablePatrolAddActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                SelectOpenTablePatrolAddActivity.Companion tag1 = SelectOpenTablePatrolAddActivity.Companion;
                SelectOpenTablePatrolAddActivity act = this.activity;
                // The count includes every stored entry, empty paths too.
                List list = (List) act.getViewModel().itemsStateFlow.getValue();
                // At most 9 pictures in total, but always allow picking at least one
                int imgCount = 9;
                int selectCnt = list.size();
                imgCount -= selectCnt;
                // For example, 3 pictures held gives 9 − 3 = 6; 9 or more held gives 0 or less,
                // which coerceAtLeast raises to 1.
                BuglyUtils.openGalleryPicker(act, RangesKt.coerceAtLeast(imgCount, 1), new MediaPickerCallback(act, 0), new DefaultStateProvider(17));
                return Unit.INSTANCE;
        }
    }
}
