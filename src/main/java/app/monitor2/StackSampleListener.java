/*
 * Callback receiving a timestamp and start and end integers for each stack sample.
 */
package app.monitor2;

public interface StackSampleListener {
   void onSampleReceived(long timestamp, int start, int end);
}
