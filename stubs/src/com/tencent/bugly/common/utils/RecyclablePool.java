// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// a pool of reusable objects. obtain(type) hands out a pooled instance (or a new one made with the
// type's no-argument constructor); recycle resets an instance and keeps it for reuse.
package com.tencent.bugly.common.utils;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class RecyclablePool {
    /** An object a RecyclablePool can reuse; reset clears it before reuse. */
    public abstract static class Recyclable {
        public abstract void reset();
    }

    private final Map<Class<?>, ArrayDeque<Recyclable>> free = new HashMap<>();
    private final int capacity;

    public RecyclablePool() {
        this.capacity = Integer.MAX_VALUE;
    }

    /** A pool that keeps at most capacity idle instances of each type (for one type's pool). */
    public RecyclablePool(Class<? extends Recyclable> type, int capacity) {
        this.capacity = capacity;
    }

    public synchronized Recyclable obtain(Class<? extends Recyclable> type) {
        ArrayDeque<Recyclable> pooled = free.get(type);
        if (pooled != null && !pooled.isEmpty()) return pooled.poll();
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public synchronized void recycle(Recyclable recyclable) {
        if (recyclable == null) return;
        recyclable.reset();
        ArrayDeque<Recyclable> pooled = free.computeIfAbsent(recyclable.getClass(), k -> new ArrayDeque<>());
        if (pooled.size() < capacity) pooled.add(recyclable);
    }
}
