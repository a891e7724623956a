/*
 * Contract that builds a detail holder for a parent and view type.
 */
package app.holder.layout

import android.view.ViewGroup
import review.holder.DetailHolderBase

interface GroupHolderFactory {
    fun createHolder(parent: ViewGroup, viewType: Int): DetailHolderBase
}
