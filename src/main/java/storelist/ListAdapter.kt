/*
 * Builds a store list adapter. The flag tells whether the rows belong to the zip-code search
 * screen, and row taps go to the listener.
 */
package storelist

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.models.Store
import storeselection.StoreSelectionListener

/**
 * Makes the list adapter that shows stores.
 */
interface ListAdapter {
    fun createAdapter(
        activity: Activity,
        stores: List<Store>,
        searchZipCodeScreen: Boolean,
        storeSelectedListener: StoreSelectionListener
    ): RecyclerView.Adapter<*>
}
