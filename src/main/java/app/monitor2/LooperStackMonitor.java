/*
 * Samples stacks of a monitored thread while a looper event runs and turns the samples into groups
 * for dispatch. startSampling must succeed first, because it creates the sampler and the handler
 * used later. Each event start starts native sampling and each event end stops it. If the event's
 * end value exceeds the stack threshold, the end handler reads the trace, parses it into sorted
 * samples and posts a copy of the event info to the handler.
 */
package app.monitor2;

import android.os.Handler;

import com.bumptech.glide.MonitorKindRunnable;
import com.tencent.rmonitor.base.thread.trace.QuickJavaThreadTrace;
import com.tencent.rmonitor.looper.MonitorInfo;

import java.util.ArrayList;
import java.util.Collections;

import app.device.DeviceInfo;
import log.Logger;
import looper.MonitorBase;
import app.appinfo.MonitorHub;

/**
 * 堆栈采样
 */
public final class LooperStackMonitor extends MonitorBase
{
	
	/**
	 * Merges runs of consecutive samples that share a stack key into one group; an empty list
	 * returns null. Each group's end time is startTime plus durationUs / 1000 of its last sample,
	 * so 100 and 5000 give 105. Keys A, A, B, A give three groups: A with count 2, then B, then A,
	 * with indices 0, 1 and 2.
	 */
	public static ArrayList<StackGroup> groupStacks(
						final LooperStackMonitor m,
						final ArrayList<HotelRepository> k)
	{
		ArrayList<StackGroup> result = null;
		if (k.size() > 0)
		{
			result = new ArrayList<>();
			int groupIdx = 0;
			long firstIdx = k.get(0).startTime;
			StackGroup starter = new StackGroup();
			starter.startTime = firstIdx;
			starter.endTime =
					k.get(0).startTime + k.get(0).durationUs
							/ 1000L;
			starter.count = 1;
			starter.key = k.get(0).stackKey;
			starter.index = 0;
			result.add(starter);
			StackGroup temp;
			for (int i = 1; i < k.size(); ++i)
			{
				HotelRepository item = k.get(i);
				String key = item.stackKey;
				if (key.equals(starter.key))
				{
					starter.count++;
					starter.endTime =
							k.get(i).startTime + k.get(i).durationUs
									/ 1000L;
				}
				else
				{
					++groupIdx;
					temp = new StackGroup();
					temp.startTime = item.startTime;
					temp.endTime =
							item.startTime
									+ k.get(i).durationUs
											/ 1000L;
					temp.count = 1;
					temp.key = item.stackKey;
					temp.index = groupIdx;
					starter = temp;
					result.add(starter);
				}

			}
		}
		return result;
	}
	
	public QuickJavaThreadTrace sampler       = null;


	public LooperLagMonitor target = null;

	public Handler handler = null;

	@Override
	public void onReset()
	{

	}

	@Override
	public void onEventEnd(
						final MonitorInfo p_info,
						final long key,
						final long end_time)
	{
		// Sampling is stopped before the trace is read for this event.
		QuickJavaThreadTrace s = this.sampler;
		if (s != null && s.f)
		{
			Thread t = s.d_2;
			if (t != null && t.isAlive())
			{
				s.nativeStop(s.e);
			}
		}

		
		if (end_time > LooperConfig.stackThresholdNs)
		{
			markStart(p_info);
			s=this.sampler;
			// The trace is requested from the last stack request time up to this event's key.
			long st = p_info.getLastStackRequestTime();
			String raw = null;
			ArrayList<HotelRepository> samples = null;
			if (s.f)
			{
				Thread t = s.d_2;
				if (t != null && t.isAlive())
				{
					raw = s.nativeGetStackTrace(s.e, st,  key);
					if (raw!=null)
					{
						// samples are separated by '#', their fields by '%'
						samples = new ArrayList<HotelRepository>();
						String[] items = raw.split("#");
						for (String item:items)
						{
							// Each sample must have exactly five fields: start, cpu, duration,
							// wall time and stack key. Other counts are dropped silently, and a
							// bad number logs and skips only that sample.
							String[] r = item.split("%");
							if (r != null && r.length == 5)
							{
									try
									{
										HotelRepository h = new HotelRepository();
										h.startTime = Long.parseLong(r[0]);
										h.cpuTime = Long.parseLong(r[1]);
										h.durationUs = Long.parseLong(r[2]);
										h.wallTime = Long.parseLong(r[3]);
										h.stackKey = r[4];
										samples.add(h);
									}
									catch (final Throwable e)
									{
										Logger.instance.logThrowable("RMonitor_TStackInfoParser", e);
									}
							}
						}
					}

					if (samples != null)
					{
						Collections.sort(samples);
					}
					if (s.a && raw != null)
					{
						raw.substring(raw.lastIndexOf("#") + 1);
					}
				}
			}
			// The event info is copied because the dispatch task runs later on the handler's
			// thread. samples may still be null there.
			MonitorInfo p = p_info.copy();


			handler.post(new StackDispatchTask(this,p,samples,0));


		}
	}

	@Override
	public void onEventStart(final MonitorInfo info)
	{
		final QuickJavaThreadTrace s = this.sampler;
		if (s != null && s.f)
		{
			Thread t = s.d_2;
			if (t != null && t.isAlive())
			{
				s.nativeStart(s.e);
			}
		}
	}

	@Override
	public boolean startSampling(final LooperLagMonitor monitor)
	{
		if (this.sampler==null)
		{
			boolean isNativeStackValid=true;
			boolean debug=false;
			// Native-stack and debug options come from the looper_stack plugin config, and default
			// to true and false when that config has another type.
			PluginConfig config = MonitorHub.instance.getItem("looper_stack").config;
			if (config instanceof LooperStackPlugin)
			{
				LooperStackPlugin p = (LooperStackPlugin) config;
				isNativeStackValid = p.isNativeStackValid;
				debug = p.isDebug;
			}
			this.sampler = new QuickJavaThreadTrace(monitoredThread,isNativeStackValid,debug);
			QuickJavaThreadTrace s =this.sampler;
			if (!(s.f && s.d_2 != null && s.d_2.isAlive()))
			{
				return false;
			}
		}

		this.target = monitor;
		QuickJavaThreadTrace c = this.sampler;
		// The interval in seconds is truncated to an int before being multiplied by 1000, so 2
		// gives 2000.
		int d = ((int) LooperConfig.sampleIntervalSec) * 1000;
		if (c.f)
		{
			Thread t = c.d_2;
			if (t != null && t.isAlive())
			{
				c.b = d;
				c.c = 100;

				Thread w = new Thread(
						new MonitorKindRunnable(c,25));
				w.setName("QST-"+t.getName());
				w.start();
			}
		}

		c=this.sampler;
		if (c.f)
		{
			Thread t = c.d_2;
			if (t != null && t.isAlive())
			{
				c.nativeStart(c.e);
			}
		}
		// The handler is created only on a successful start, after sampling has begun.
		handler = new Handler(DeviceInfo.getLooper());
		return true;
	}

	@Override
	public void stopSampling()
	{
		// Stopping only stops native sampling; the sampler and handler are kept for the next
		// start.
		QuickJavaThreadTrace c = this.sampler;
		if (c != null && c.f)
		{
			Thread t = c.d_2;
			if (t != null && t.isAlive())
			{
				c.nativeStop(c.e);
			}
		}
	}
}
