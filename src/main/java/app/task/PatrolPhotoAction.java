/*
 * Handles two TablePatrolActivity photo events, chosen by `kind`. Kind 0 takes the picker's
 * LocalMedia result, keeps each non-null compressed path, and starts an upload through the form
 * view model only when at least one path remains. Any other kind takes an index, drops empty
 * strings from the view model's current item list, and opens the picture preview at that index
 * when it lies below the filtered list's size.
 */
package app.task;

import com.drataza.phone.ui.TablePatrolActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.ImageEngines;

public final class PatrolPhotoAction implements Function1 {
    public final int kind;
    public final TablePatrolActivity activity;

    public PatrolPhotoAction(TablePatrolActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        TablePatrolActivity activity = this.activity;
        switch (kind) {
            case 0:
                List<LocalMedia> result = (List) obj;
                TablePatrolActivity.Companion tag = TablePatrolActivity.Companion;
                List paths = new ArrayList<>();
                // Collect the compressed paths of the picked media
                for (LocalMedia media : result) {
                    // A null media entry and a media entry with no compressed path are both
                    // skipped, not added as null.
                    String path = media != null ? media.getCompressPath() : null;
                    if (path != null) {
                        paths.add(path);
                    }
                }
                FormViewModel vm = activity.getViewModel();
                vm.getClass();
                // With no usable path, no request is launched and the picker result is ignored.
                if (!paths.isEmpty()) {
                    // The lambda ignores the scope and passes the collected paths and the
                    // continuation to the upload action.
                    app.ui.ViewModelLaunchKt.launchRequest(vm, new ErrorToastHandler5(vm, 0), (scope, continuation) -> UploadFilesActionKt.UploadFilesAction(vm, paths, (kotlin.coroutines.Continuation) continuation));
                }
                return Unit.INSTANCE;
            default:
                int i = ((Number) obj).intValue();
                TablePatrolActivity.Companion tag2 = TablePatrolActivity.Companion;
                List<String> existing = (List) activity.getViewModel().itemsState.getValue();
                List filtered = new ArrayList<>();
                for (Object obj2 : existing) {
                    // The index refers to the list after filtering. With items ["a", "", "b"] and
                    // index 1, the preview opens at "b".
                    if (((String) obj2).length() > 0) {
                        filtered.add(obj2);
                    }
                }
                // Only the upper bound is checked here; an empty filtered list or an index at or
                // past its size opens nothing.
                if (!filtered.isEmpty() && i < filtered.size()) {
                    ArrayList<LocalMedia> previewList = new ArrayList<>();
                    for (String path : (ArrayList<String>) filtered) {
                        // Each remaining path is wrapped in a new LocalMedia that carries only the
                        // path, to build the preview list.
                        LocalMedia media2 = new LocalMedia();
                        media2.setPath(path);
                        previewList.add(media2);
                    }
                    PictureSelector.create(activity).openPreview().setImageEngine(ImageEngines.get()).startActivityPreview(i, true, previewList);
                }
                return Unit.INSTANCE;
        }
    }
}
