/*
 * Declares a root-view attach hook plus start, success and failure notifications carrying untyped
 * data.
 */
package app.monitor2;

import android.view.View;

public interface ExitCallback {

    void attachView(View rootView);

    void onStart(Object data);

    void onSuccess(Object data);

    void onFailure(Object data);
}
