/*
 * Bridges picture selector results to two Kotlin functions: a cancel runs the no-argument
 * function, and a result list goes to the one-argument function.
 */
package app.ui;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final Function0 onCancelAction;
    public final Function1 onResultAction;


    public PictureResultCallback(Function0 defaultStateProvider, Function1 function1) {
        this.onCancelAction = defaultStateProvider;
        this.onResultAction = function1;
    }

    @Override
    public void onCancel() {
        this.onCancelAction.invoke();
    }

    @Override
    public void onResult(ArrayList<LocalMedia> list) {
        Function1 function1 = this.onResultAction;
        // A null list is replaced with an empty one, so the result function always receives a
        // list.
        if (list == null) {
            list = new ArrayList<>();
        }
        function1.invoke(list);
    }
}
