/*
 * Bundles a pull offset and the spinner's angles and trims as zero-initialised Compose state, so
 * readers recompose when any of them changes.
 */
package ui.swiperefresh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SwipeState {
  val pullOffset: MutableState<Int> = mutableStateOf(0)

  val startAngle: MutableState<Float> = mutableStateOf(0.0f)

  val endAngle: MutableState<Float> = mutableStateOf(0.0f)

  val startTrim: MutableState<Float> = mutableStateOf(0.0f)

  val endTrim: MutableState<Float> = mutableStateOf(0.0f)
}
