/*
 * Inflates item_home_state and wraps it in an ItemHomeStateBinding. It has the shape of a
 * view-binding inflate function, so it can be passed wherever a (LayoutInflater, ViewGroup,
 * Boolean) -> binding is expected. It fails fast when tv_content is absent.
 */
package app.pop.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.drataza.phone.R
import com.drataza.phone.databinding.ItemHomeStateBinding
import com.google.android.material.textview.MaterialTextView

object HomeStateItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHomeStateBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemHomeStateBinding {
        // Inflating with attachToParent set to false returns the item root rather than the parent,
        // so root can be cast and bound below; the parent gets the view only by the explicit
        // addView.
        val root = inflater.inflate(R.layout.item_home_state, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        val tv_content = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_content)
        return if (tv_content == null) {
            // getResourceName gives the full package:id/entry name, so the exception names the
            // missing view.
            val missingId =
                root.resources.getResourceName(R.id.tv_content)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            // Casting root to ConstraintLayout throws ClassCastException if the layout's root is
            // another view type.
            ItemHomeStateBinding.bind(root as ConstraintLayout)
        }
    }
}
