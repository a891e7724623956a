/*
 * Inflates one store row and fills it from a Store by hand, without data binding. The constructor
 * inflates the layout, looks up each child view once and sets the container padding. bind then
 * writes the text, shows or hides the rating and installs a click handler that reports the store
 * to the selection listener. One instance can be bound again to another store, because every bind
 * overwrites all of these.
 */
package storelist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.application.LayoutIds
import app.application.R
import app.models.Store
import app.resources2.dpToPx
import dimension.DimensionCache
import storeselection.StoreSelectionListener

internal class StoreItemViewImpl(context: Context,
                                 parent: ViewGroup,
                                 private val storeSelectedListener: StoreSelectionListener
) : StoreItemView {

    private val context: Context

    override val view: View

    private val nameView: TextView

    private val addressView: TextView

    private val detailView: TextView

    private val ratingView: TextView

    private val clickableView: View

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the parent only supplies layout parameters, and adding the
        // view to a hierarchy is up to the caller.
        this.view = inflater.inflate(LayoutIds.storeItem, parent, false)
        this.context = view.context

        // requireViewById throws IllegalArgumentException when the id is absent, so a layout
        // missing any of these views fails here, at construction.
        this.nameView = view.requireViewById<TextView>(R.id.find_store_item_name)
        this.addressView = view.requireViewById<TextView>(R.id.find_store_item_address)
        this.detailView = view.requireViewById<TextView>(R.id.find_store_item_city)

        this.ratingView = view.requireViewById<TextView>(R.id.find_store_item_rating)
        this.clickableView = view.requireViewById<View>(R.id.find_store_item_container)
        // Left padding is 40 dp and top padding comes from the cached dimension, both converted to
        // pixels; right and bottom padding are zero.
        clickableView.setPadding(
                dpToPx(40f, context),
                dpToPx(DimensionCache.getCachedValue(context), context),
                0,
                0)
    }

    private fun bindRating(store: Store) {
        val count = store.rating
        // A null rating hides the view with GONE, so it takes no space. VISIBLE is set again on
        // the other branch because an earlier bind may have hidden it.
        if (count == null) {
            ratingView.visibility = View.GONE
        } else {
            ratingView.visibility = View.VISIBLE
            // The ceiling chooses the plural form, and the text shows two decimals in the default
            // locale. For example, 4.3 gives quantity 5 and argument "4.30".
            ratingView.text = context.resources.getQuantityString(
                    R.plurals.rating_count,
                    Math.ceil(count).toInt(),
                    String.format("%.2f", count))
        }
    }

    private fun bindClick(store: Store) {
        // Replaces any earlier listener, so a click reports the store from the latest bind.
        clickableView.setOnClickListener { storeSelectedListener.selectStore(store) }
    }

    override fun bind(store: Store) {
        nameView.text = store.name
        addressView.text = store.address
        detailView.text = Store.formatCity(store)

        bindRating(store)
        bindClick(store)
    }
}
