/*
 * Maps metric names to NamedCount entries and fills the table lazily on a lookup that finds it
 * empty. A lookup returns null for a null or empty name, for an unknown name, and for any
 * Throwable raised while filling or reading.
 */
package app.monitor2;

import android.text.TextUtils;

import java.util.HashMap;

public abstract class MetricTypeRegistry {
	/**
	 * Shared static map keyed by the same name that each NamedCount holds.
	 */
	public static final HashMap METRIC_TYPES = new HashMap();

	public static NamedCount findMetricType(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		try {
			// Defaults load on the first lookup, and again only if the map is emptied later.
			// Because the map is public, entries put in first by other code would stop the
			// defaults from loading.
			if (METRIC_TYPES.isEmpty()) {
				registerDefaults();
			}
			return (NamedCount) METRIC_TYPES.get(name);
		} catch (Throwable th) {
			return null;
		}
	}

	/**
	 * put replaces existing keys, so a repeated call overwrites entries rather than duplicating
	 * them. Several entries carry -1 instead of a positive number.
	 */
	public static void registerDefaults() {
		METRIC_TYPES.put("looper_metric", new NamedCount("looper_metric", 16));
		METRIC_TYPES.put("looper_stack", new NamedCount("looper_stack", 19));
		METRIC_TYPES.put("work_thread_lag", new NamedCount("work_thread_lag", 29));
		METRIC_TYPES.put("java_memory_ceiling_hprof", new NamedCount("java_memory_ceiling_hprof", 50));
		METRIC_TYPES.put("activity_leak", new NamedCount("activity_leak", 47));
		METRIC_TYPES.put("big_bitmap", new NamedCount("big_bitmap", 38));
		METRIC_TYPES.put("fd_leak", new NamedCount("fd_leak", 28));
		METRIC_TYPES.put("native_memory", new NamedCount("native_memory", 36));
		METRIC_TYPES.put("asan", new NamedCount("asan", 53));
		METRIC_TYPES.put("page_launch", new NamedCount("page_launch", 45));
		METRIC_TYPES.put("launch_metric", new NamedCount("launch_metric", -1));
		METRIC_TYPES.put("memory_quantile", new NamedCount("memory_quantile", -1));
		METRIC_TYPES.put("io", new NamedCount("io", -1));
		METRIC_TYPES.put("db", new NamedCount("db", -1));
		METRIC_TYPES.put("device", new NamedCount("device", -1));
		METRIC_TYPES.put("battery", new NamedCount("battery", -1));
		METRIC_TYPES.put("traffic", new NamedCount("traffic", 42));
		METRIC_TYPES.put("traffic_detail", new NamedCount("traffic_detail", 52));
		METRIC_TYPES.put("net_quality", new NamedCount("net_quality", 46));
		METRIC_TYPES.put("battery_metric", new NamedCount("battery_metric", 22));
		METRIC_TYPES.put("battery_element", new NamedCount("battery_element", 26));
		METRIC_TYPES.put("battery_ele_metric", new NamedCount("battery_ele_metric", 43));
	}
}
