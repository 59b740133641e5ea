/*
 * Holds three static composable lambdas built once when the class loads, each wrapping a stateless
 * INSTANCE object so every use shares one lambda.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas that capture nothing, created once.
public abstract class ComposeSingletons {
    /**
     * Each lambda gets its own key for composableLambdaInstance, and the false argument creates it
     * with tracking turned off.
     */
    public static final ComposableLambda surveyLambda =
            ComposableLambdaKt.composableLambdaInstance(1535548632, false, SurveyViewModel.INSTANCE);
    public static final ComposableLambda loginCardLambda =
            ComposableLambdaKt.composableLambdaInstance(-1248460773, false, LoginCardContent.INSTANCE);
    public static final ComposableLambda function0Lambda =
            ComposableLambdaKt.composableLambdaInstance(1447858088, false, LambdaFunction0.INSTANCE);
}
