/*
 * Tracks timed samples and decides which of them to report under three rules: a per-sample
 * timeout, a count of recent samples above a limit, and a total covered time above a limit.
 * Callers feed open samples through addSample, and the report methods read both queues against a
 * caller-supplied reference time. Each rule has its own reported flag on the sample, so a sample
 * is returned at most once per rule. Overlapping time spans are counted once by merging them
 * before summing.
 */
package app.monitor2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class IntervalTracker
{
    public final ConcurrentLinkedQueue<Sample> recentSamples;  // samples measured up to the reference time
    public final ConcurrentLinkedQueue<Sample> staleSamples;   // samples with a recorded end time
    /**
     * addSample creates each entry with end 0, which totalIntervalTime treats as still running up
     * to the reference time.
     */
    public final ConcurrentLinkedQueue<Interval> intervals;    // one interval per distinct sample start time
    public final long timeoutMs;        // single processing threshold
    public final long countThreshold;   // count limit
    public final long durationThreshold;  // cumulative duration limit

    public long coveredTime;  // covered time after last merge

    public IntervalTracker(long timeoutMs, long countThreshold, long durationThreshold)
    {
        this.recentSamples = new ConcurrentLinkedQueue<>();
        this.staleSamples = new ConcurrentLinkedQueue<>();
        this.timeoutMs = timeoutMs;
        this.countThreshold = countThreshold;
        this.durationThreshold = durationThreshold;
        this.intervals = new ConcurrentLinkedQueue<>();
    }

    /**
     * Inserts each interval into a sorted result, first absorbing every existing entry it
     * overlaps, then sums the merged lengths; an empty list gives 0. Example: [0,10], [5,15],
     * [20,25] merge to [0,15] and [20,25], total 15 + 5 = 20.
     */
    public static long mergeIntervals(ArrayList<Interval> list)
    {
        int size = list.size();
        ArrayList<Interval> result = new ArrayList<>();

        for (int i = 0; i < size; i++)
        {
            Interval current = list.get(i);
            ArrayList<Interval> overlaps = new ArrayList<>();

            for (Interval existing : result)
            {
                // The overlap test is strict, so touching spans such as [0,5] and [5,8] stay
                // separate; the total is the same either way.
                if (current.end > existing.start && current.start < existing.end)
                    overlaps.add(existing);
            }

            result.removeAll(overlaps);

            if (overlaps.size() != 0)
            {
                long minStart = Math.min(current.start, overlaps.get(0).start);
                long maxEnd = Math.max(current.end, overlaps.get(overlaps.size() - 1).end);
                // This writes into the caller's Interval objects, so callers that must keep their
                // originals pass copies.
                current.start = minStart;
                current.end = maxEnd;
            }

            result.add(current);
            Collections.sort(result);
        }

        long total = 0;
        for (Interval interval : result)
            total += interval.end - interval.start;

        return total;
    }

    public final long totalIntervalTime(long refTime)
    {
        ArrayList<Interval> list = new ArrayList<>();

        for (Interval interval : intervals)
        {
            // A copy is merged rather than the stored interval because mergeIntervals rewrites
            // start and end; an end of 0 means still open and is replaced by refTime.
            Interval copy = new Interval(interval.start, refTime);
            if (interval.end != 0)
                copy.end = interval.end;
            list.add(copy);
        }

        return mergeIntervals(list);
    }

    public final void addSample(Sample sample)
    {
        // Duplicates are detected with contains, so the same sample added twice is kept once.
        if (!recentSamples.contains(sample))
            recentSamples.add(sample);

        boolean found = false;
        for (Interval interval : intervals)
        {
            if (interval.start == sample.startTime)
                found = true;
        }
        // Only the start time identifies an interval, so two samples with the same start share one
        // entry.
        if (!found)
            intervals.add(new Interval(sample.startTime, 0));
    }

    public final void removeExpired(long refTime)
    {
        ArrayList<Sample> toRemove = new ArrayList<>();
        for (Sample sample : staleSamples)
        {
            // Only closed samples expire; any sample 600000 ms (10 minutes) or more older than
            // refTime is dropped.
            if (refTime - sample.startTime >= 10 * 60 * 1000)
                toRemove.add(sample);
        }
        for (Sample sample : toRemove)
            staleSamples.remove(sample);
    }

    public final ArrayList<Sample> selectForReport(long refTime)
    {
        ArrayList<Sample> list = new ArrayList<>();

        for (Sample sample : recentSamples)
        {
            if (!sample.countReported && refTime - sample.startTime < 10 * 60 * 1000)
                list.add(sample);
        }
        for (Sample sample : staleSamples)
        {
            if (!sample.countReported && refTime - sample.startTime < 10 * 60 * 1000)
                list.add(sample);
        }

        // The count must strictly exceed countThreshold: with a threshold of 3, four eligible
        // samples are all flagged and returned, while three return an empty list and stay
        // unflagged, so they are counted again on the next call.
        if (list.size() > countThreshold)
        {
            for (Sample sample : list)
                sample.countReported = true;
        }
        else
        {
            list = new ArrayList<>();
        }

        return list;
    }

    public final ArrayList<Sample> collectTimeouts(long refTime)
    {
        ArrayList<Sample> list = new ArrayList<>();
        for (Sample sample : recentSamples)
        {
            // Open samples are timed up to refTime, but closed ones below use their own endTime
            // minus startTime; this rule applies no 10-minute window.
            if (!sample.timeoutReported && refTime - sample.startTime >= timeoutMs)
            {
                list.add(sample);
                sample.timeoutReported = true;
            }
        }
        for (Sample sample : staleSamples)
        {
            if (!sample.timeoutReported && sample.endTime - sample.startTime >= timeoutMs)
            {
                list.add(sample);
                sample.timeoutReported = true;
            }
        }
        return list;
    }

    public final ArrayList<Sample> evaluateSamples(long refTime)
    {
        ArrayList<Sample> samplesToReport = new ArrayList<>();
        ArrayList<Interval> coveredIntervals = new ArrayList<>();

        for (Sample sample : recentSamples)
        {
            if (!sample.durationReported && refTime - sample.startTime < 10 * 60 * 1000)
                samplesToReport.add(sample);
            // Coverage includes every sample whatever its age or flags; only the candidate list is
            // limited to unreported samples from the last 10 minutes.
            coveredIntervals.add(new Interval(sample.startTime, refTime));
        }
        for (Sample sample : staleSamples)
        {
            if (!sample.durationReported && refTime - sample.startTime < 10 * 60 * 1000)
                samplesToReport.add(sample);
            coveredIntervals.add(new Interval(sample.startTime, sample.endTime));
        }

        // coveredTime is updated on every call, even when the threshold is not reached.
        coveredTime = mergeIntervals(coveredIntervals);

        // Strictly greater: a covered time equal to durationThreshold reports nothing and leaves
        // the flags unset.
        if (coveredTime > durationThreshold)
        {
            for (Sample sample : samplesToReport)
                sample.durationReported = true;
        }
        else
        {
            samplesToReport = new ArrayList<>();
        }

        return samplesToReport;
    }

}
