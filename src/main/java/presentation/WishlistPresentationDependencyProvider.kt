package presentation

import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.core.mapper.ObjectMapper
import app.result2.WishlistError
import app.rewards.Product
import app.wishlist8.DiffListAdapter
import bs.SnackBarPresenter
import io.reactivex.Observable
import productlist.ProductListItem
import sizeselector.SizeSelector
import wishlistitem.WishlistScreenViewModel

/**
 * What the legacy wishlist screen (its fragment and its view) is built from.
 */
interface WishlistPresentationDependencyProvider {

    /**
     * Products the user opened from the list, each with the views to animate into the product
     * screen; a null product means no navigation.
     */
    val navigationEvents: Observable<Pair<Product?, List<Pair<View, String>>?>>

    fun provideViewModel(): WishlistScreenViewModel

    /** The list adapter: a count header (with the clear-all action) followed by the products. */
    fun provideAdapter(onClearAll: () -> Unit): DiffListAdapter<ProductListItem, RecyclerView.ViewHolder>

    fun provideCustomSnackBar(): SnackBarPresenter

    fun provideSizeSelector(): SizeSelector

    fun provideErrorMapper(): ObjectMapper<String, WishlistError>

    /** Products the user asked to remove, before confirming. */
    fun provideRemoveItemObservable(): Observable<Product>

    fun provideWishListTitle(): String?
}
