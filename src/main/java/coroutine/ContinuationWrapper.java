package coroutine;

import kotlin.coroutines.Continuation;

/**
 * A continuation that wraps another and describes itself in toString.
 */
public abstract class ContinuationWrapper<T> implements Continuation<T> {
}
