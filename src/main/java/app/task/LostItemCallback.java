/*
 * Provides two callbacks for the lost-item add screen, chosen by kind. Kind 0 receives picked
 * media and uploads the compressed file paths. Any other kind opens the gallery picker with its
 * integer argument and gives the picker a new kind-0 instance for the result, so picking feeds
 * straight into uploading.
 */
package app.task;

import com.drataza.phone.ui.LostItemAddActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.main.DefaultStateProvider;
import app.ui.ViewModelLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.jalmeria.BuglyUtils;

public final class LostItemCallback implements Function1 {
    public final int kind;
    public final LostItemAddActivity activity;

    public LostItemCallback(LostItemAddActivity lostItemAddActivity, int kind) {
        this.kind = kind;
        this.activity = lostItemAddActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LostItemAddActivity lostItemAddActivity;
        switch (this.kind) {
            case 0:
                List<LocalMedia> list = (List) obj;
                lostItemAddActivity = this.activity;
                LostItemAddActivity.Companion companion = LostItemAddActivity.Companion;
                ArrayList arrayList = new ArrayList();
                Iterator<LocalMedia> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    LocalMedia localMedia = (LocalMedia) it.next();
                    // Null entries and entries with no compressed path are skipped. For example,
                    // three picked items where one lacks a compressed path produce a list of two
                    // paths.
                    String compressPath = localMedia != null ? localMedia.getCompressPath() : null;
                    if (compressPath != null) {
                        arrayList.add(compressPath);
                    }
                }
                EventStateHolder viewModel = lostItemAddActivity.getViewModel();
                // An empty path list sends no request. Otherwise uploadFiles runs inside
                // launchRequest, with ErrorToastHandler(viewModel, 1) given as its handler.
                if (!arrayList.isEmpty()) {
                    ViewModelLaunchKt.launchRequest(viewModel, new ErrorToastHandler(viewModel, 1), (scope, continuation) -> UploadFilesLambdaKt.uploadFiles(viewModel, arrayList, (kotlin.coroutines.Continuation) continuation));
                }
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                lostItemAddActivity = this.activity;
                LostItemAddActivity.Companion companion2 = LostItemAddActivity.Companion;
                // The integer goes to openGalleryPicker unchanged, and the chosen media comes back
                // through the kind-0 callback passed here.
                BuglyUtils.openGalleryPicker(lostItemAddActivity, intValue, new LostItemCallback(lostItemAddActivity, 0), new DefaultStateProvider(12));
                return Unit.INSTANCE;
        }
    }
}
