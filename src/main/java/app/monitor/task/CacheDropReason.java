/*
 * Names the two reasons a cached report can be dropped.
 */
package app.monitor.task;

public enum CacheDropReason {
    CACHE_EXPIRE,
    RETRY_EXCEEDED;
}
