/*
 * Times main-looper message dispatch from the looper's log lines and reports it to the listeners
 * held by the owning LooperMonitor. Each line first goes to the wrapped delegate. The first line
 * decides once whether timing is enabled. After that, a line for which z accepts ">>" records a
 * start time in the monitor's dispatchStartTime, and other lines report the elapsed cost.
 */
package app.looper;

import android.os.SystemClock;
import android.util.Printer;

import java.util.HashSet;

import kotlin.text.StringsKt;

import app.logging.RMonitorLogger;

public final class LooperPrinter implements Printer {

    public final Printer delegate;
    public final LooperPrinterCallback monitor;
    public boolean dispatching;
    public boolean checked;
    public boolean isValid;

    public LooperPrinter(Printer delegate, LooperPrinterCallback monitor) {
        this.delegate = delegate;
        this.monitor = monitor;
    }

    @Override
    public final void println(String x) {
        LooperMonitor builtPrinter = (LooperMonitor) this.monitor;
        // Only the printer now installed on the monitor acts, so a replaced instance still getting
        // lines reports nothing.
        if (this != builtPrinter.printer) { // current custom printer
            return;
        }

        // The dispatching flag stops a nested call from forwarding again, and delegates that are
        // this or any LooperPrinter are skipped.
        if (!this.dispatching) { // fire next thing in chain
            Printer printer = this.delegate;
            if (printer != null && printer != this && !(printer instanceof LooperPrinter)) {
                this.dispatching = true;
                printer.println(x);
                this.dispatching = false;
            }
        }
        if (!this.checked) { // xác thực LooperMsg lần đầu
            // The result is cached by checked: if z rejects both markers for the first line, no
            // later line is timed.
            this.isValid = StringsKt.z(x, ">>") || StringsKt.z(x, "<<");
            this.checked = true;
            RMonitorLogger.INSTANCE.d("RMonitor_looper_Printer", "println, isValid: " + this.isValid + ", x: " + x);
        }
        if (this.isValid) {
            boolean start = StringsKt.z(x, ">>");
            HashSet<LooperMessageListener> listeners = builtPrinter.listeners;
            if (start) {
                long now = SystemClock.uptimeMillis();
                builtPrinter.dispatchStartTime = now;
                for (LooperMessageListener listener : listeners) {
                    if (listener.isOpen()) {
                        listener.dispatchStart(now, x);
                    }
                }
            } else if (builtPrinter.dispatchStartTime != 0L) {
                long now = SystemClock.uptimeMillis();
                long cost = now - builtPrinter.dispatchStartTime;
                builtPrinter.dispatchStartTime = 0L;
                for (LooperMessageListener listener : listeners) {
                    if (listener.isOpen()) {
                        listener.dispatchEnd(now, cost, x);
                    }
                }
            }
        }
    }
}
