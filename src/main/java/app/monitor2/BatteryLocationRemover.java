/*
 * Ends tracking of a removed location-update registration. It finds the matching location sample
 * among the tracker's recent samples, stamps the current time as its end time and copies that time
 * onto every interval with the same id. It then moves the sample from the recent collection to the
 * stale one.
 */
package app.monitor2;

import android.app.PendingIntent;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.logging.RMonitorLogger;

public final class BatteryLocationRemover {
    public final BatteryElementMonitor manager;

    public BatteryLocationRemover(BatteryElementMonitor manager) {
        this.manager = manager;
    }

    public final void removeLocationUpdates(int listenerIdentity, PendingIntent pendingIntent) {
        RMonitorLogger.instance.i("BatteryMonitor", "onRemoveLocationUpdates, hashCode = " + listenerIdentity + ", pendingIntent = " + pendingIntent);

        IntervalTracker tracker = this.manager.tracker;

        Sample locationSample = null;
        Iterator iterator = tracker.recentSamples.iterator();
        while (iterator.hasNext()) {
            Sample sampleCandidate = (Sample) iterator.next();
            if (sampleCandidate instanceof LocationSample) {
                LocationSample locationSampleCandidate = (LocationSample) sampleCandidate;

                // A zero request code never matches, so the pending intent, compared by reference,
                // is tried next; the first candidate matching either way wins.
                if (locationSampleCandidate.requestCode != 0 && locationSampleCandidate.requestCode == listenerIdentity) {
                    locationSample = sampleCandidate;
                    break;
                }
                if (locationSampleCandidate.pendingIntent != null && locationSampleCandidate.pendingIntent == pendingIntent) {
                    locationSample = sampleCandidate;
                    break;
                }
            }
        }

        // If nothing matches, only the log line has any effect.
        if (locationSample != null) {
            locationSample.endTime = System.currentTimeMillis();

            // set end time in all matching intervals
            for (Interval interval : (ConcurrentLinkedQueue<Interval>) tracker.intervals) {
                // Several intervals may share one id, and each gets the same end time.
                if (interval.id == locationSample.id) {
                    interval.endTime = locationSample.endTime;
                }
            }

            tracker.recentSamples.remove(locationSample);
            tracker.staleSamples.add(locationSample);
        }
    }
}
