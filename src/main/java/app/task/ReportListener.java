/*
 * Declares an empty interface; it carries no methods or constants at all.
 */
package app.task;

public interface ReportListener {
}
