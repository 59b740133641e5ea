@file:JvmName("HotelSelectContentLambdaKt")

package app.ui.components

import androidx.compose.runtime.Composable
import com.drataza.phone.network.resp.HotelBean

/**
 * HotelSelectContent as the composable lambda the dialog surface takes as content: the class is
 * invoked inside the lambda, as a composable call.
 */
fun hotelSelectContentLambda(items: List<HotelBean>, onClick: (HotelBean) -> Unit, selectedCode: String): @Composable () -> Unit =
    { HotelSelectContent(items, onClick, selectedCode).invoke() }
