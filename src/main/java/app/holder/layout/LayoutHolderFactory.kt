/*
 * Builds every detail holder from one placeholder layout, resolved through the parent's resources
 * and inflated with the parent's context; viewType does not change the result.
 */
package app.holder.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.resolveLayoutResource
import holder.resources.HolderLayouts
import review.holder.DetailHolderBase
import review.holder.PlaceholderDetailHolder

class LayoutHolderFactory : GroupHolderFactory {

    override fun createHolder(parent: ViewGroup, viewType: Int): DetailHolderBase {
        val inflater = parent.context.run { LayoutInflater.from(this) }
        val resources = parent.context.run { this.resources }
        val layoutResource = resources.resolveLayoutResource(HolderLayouts.placeholderDetail)
        // Passing false keeps the parent's layout params but leaves attaching the view to the
        // caller.
        val view = inflater.inflate(layoutResource, parent, false)
        return PlaceholderDetailHolder(view)
    }
}
