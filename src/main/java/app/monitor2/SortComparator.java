/*
 * Comparator whose mode picks both the element type and the ordering. Mode 0 sorts RankedNode by
 * total count, largest first. Mode 1 sorts NameCountPair by count, largest first. Any other mode
 * sorts File by last-modified time, oldest first.
 */
package app.monitor2;

import java.io.File;
import java.util.Comparator;

import compat.BuildInfo;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                RankedNode n1 = (RankedNode) o1;
                RankedNode n2 = (RankedNode) o2;
                int tn1 = n1.ownCount + n1.childCount;
                int tn2 = n2.ownCount + n2.childCount;
                // For example, totals 5 and 3 return -1, so the node with 5 comes first.
                if (tn1 != tn2) {
                    return tn1 > tn2 ? -1 : 1;
                } else if (n1.preferred != n2.preferred) {
                    return n1.preferred ? -1 : 1;
                } else {
                    return 0;
                }
            case 1:
                NameCountPair p1 = (NameCountPair) o1;
                NameCountPair p2 = (NameCountPair) o2;
                // For example, counts 2 and 7 give 5, so the pair with count 7 is placed first.
                return p2.count - p1.count;
            default:
                // Both branches give the same ascending order; below SDK 19 the comparison is
                // written out by hand.
                if (BuildInfo.sdkInt() >= 19) {
                    return Long.compare(((File) o1).lastModified(), ((File) o2).lastModified());
                }
                if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                    return 1;
                }
                return ((File) o1).lastModified() < ((File) o2).lastModified() ? -1 : 0;
        }
    }
}
