/*
 * Contract for wrapping an already inflated view in a count holder.
 */
package app.feature.home

import android.view.View
import app.productlist.ui.CountViewHolder

interface NumberOfItemsFactory {
    fun createHolder(view: View): CountViewHolder
}
