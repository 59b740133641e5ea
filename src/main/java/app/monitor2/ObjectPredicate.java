package app.monitor2;

/**
 * Single-method filter that decides acceptance for any object.
 */
public interface ObjectPredicate
{
	/**
	 * Tests the criteria defined in this predicate.
	 *
	 * @param obj
	 *            An object to be used with some criteria.
	 * @return If the match is accepted.
	 */
	 boolean accept(final Object obj);
}
