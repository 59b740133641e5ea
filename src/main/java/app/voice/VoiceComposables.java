/*
 * Holds two ComposableLambda singletons, built once at class load with fixed keys and tracking
 * off, wrapping FeedbackContentLambda and DetailContentLambda.
 */
package app.voice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VoiceComposables {
    public static final ComposableLambda feedbackContent = ComposableLambdaKt.composableLambdaInstance(2089317361, false, FeedbackContentLambda.instance);
    public static final ComposableLambda detailContent = ComposableLambdaKt.composableLambdaInstance(249099576, false, DetailContentLambda.instance);
}
