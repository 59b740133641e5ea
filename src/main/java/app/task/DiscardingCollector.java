package app.task;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

/**
 * Stateless collector shared through INSTANCE.
 */
public final class DiscardingCollector implements c7.i_2 {

    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        com.bumptech.glide.j_2.c(value);
        throw new NoWhenBranchMatchedException();
    }
}
