/*
 * Holds one shared Compose lambda that wraps PieChartLambdas.INSTANCE, built once when the class
 * loads.
 */
package report.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetailComposables {
    public static final ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(668816946, false, PieChartLambdas.INSTANCE);
}
