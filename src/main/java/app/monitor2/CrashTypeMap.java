/*
 * Holds a lookup table whose contents the constructor picks once from its version argument: 1
 * gives an integer-to-integer remapping, 2 and 3 give crash-type names, 4 gives network type
 * names, and any other value gives pairs of code strings. Keys are always boxed Integers and
 * values go in through unchecked casts, so a caller's K and V must match what the chosen version
 * stores, or reads fail with ClassCastException at the caller.
 */
package app.monitor2;

import android.util.Pair;

import java.util.HashMap;

public final class CrashTypeMap<K, V> extends HashMap<K, V>
{
    /**
     * The nested checks test 1, 2, 3 and 4 in turn, so 0, negative values and anything above 4 all
     * fall through to the innermost default table.
     */
    public CrashTypeMap(int version)
    {
        super();
        if (version != 1)
        {
            if (version != 2)
            {
                if (version != 3)
                {
                    if (version != 4)
                    {
                        put((K) (Object) 3, (V) new Pair<>("203", "103"));
                        put((K) (Object) 7, (V) new Pair<>("208", "108"));
                        put((K) (Object) 0, (V) new Pair<>("200", "100"));
                        put((K) (Object) 1, (V) new Pair<>("201", "101"));
                        put((K) (Object) 2, (V) new Pair<>("202", "102"));
                        put((K) (Object) 4, (V) new Pair<>("204", "104"));
                        put((K) (Object) 6, (V) new Pair<>("206", "106"));
                        put((K) (Object) 5, (V) new Pair<>("207", "107"));
                    }
                    else
                    {
                        // Keys 1 to 15 each map to a name; there is no key 0, so get(0) returns
                        // null.
                        put((K) (Object) 1, (V) "GPRS");
                        put((K) (Object) 2, (V) "EDGE");
                        put((K) (Object) 3, (V) "UMTS");
                        put((K) (Object) 8, (V) "HSDPA");
                        put((K) (Object) 9, (V) "HSUPA");
                        put((K) (Object) 10, (V) "HSPA");
                        put((K) (Object) 4, (V) "CDMA");
                        put((K) (Object) 5, (V) "EVDO_0");
                        put((K) (Object) 6, (V) "EVDO_A");
                        put((K) (Object) 7, (V) "1xRTT");
                        put((K) (Object) 11, (V) "iDen");
                        put((K) (Object) 12, (V) "EVDO_B");
                        put((K) (Object) 13, (V) "LTE");
                        put((K) (Object) 14, (V) "eHRPD");
                        put((K) (Object) 15, (V) "HSPA+");
                    }
                }
                else
                {
                    // Uses the same keys as version 2 (0, 1 and 3) with longer names; key 2 is
                    // absent in both tables.
                    put((K) (Object) 3, (V) "BuglyAnrCrashReport");
                    put((K) (Object) 0, (V) "BuglyJavaCrashReport");
                    put((K) (Object) 1, (V) "BuglyNativeCrashReport");
                }
            }
            else
            {
                put((K) (Object) 3, (V) "BuglyAnrCrash");
                put((K) (Object) 0, (V) "BuglyJavaCrash");
                put((K) (Object) 1, (V) "BuglyNativeCrash");
            }
        }
        else
        {
            // Swaps 1 with 2 and 3 with 4 and maps 0, 5, 6 and 7 to themselves, so the table is
            // its own inverse: get(3) is 4 and get(get(3)) is 3 again.
            Integer three = 3;
            Integer four = 4;
            put((K) three, (V) four);
            Integer seven = 7;
            put((K) seven, (V) seven);
            Integer two = 2;
            Integer one = 1;
            put((K) two, (V) one);
            Integer zero = 0;
            put((K) zero, (V) zero);
            put((K) one, (V) two);
            put((K) four, (V) three);
            Integer five = 5;
            put((K) five, (V) five);
            Integer six = 6;
            put((K) six, (V) six);
        }
    }
}
