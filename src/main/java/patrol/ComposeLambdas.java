/*
 * Holds three ComposableLambda singletons built once at class initialization, each wrapping a
 * shared instance object under a fixed key with tracked set to false.
 */
package patrol;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
   public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-20913981, false, ColorPalette.instance);
   public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(557193666, false, SharedPrefsHolder.instance);
   public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1263339499, false, LambdaContent.instance);
}
