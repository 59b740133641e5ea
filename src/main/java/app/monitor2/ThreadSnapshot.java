/*
 * Captures a thread's class name, name, id and stack lines, and formats them as a comma-separated
 * header followed by the stack lines.
 */
package app.monitor2;

import android.os.HandlerThread;

import java.util.List;

public final class ThreadSnapshot {
    public final String className;
    public final String threadName;
    public final long threadId;
    public final List stackLines;

    public ThreadSnapshot(Thread thread, List<String> list) {
        String name = thread.getClass().getName();
        // Any HandlerThread subclass is recorded under the name of HandlerThread itself.
        this.className = thread instanceof HandlerThread ? HandlerThread.class.getName() : name;
        this.threadName = thread.getName();
        this.threadId = thread.getId();
        this.stackLines = list;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        List<String> list = this.stackLines;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                // A newline goes only between lines, so the text has no trailing newline.
                if (i < list.size() - 1) {
                    sb.append("\n");
                }
            }
        }
        // For example, a plain Thread named main with id 2 and lines a and b gives
        // "java.lang.Thread,main,2\na\nb"; a null list leaves the text after the header empty.
        return String.format("%s,%s,%d\n%s", this.className, this.threadName, Long.valueOf(this.threadId), sb.toString());
    }
}
