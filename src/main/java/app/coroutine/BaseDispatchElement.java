package app.coroutine;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Delay;

/**
 * Adds no members; it only combines MainCoroutineDispatcher and Delay under one base type.
 */
public abstract class BaseDispatchElement extends MainCoroutineDispatcher implements Delay {
	// 空实现
}
