/*
 * A shared, stateless flow collector whose emit never returns normally: a null value fails the
 * non-null check, and any other value throws NoWhenBranchMatchedException.
 */
package app.task;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardingCollector implements FlowCollector {

    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        throw new NoWhenBranchMatchedException();
    }
}
