package patrol;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared lambdas built once at class load. Passing false creates them untracked.
 */
public abstract class PreviewLambdas {
   public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-2127601256, false, PreviewContent.instance);
   public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1304289662, false, DeleteButtonContent.instance);
}
