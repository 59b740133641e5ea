/*
 * Holds one key-value result listener in a final field so it can be passed around as a single
 * object.
 */
package app.ui;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public final class KeyValueCallbackHolder {

    public KeyValueCallbackHolder(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }

    public final OnKeyValueResultCallbackListener listener;
}
