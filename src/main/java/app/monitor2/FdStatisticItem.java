/*
 * Per-type tally holding a count and per-thread counts, ordered by count with the highest first.
 */
package app.monitor2;

import java.util.ArrayList;
import java.util.HashMap;

public final class FdStatisticItem implements Comparable {
	public ArrayList items;
	public final HashMap threadCounts = new HashMap();
	public final int type;
	public int count;

	public FdStatisticItem(int type) {
		this.type = type;
		this.count = 0;
	}

	@Override
	public final int compareTo(Object obj) {
		FdStatisticItem info = (FdStatisticItem) obj;
		// Reversed subtraction puts higher counts first. For example, this.count 5 against
		// info.count 3 gives 3 - 5 = -2, so this item sorts ahead.
		return info.count - this.count;
	}

	@Override
	public final String toString() {
		return "FdStatisticItem{type=" + this.type + ", count=" + this.count + '}';
	}
}
