/*
 * Builds a static table that maps positions 0 and 1 to case numbers 1 and 2.
 */
package app.monitor.task;

import com.bumptech.glide.j_2;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[j_2.e(2).length];
        mapping[0] = 1;
        mapping[1] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
