package app.call

import androidx.compose.runtime.MutableState
import com.drataza.phone.data.SettingMenuEntity

/**
 * Click of one settings menu tile: variant 0 hands the entity to a one-argument callback, any
 * other variant calls a no-argument callback. The two states are the grid's and are left as they
 * are.
 */
class SettingMenuClickHandler(
    private val entity: SettingMenuEntity,
    private val callback: Function<*>,
    private val first: MutableState<Any>,
    private val second: MutableState<Any>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        if (variant == 0) {
            (callback as Function1<Any?, Any?>).invoke(entity)
        } else {
            (callback as Function0<*>).invoke()
        }
    }
}
