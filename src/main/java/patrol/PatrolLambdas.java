/*
 * Two ComposableLambda singletons built once at class initialization, each around a shared
 * instance object with its own fixed key, untracked.
 */
package patrol;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PatrolLambdas {
   public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1259832295, false, LoginCardContent.instance);
   public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(2039997478, false, LambdaFunction0.instance);
}
