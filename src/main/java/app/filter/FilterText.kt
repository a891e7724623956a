/*
 * Sets a TextView to a short summary of the selected filter values.
 */
package app.filter

import android.widget.TextView
import app.feature.cart.model.FilterItem
import app.productlist.ids.Strings

fun TextView.setSummaryText(selectedFilterValues: List<FilterItem>?, filterName: String?) {
    // A null argument in either position leaves the existing text unchanged.
    if (selectedFilterValues == null) return

    if (filterName == null) return

    // An empty list uses the string without a count, while three values pass 3.
    val text = if (selectedFilterValues.isEmpty()) {
        context.getString(Strings.filterSummaryEmpty, filterName)
    } else {
        context.getString(Strings.filterSummaryWithCount, filterName, selectedFilterValues.size)
    }

    setText(text)
}
