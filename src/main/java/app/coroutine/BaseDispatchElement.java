package app.coroutine;

import app.jalmeria.e2_2;
import app.jalmeria.o0_2;

/**
 * Adds no members; it only combines e2_2 and o0_2 under one base type.
 */
public abstract class BaseDispatchElement extends e2_2 implements o0_2 {
	// 空实现
}
