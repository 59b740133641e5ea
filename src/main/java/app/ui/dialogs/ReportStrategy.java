/*
 * Holds one report's delivery settings: whether to cache, the retry limit, the upload strategy and
 * how many retries have already run. toString prints them with a fixed priority of 2, 30000
 * timeouts and a backoff retry policy.
 */
package app.ui.dialogs;

import java.util.HashSet;

public final class ReportStrategy {
    public int alreadyRetryTimes;

    /**
     * Static, so one set is shared by every instance.
     */
    public static final HashSet sessionKeys = new HashSet();
    public boolean needCache = true;
    public int retryTimes = 3;
    public int uploadStrategy = 1;

    @Override
    public final String toString() {
        // The policy code is fixed at 2, so this always yields "RETRY_BACKOFF".
        String retryPolicyName = ReportUtils.retryPolicyName(2);
        String uploadStrategyName = ReportUtils.uploadStrategyName(this.uploadStrategy);
        StringBuilder sb = new StringBuilder("ReportStrategy(needCache=");
        sb.append(this.needCache);
        sb.append(", priority=2, connectTimeout=30000, readTimeout=30000, retryTimes=");
        sb.append(this.retryTimes);
        sb.append(", retryStrategy=");
        sb.append(retryPolicyName);
        sb.append(", uploadStrategy=");
        sb.append(uploadStrategyName);
        sb.append(", alreadyRetryTimes=");
        return sb.append(this.alreadyRetryTimes).append(')').toString();
    }
}
