/*
 * Shows a count by formatting it into a string resource and writing the result to one TextView.
 */
package app.productlist.ui

import android.view.View
import android.widget.TextView
import app.productlist.ids.ProductCardIds
import app.productlist.ids.Strings

open class CountTextViewHolder(private val view: View) : CountViewHolder(view) {

    override fun bindCount(count: Int) {
        view.findViewById<TextView>(ProductCardIds.countText)!!.text =
            view.resources.getString(Strings.productCount, count)
    }
}
