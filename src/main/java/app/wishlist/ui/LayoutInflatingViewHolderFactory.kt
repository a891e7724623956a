/*
 * Inflates the empty custom-item layout, resolved through the resources, and wraps it in an empty
 * holder.
 */
package app.wishlist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.resolveLayoutResource
import app.wishlist.layout.EmptyCustomItemLayout
import app.wishlist.viewholder.CustomItemHolder
import app.wishlist.viewholder.EmptyCustomItemHolder

class LayoutInflatingViewHolderFactory : CustomViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): CustomItemHolder {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it, leaving the caller to attach it.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                parent.context.resources.resolveLayoutResource(EmptyCustomItemLayout.LAYOUT),
                parent,
                false
            )
        // viewType is ignored, so every type gets this same holder.
        return EmptyCustomItemHolder(view)
    }
}
