/*
 * Holds three independent MutableLiveData values, created with no initial value, that observers
 * and senders share through this object.
 */
package app.task;

import androidx.lifecycle.MutableLiveData;

public final class SignalHolder {
    public final MutableLiveData firstSignal = new MutableLiveData();

    public final MutableLiveData secondSignal = new MutableLiveData();

    public final MutableLiveData thirdSignal = new MutableLiveData();
}
