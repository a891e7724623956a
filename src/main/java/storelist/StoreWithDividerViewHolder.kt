/*
 * RecyclerView holder for one store row. Its views are looked up once from the item view at
 * construction, and the divider's visibility is also fixed then from showDivider. bind fills the
 * name, address and city text, sets the rating text or hides it, and installs a click handler that
 * reports the store to the selection listener. Plural text is resolved through the activity's
 * resources.
 */
package storelist

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.application.R
import app.models.Store
import app.ui.extensions.setInvisible
import kotlin.math.ceil
import storeselection.StoreSelectionListener

internal class StoreWithDividerViewHolder(private val activity: Activity,
                                          itemView: View,
                                          showDivider: Boolean,
                                          private val storeSelectedListener: StoreSelectionListener
) : StoreViewHolder(itemView) {

    private val clickableView: View
    private val nameView: TextView = itemView.requireViewById(R.id.find_store_item_name)
    private val addressView: TextView = itemView.requireViewById(R.id.find_store_item_address)
    private val cityView: TextView = itemView.requireViewById(R.id.find_store_item_city)
    private val ratingView: TextView

    init {
        this.ratingView = itemView.requireViewById(R.id.find_store_item_rating)
        this.clickableView = itemView.requireViewById(R.id.find_store_item_container)
        // Runs only at construction, so a recycled holder keeps the same divider state across
        // every later bind.
        itemView.requireViewById<View>(R.id.find_store_item_divider).setInvisible(showDivider)
    }

    private fun bindRating(store: Store) {
        val count = store.distance
        if (count == null) {
            ratingView.visibility = View.GONE
        } else {
            ratingView.visibility = View.VISIBLE
            // Quantity is the ceiling of the value: 2.1 gives quantity 3 and argument "2.10".
            ratingView.text = activity.resources.getQuantityString(
                    R.plurals.rating_count,
                    ceil(count).toInt(),
                    String.format("%.2f", count))
        }
    }

    private fun bindClick(store: Store) {
        clickableView.setOnClickListener { storeSelectedListener.selectStore(store) }
    }

    override fun bind(store: Store) {
        nameView.text = store.name
        addressView.text = store.address
        cityView.text = Store.formatCity(store)

        bindRating(store)
        bindClick(store)
    }
}
