/*
 * Handles the custom button popup. Cancel closes it. Save collects the trimmed text of five
 * inputs, closes the popup and passes them to its callback in the order value, title, subtitle,
 * message, divider.
 */
package app.pop.listener

import android.view.View
import android.widget.EditText
import com.drataza.phone.pop.SetCustomButtonPop

/**
 * 设置自定义按钮
 *
 * @param mode 0:取消 1:保存
 */
class SetCustomButtonPopListener(private val pop: SetCustomButtonPop, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                pop.dismiss()
            }
            else -> {
                // No field is checked here, so empty strings reach the callback unchanged.
                val value = pop.binding.inputField.text.trim().toString()
                val title = (pop.binding.titleText as EditText).text.trim().toString()
                val subtitle = (pop.binding.subtitleText as EditText).text.trim().toString()
                val message = (pop.binding.messageText as EditText).text.trim().toString()
                val divider = (pop.binding.divider as EditText).text.trim().toString()
                pop.dismiss()
                pop.callback(value, title, subtitle, message, divider)
            }
        }
    }

}
