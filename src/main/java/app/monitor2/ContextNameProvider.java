/*
 * Abstract hook that derives a name string from a given Context.
 */
package app.monitor2;

import android.content.Context;

public abstract class ContextNameProvider {

    public abstract String resolveName(Context activity);
}
