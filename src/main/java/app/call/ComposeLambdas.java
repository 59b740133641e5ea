/*
 * Holds four composable lambdas that are built once, when the class is initialised. Each wraps the
 * singleton INSTANCE of one content class under its own fixed key, with tracking off.
 */
package app.call;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so its lambdas are read through the class itself.
 */
public abstract class ComposeLambdas {
    public static final ComposableLambda composable1 = ComposableLambdaKt.composableLambdaInstance(-875093576, false, FirstComposableContent.INSTANCE);
    public static final ComposableLambda composable2 = ComposableLambdaKt.composableLambdaInstance(-1646338693, false, SecondComposableContent.INSTANCE);
    public static final ComposableLambda composable3 = ComposableLambdaKt.composableLambdaInstance(-728489354, false, ThirdComposableContent.INSTANCE);
    public static final ComposableLambda composable4 = ComposableLambdaKt.composableLambdaInstance(1217669564, false, FourthComposableContent.INSTANCE);
}
