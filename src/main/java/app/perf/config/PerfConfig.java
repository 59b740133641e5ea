/*
 * Collects fixed settings for performance monitoring: collection, upload and debug switches turned
 * on, a 30-minute timeout, a list of metric names and an OrderOwner whose flags are set during
 * construction. Identity and report fields stay null until callers assign them.
 */
package app.perf.config;

import app.monitor2.OrderOwner;

import java.util.ArrayList;

/**
 * 性能配置类。
 */
public final class PerfConfig {

	public final boolean collectEnabled;
	public final boolean uploadEnabled;
	public final boolean debugEnabled;
	public final ArrayList observers;
	public final String appKey;

	public final String uuid;

	public final OrderOwner lock;

	// 采集模块列表
	public final ArrayList<String> enabledMetrics;

	/**
	 * Reading this interface field runs PerfDefaults' initialization, because its value comes from
	 * a method call rather than a compile-time constant.
	 */
	public final int sampleMode = PerfDefaults.version;

	public String endpoint;

	public final long timeoutMillis ;

	public String userId = null;
	public String sessionId = null;
	public String deviceId = null;
	public String appId = null;
	public String appVersion = null;
	public String channel = null;
	public ArrayList<String> reportKeys = null;

	public OrderOwner getCrashStrategy() {
		return lock;
	}

	public PerfConfig() {
		this.collectEnabled = true;
		this.uploadEnabled = true;
		this.debugEnabled = true;
		this.endpoint = null;
		// 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes; the 1000L makes the final
		// multiplication use long arithmetic.
		this.timeoutMillis = 30*60 *1000L;
		this.observers = new ArrayList<>();
		this.appKey = "YOUR_APP_KEY";
		this.uuid = "YOUR_APP_UUID";
		this.lock = new OrderOwner();
		// Each flag is written while holding the lock's monitor, so threads that later synchronize
		// on the same object see the writes.
		synchronized (lock) {
			lock.enabled = true;
		}
		synchronized (lock) {
			lock.active = true;
		}
		synchronized (lock) {
			lock.ready = true;
		}
		synchronized (lock) {
        }
		synchronized (lock) {
		}


		// 初始化采集模块
		enabledMetrics = new ArrayList<String>();
		// ArrayList keeps insertion order, so readers see the metrics in the order they are added
		// here.
		enabledMetrics.add("looper_metric");
		enabledMetrics.add("looper_stack");
		enabledMetrics.add("launch_metric");
		enabledMetrics.add("memory_quantile");
		enabledMetrics.add("sub_memory_quantile");
		enabledMetrics.add("activity_leak");
		enabledMetrics.add("big_bitmap");
		enabledMetrics.add("net_quality");
		enabledMetrics.add("java_memory_ceiling_hprof");
		enabledMetrics.add("page_launch");
	}
}
