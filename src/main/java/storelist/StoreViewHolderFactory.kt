/*
 * Contract for creating store row holders from an activity, an inflated item view, a boolean flag,
 * and the listener told about clicks.
 */
package storelist

import android.app.Activity
import android.view.View
import storeselection.StoreSelectionListener

internal interface StoreViewHolderFactory {

    fun create(activity: Activity,
               itemView: View,
               searchZipCodeScreen: Boolean,
               storeSelectedListener: StoreSelectionListener
    ): StoreViewHolder
}
