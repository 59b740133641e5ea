package app.task;

import ui.Signal;

/**
 * Three separate Signal instances, created per holder and never shared.
 */
public final class SignalHolder {
    public final Signal firstSignal = new Signal();

    public final Signal secondSignal = new Signal();

    public final Signal thirdSignal = new Signal();
}
