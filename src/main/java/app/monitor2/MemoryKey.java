/*
 * Key of six string fields, all starting empty, compared field by field.
 */
package app.monitor2;

import android.text.TextUtils;

public final class MemoryKey {
    public String category = "";
    public String name = "";
    public String scene = "";
    public String path = "";
    public String detail = "";
    public String extra = "";

    public MemoryKey() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryKey)) {
            return false;
        }
        MemoryKey other = (MemoryKey) obj;
        if (TextUtils.equals(this.category, other.category) && TextUtils.equals(this.name, other.name) && TextUtils.equals(this.scene, other.scene) && TextUtils.equals("", "") && TextUtils.equals(this.path, other.path) && TextUtils.equals(this.detail, other.detail) && TextUtils.equals(this.extra, other.extra)) {
            return true;
        }
        return false;
    }
}
