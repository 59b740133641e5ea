/*
 * Holds one AtomicBoolean that starts false; the constructor sets nothing else.
 */
package app.monitor2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceGuard {
	public final AtomicBoolean initialized = new AtomicBoolean(false);

	public OnceGuard(NetQualityBuffer netQualityBuffer) {
	}
}
