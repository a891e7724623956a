/*
 * Builds an anonymous RecyclerView adapter over a fixed store list. Every row inflates store_item
 * and gets its holder from the factory, and all rows share the activity, the zip-code flag and the
 * selection listener.
 */
package storelist

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.models.Store
import javax.inject.Inject
import storeselection.StoreSelectionListener

/**
 * One store_item row per store, its holder made by [viewHolderFactory].
 */
class AdapterFactory @Inject internal constructor(
    private val viewHolderFactory: StoreViewHolderFactory
) : ListAdapter {

    override fun createAdapter(
        activity: Activity,
        stores: List<Store>,
        searchZipCodeScreen: Boolean,
        storeSelectedListener: StoreSelectionListener
    ): RecyclerView.Adapter<*> = object : RecyclerView.Adapter<StoreViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.store_item, parent, false)
            return viewHolderFactory.create(activity, view, searchZipCodeScreen, storeSelectedListener)
        }

        // Positions index the list captured when the adapter was created, so a changed list needs
        // a new adapter.
        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) = holder.bind(stores[position])

        override fun getItemCount(): Int = stores.size
    }
}
