/*
 * Inflates item_home_target and returns its ItemHomeTargetBinding, in the same inflate-function
 * shape used for view bindings. iv_check and tv_content are checked in turn, and the first missing
 * one ends the call with a NullPointerException that names it.
 */
package app.pop.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.drataza.phone.R
import com.drataza.phone.databinding.ItemHomeTargetBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

object HomeTargetItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemHomeTargetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ItemHomeTargetBinding {
        // The root is inflated detached, so the returned view is the item itself; it joins the
        // parent only through addView when attachToParent is true.
        val root = inflater.inflate(R.layout.item_home_target, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // The cast runs before any view lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view message.
        val container = root as ConstraintLayout
        // iv_check is looked up before tv_content, so a layout lacking both reports iv_check.
        val shapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.iv_check)
        return if (shapeableImageView == null) {
            val missingId =
                root.resources.getResourceName(R.id.iv_check)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val textView =
                ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tv_content)
            if (textView == null) {
                val missingId =
                    root.resources.getResourceName(R.id.tv_content)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
            // bind() checks the same views again and keeps the root as the item layout.
            ItemHomeTargetBinding.bind(container)
        }
    }
}
