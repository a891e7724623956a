/*
 * Always creates a StoreWithDividerViewHolder and passes searchZipCodeScreen as that holder's
 * showDivider argument. That flag therefore decides the divider view's setInvisible call.
 */
package storelist

import android.app.Activity
import android.view.View
import javax.inject.Inject
import storeselection.StoreSelectionListener

internal class StoreViewHolderFactoryImpl @Inject constructor() : StoreViewHolderFactory {

    override fun create(activity: Activity,
                        itemView: View,
                        searchZipCodeScreen: Boolean,
                        storeSelectedListener: StoreSelectionListener
    ): StoreViewHolder {
        return StoreWithDividerViewHolder(activity, itemView, searchZipCodeScreen, storeSelectedListener)
    }
}
