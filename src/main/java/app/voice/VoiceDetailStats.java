/*
 * Immutable value holding negative and positive category counts and totals. It has field-by-field
 * equality, a hash consistent with it and a readable toString.
 */
package app.voice;

public final class VoiceDetailStats {
    public final int negativeCategories;
    public final int negativeTotal;
    public final int positiveCategories;
    public final int positiveTotal;

    public VoiceDetailStats(int negativeCategories, int negativeTotal, int positiveCategories, int positiveTotal) {
        this.negativeCategories = negativeCategories;
        this.negativeTotal = negativeTotal;
        this.positiveCategories = positiveCategories;
        this.positiveTotal = positiveTotal;
    }

    /**
     * Equal only when all four counts match; an object of any other type is never equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceDetailStats)) {
            return false;
        }
        VoiceDetailStats voiceDetailStats = (VoiceDetailStats) obj;
        if (this.negativeCategories != voiceDetailStats.negativeCategories) {
            return false;
        }
        if (this.negativeTotal != voiceDetailStats.negativeTotal) {
            return false;
        }
        if (this.positiveCategories != voiceDetailStats.positiveCategories) {
            return false;
        }
        return this.positiveTotal == voiceDetailStats.positiveTotal;
    }

    public final int hashCode() {
        // negativeCategories, negativeTotal and positiveCategories are folded in that order
        // through mixIntHash with multiplier 31, and positiveTotal's hash is added last. Equal
        // counts therefore give equal hashes.
        return Integer.hashCode(this.positiveTotal) + androidx.compose.foundation.OutlinedHelpers.mixIntHash(this.positiveCategories, androidx.compose.foundation.OutlinedHelpers.mixIntHash(this.negativeTotal, Integer.hashCode(this.negativeCategories) * 31, 31), 31);
    }

    public final String toString() {
        // Builds text such as "VoiceDetailStats(negativeCategories=1, negativeTotal=2,
        // positiveCategories=3, positiveTotal=" and leaves the last value and the closing
        // parenthesis to the helper.
        StringBuilder sb = new StringBuilder("VoiceDetailStats(negativeCategories=");
        sb.append(this.negativeCategories);
        sb.append(", negativeTotal=");
        sb.append(this.negativeTotal);
        sb.append(", positiveCategories=");
        sb.append(this.positiveCategories);
        sb.append(", positiveTotal=");
        return androidx.compose.foundation.OutlinedHelpers.appendIntAndStringThenToString(sb, this.positiveTotal, ")");
    }
}
