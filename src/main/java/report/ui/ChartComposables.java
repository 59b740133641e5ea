/*
 * Holds one shared Compose lambda that wraps BarChartLambdas.INSTANCE, built once when the class
 * loads.
 */
package report.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChartComposables {
    public static final ComposableLambda chartLambda = ComposableLambdaKt.composableLambdaInstance(138772088, false, BarChartLambdas.INSTANCE);
}
