/*
 * Receives a single String value through onValue.
 */
package app.monitor2;

public interface ValueCallback
{
    void onValue(String value);
}
