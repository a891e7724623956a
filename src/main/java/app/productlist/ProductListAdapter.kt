/*
 * Binds a paged list of ListItem entries to RecyclerView rows of three kinds: an item count row,
 * product listings, and custom items built by a separate factory. getItemViewType maps each item
 * to a view type, and onCreateViewHolder, onBindViewHolder and getSpanSize all branch on that same
 * number, so the four must stay in step. Listing holders receive the navigation callback passed to
 * the constructor, and each row kind takes its span size from its own constructor argument.
 */
package app.productlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.feature.home.ListingCustomViewHolderFactory
import app.feature.home.ListingViewHolderFactory
import app.feature.home.NumberOfItemsFactory
import app.image.resolveLayoutResource
import app.productlist.res.ProductListLayouts
import app.productlist.ui.BannerViewHolder
import app.productlist.ui.CarouselViewHolder
import app.productlist.ui.CountViewHolder
import listing2.ListItem
import androidx.core.util.Pair

open class ProductListAdapter(
    private val listingViewHolderFactory: ListingViewHolderFactory,
    private val numberOfItemsFactory: NumberOfItemsFactory,
    private val customViewHolderFactory: ListingCustomViewHolderFactory,
    private val navigateToProductDetailAction: (
        context: Context,
        productBrief: String,
        source: String,
        consultLabel: String,
        extras: List<Pair<View, String>>
    ) -> Unit,
    private val listingSpanCount: Int,
    private val numberOfItemsSpanCount: Int,
    private val customSpanCount: Int
) : ProductListBaseAdapter<ListItem>(DIFF_CALLBACK) {

    private fun createCustomViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return customViewHolderFactory.createHolder(parent, viewType)
    }

    private fun createListingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resources = parent.context.resources
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val view = inflater.inflate(resources.resolveLayoutResource(ProductListLayouts.carouselLayout), parent, false)
        return listingViewHolderFactory.createHolder(view, navigateToProductDetailAction)
    }

    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resources = parent.context.resources
        val view = inflater.inflate(resources.resolveLayoutResource(ProductListLayouts.numberProductsLayout), parent, false)
        return numberOfItemsFactory.createHolder(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type from 2 up is custom, and subtracting TYPE_BANNER recovers the item's own
        // itemType: for example, itemType 3 gives view type 5, and the factory receives 3 again.
        return when (viewType) {
            TYPE_NUMBER_OF_ITEMS -> createNumberOfItemsViewHolder(parent)
            TYPE_LISTING -> createListingViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - TYPE_BANNER)
        }
    }

    /**
     * TYPE_BANNER and every higher custom type share customSpanCount.
     */
    override fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
        TYPE_NUMBER_OF_ITEMS -> numberOfItemsSpanCount
        TYPE_LISTING -> listingSpanCount
        TYPE_BANNER -> customSpanCount
        else -> customSpanCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListItem.ItemCountListItem -> TYPE_NUMBER_OF_ITEMS
            is ListItem.ListingItem -> TYPE_LISTING
            // Custom items are offset past the fixed view types by their own type
            is ListItem.CustomListItem -> TYPE_BANNER + item.itemType
            // getItem can return null here, and that case throws instead of yielding a view type.
            null -> throw RuntimeException("Type no supported")
        }
    }

    /**
     * The casts require the factories to build CountViewHolder, CarouselViewHolder and
     * BannerViewHolder for the matching types; any other holder class fails with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_NUMBER_OF_ITEMS -> {
                (holder as CountViewHolder).bindCount((getItem(position) as ListItem.ItemCountListItem).count)
            }
            TYPE_LISTING -> {
                (holder as CarouselViewHolder).bindCarousel(getItem(position) as ListItem.ListingItem)
            }
            else -> {
                (holder as BannerViewHolder).bindBanner(getItem(position) as ListItem.CustomListItem)
            }
        }
    }

    companion object {
        /**
         * The fixed types take 0 and 1, and 2 also serves as the base offset for custom item
         * types.
         */
        private const val TYPE_NUMBER_OF_ITEMS = 0
        private const val TYPE_LISTING = 1
        private const val TYPE_BANNER = 2
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> =
            object : DiffUtil.ItemCallback<ListItem>() {
                // Item identity here is full ListItem equality, while the content check that
                // follows compares only id.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem.id == newItem.id
                }
            }

    }
}
