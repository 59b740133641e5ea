/*
 * Inflates the tab zone row layout into a RadioItemBinding, shaped as an inflate function with
 * three arguments that can be passed as a binding factory.
 */
package app.pop.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.drataza.phone.R
import com.google.android.material.radiobutton.MaterialRadioButton
import app.databinding.RadioItemBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object TabZoneBindingInflater : FunctionReferenceImpl(3, RadioItemBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/drataza/phone/databinding/ItemTabZoneBinding;", 0), (LayoutInflater, ViewGroup, Boolean) -> RadioItemBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean
    ): RadioItemBinding {
        val root = p1.inflate(R.layout.item_tab_zone, p2, false)
        // Inflation always passes false, so when the flag is true the root is attached to the
        // parent by hand.
        if (p3) {
            p2.addView(root)
        }
        // A missing itemName child throws a NullPointerException naming the resource, rather than
        // building a binding with no button.
        val itemName = R.id.itemName.run {
            ViewBindings.findChildViewById<MaterialRadioButton>(root, R.id.itemName)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.itemName)}")
        }
        return RadioItemBinding(root as ConstraintLayout, itemName)
    }
}
