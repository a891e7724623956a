/*
 * Wraps the given already inflated view in a CountTextViewHolder with no other setup.
 */
package app.feature.home

import android.view.View
import app.productlist.ui.CountTextViewHolder
import app.productlist.ui.CountViewHolder

class NumberOfItemsFactoryImpl : NumberOfItemsFactory {
    override fun createHolder(view: View): CountViewHolder {
        return CountTextViewHolder(view)
    }
}
