/*
 * Mutable holder for a scan's config, session, enabled and running flags.
 */
package app.monitor2;

public final class ScanState
{
	public OrderCardContent config = null;
	public AtomicFlagTask session = null;
	public boolean enabled = false;
	public boolean running = false;

	public final String tag = Defaults.tag;

}
