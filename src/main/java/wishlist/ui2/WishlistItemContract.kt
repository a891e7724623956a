/*
 * Describes one wishlist row as read-only LiveData. bindItem fills the state from a ui item and
 * removeItem drops that item. It also gives access to the shared wishlist view model and to the
 * MelvaLorSource.
 */
package wishlist.ui2

import androidx.lifecycle.LiveData
import app.cart.dto.AddToCartViewDTO
import app.product.card.ProductCard
import wishlist.domain.DomainWishlistVariant
import melvalor.MelvaLorSource
import wishlist.ui.WishlistItemUi.WishlistUiItem

interface WishlistItemContract {

    fun getSelectionResults(): LiveData<AddToCartViewDTO<DomainWishlistVariant>>

    fun getSelectedItem(): LiveData<ProductCard>

    fun getAttributes(): LiveData<List<String>>

    fun removeItem(uiWishlistItem: WishlistUiItem)

    fun getItem(): LiveData<WishlistUiItem>

    fun getName(): LiveData<String>

    fun getFormsSummary(): LiveData<String>

    fun getWishlistViewModel(): WishlistViewModel

    fun bindItem(uiWishlistItem: WishlistUiItem)

    fun getSingleItem(): LiveData<Boolean>

    fun getFormsViewModel(): MelvaLorSource

}
