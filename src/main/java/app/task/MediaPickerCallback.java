/*
 * Callback run with a single argument whose meaning depends on the selector i. With 0, the
 * argument is picked media: their compressed paths are gathered and an upload starts through the
 * activity's view model. With any other selector, the argument is a position, and the activity's
 * stored pictures open in a preview at that index.
 */
package app.task;

import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.ui.ImageEngines;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaPickerCallback implements Function1 {
    public final int i;
    public final SelectOpenTablePatrolAddActivity activity;

    public MediaPickerCallback(SelectOpenTablePatrolAddActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0: {
                List<LocalMedia> result = (List<LocalMedia>) obj;
                SelectOpenTablePatrolAddActivity.Companion tag1 = SelectOpenTablePatrolAddActivity.Companion;
                Iterable iterable33 = (Iterable) result;
                ArrayList filePaths = new ArrayList();
                Iterator iterator = iterable33.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = (LocalMedia) iterator.next();
                    // Null entries and entries without a compressed path are skipped, so filePaths
                    // can be shorter than the picked list.
                    String filePath = null;
                    if (media != null) {
                        filePath = media.getCompressPath();
                    }
                    if (filePath != null) {
                        filePaths.add(filePath);
                    }
                }
                PatrolStateHolder owner = this.activity.getViewModel();
                owner.getClass();
                // Nothing is launched when no compressed path remains.
                if (filePaths.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // launchRequest receives the owner, an UploadErrorToast built for it and a suspend
                // block that uploads every collected path.
                app.ui.ViewModelLaunchKt.launchRequest(owner, new UploadErrorToast(owner, 0), (scope, continuation) -> UploadFilesTaskKt.uploadFilesTask(owner, filePaths, (kotlin.coroutines.Continuation) continuation));
                break;
            }
            default: {
                int position = ((Integer) obj).intValue();
                SelectOpenTablePatrolAddActivity.Companion tag = SelectOpenTablePatrolAddActivity.Companion;
                Iterable<String> iterable = (Iterable) activity.getViewModel().itemsStateFlow.getValue();
                ArrayList filePaths = new ArrayList();
                for (String path : iterable) {
                    // Empty paths are dropped before indexing, so the position counts only
                    // non-empty ones: for [a, "", b], position 1 previews b.
                    if (path.length() > 0) {
                        filePaths.add(path);
                    }
                }
                // An empty list, or a position at or past the end, opens nothing.
                if (filePaths.isEmpty() || position >= filePaths.size()) {
                    return Unit.INSTANCE;
                }
                // Each kept path becomes a LocalMedia with only its path set, the form the preview
                // takes.
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                for (String filePath : (ArrayList<String>) filePaths) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(filePath);
                    mediaList.add(localMedia);
                }
                PictureSelector.create(activity).openPreview().setImageEngine(ImageEngines.get()).startActivityPreview(position, true, mediaList);
            }
        }
        return Unit.INSTANCE;
    }
}
