/*
 * Concrete UiFilterViewHolder whose bind ignores the filter, leaving the view unchanged.
 */
package app.filter

import android.view.View
import app.feature.cart.model.Filter.UiCustomFilter

open class DefaultFilterViewHolder(view: View) : UiFilterViewHolder(view) {

    override fun bind(uiFilter: UiCustomFilter) {}
}
