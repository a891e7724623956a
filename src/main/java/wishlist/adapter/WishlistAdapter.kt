/*
 * Shows a paged list of wishlist UI items in three kinds of rows: product entries, an item-count
 * row, and custom rows built by an injected factory. getItemViewType maps each item subtype to an
 * integer. onCreateViewHolder turns that integer back into a holder from the matching factory.
 * onBindViewHolder repeats the type lookup so it can cast the holder and the item to matching
 * types. Custom types are shifted by a fixed offset to keep them apart from the two fixed ones.
 * Product holders receive the navigation callback so a row can open product detail.
 */
package wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.image.resolveLayoutResource
import app.wishlist.layout.WishlistLayouts
import app.productdetail.ProductDetailRequest
import wishlist.ui.WishlistItemUi as UiWishlistItem
import app.wishlist.ui.CustomViewHolderFactory
import app.wishlist.ui.WishlistItemViewHolderFactory
import app.wishlist.ui.WishlistNumberOfItemsViewHolderFactory
import app.wishlist.viewholder.CustomItemHolder
import app.wishlist.viewholder.NumberOfItemsHolder
import app.wishlist.viewholder.WishlistItemHolder

/** Adapter used to show Wishlist items. */
public open class WishlistAdapter(
    private val wishlistItemViewHolderFactory: WishlistItemViewHolderFactory,
    private val wishlistNumberOfItemsViewHolderFactory: WishlistNumberOfItemsViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
    private val navigateToProductDetailAction: (ProductDetailRequest) -> Unit,
) : BaseWishlistAdapter<UiWishlistItem>(DIFF_CALLBACK) {

    /**
     * Any type other than 0 or 1 counts as custom and is shifted back. For example, view type 5
     * reaches the custom factory as 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_WISHLIST_ITEM -> createWishlistItemViewHolder(parent)
            TYPE_NUMBER_OF_ITEM -> createNumberOfItemsViewHolder(parent)
            else -> createCustomViewHolder(parent, viewType - CUSTOM_VIEW_HOLDER_ID_NORMALIZER)
        }

    /**
     * A custom item with viewType 0 yields 2. Custom viewType values must be non-negative;
     * otherwise -1 would become 1 and be taken for the count row.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is UiWishlistItem.WishlistUiItem ->
            TYPE_WISHLIST_ITEM

        is UiWishlistItem.WishlistUiCount ->
            TYPE_NUMBER_OF_ITEM

        is UiWishlistItem.WishlistUiCustomItem ->
            (item.viewType + CUSTOM_VIEW_HOLDER_ID_NORMALIZER)

        // A null item has no row type, so the adapter throws rather than choosing a holder.
        null -> throw RuntimeException("Type no supported")
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume onCreateViewHolder built the holder for the same type, so the two
        // when expressions must stay in step.
        when (getItemViewType(position)) {
            TYPE_WISHLIST_ITEM ->
                (viewHolder as WishlistItemHolder).bind(getItem(position) as UiWishlistItem.WishlistUiItem)

            TYPE_NUMBER_OF_ITEM ->
                (viewHolder as NumberOfItemsHolder)
                    .bind(getItem(position) as UiWishlistItem.WishlistUiCount)

            else ->
                (viewHolder as CustomItemHolder)
                    .bind(getItem(position) as UiWishlistItem.WishlistUiCustomItem)
        }
    }

    private fun createWishlistItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val wishlistItemLayout = parent.context.resources
            .resolveLayoutResource(WishlistLayouts.wishlistItemLayout)

        // attachToRoot is false because RecyclerView attaches the view itself. Inflating against
        // parent still applies its layout params.
        val view = layoutInflater.inflate(
            wishlistItemLayout,
            parent,
            false,
        )
        return wishlistItemViewHolderFactory.createViewHolder(view, navigateToProductDetailAction)
    }

    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemCountLayout = parent.context.resources
            .resolveLayoutResource(WishlistLayouts.numberOfItemsLayout)

        val view = layoutInflater.inflate(
            itemCountLayout,
            parent,
            false,
        )
        return wishlistNumberOfItemsViewHolderFactory.createViewHolder(view)
    }

    /**
     * The custom factory gets the parent rather than an inflated view, plus the type with the
     * offset already removed, so it does its own inflation.
     */
    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        customViewHolderFactory.createViewHolder(parent, viewType)

    companion object {
        private val TYPE_WISHLIST_ITEM = 0
        private val TYPE_NUMBER_OF_ITEM = 1
        // Offset added to custom view types; it equals the number of fixed types.
        private val CUSTOM_VIEW_HOLDER_ID_NORMALIZER = 2

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UiWishlistItem> = object :
            DiffUtil.ItemCallback<UiWishlistItem>() {
            // Rows with the same id count as the same row, so DiffUtil can report a move or change
            // instead of a removal plus an insertion.
            override fun areItemsTheSame(oldItem: UiWishlistItem, newItem: UiWishlistItem): Boolean =
                oldItem.id == newItem.id

            // Any difference reported by the items' equals causes that row to be rebound.
            override fun areContentsTheSame(
                oldItem: UiWishlistItem,
                newItem: UiWishlistItem,
            ): Boolean = oldItem == newItem
        }
    }
}
