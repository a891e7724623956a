/*
 * Wraps a WishlistItemContract and adds the four state streams of WishlistStateHolder, passing
 * every other call straight to the delegate. The selected and available flags are MutableLiveData
 * filled from the bound item's payload in bindItem. The in-stock flag and selected variant come
 * from mapping the delegate's item LiveData, so they follow every item it emits. The flags hold no
 * value until bindItem has run.
 */
package wishlist

import app.cart.dto.AddToCartViewDTO
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import stocktype.StockStatus
import androidx.lifecycle.MutableLiveData
import wishlist.domain.DomainWishlistVariant
import app.product.card.ProductCard
import status.WishlistItemStatus
import melvalor.MelvaLorSource
import wishlist.ui2.WishlistItemContract
import wishlist.ui2.WishlistViewModel
import wishlist.ui.WishlistItemUi

class DelegatingWishlistStateHolder(private val delegate: WishlistItemContract) : WishlistStateHolder, WishlistItemContract {
    /**
     * Filled through postValue, so bindItem may run on any thread, and observers see the value
     * later on the main thread.
     */
    private val availableFlag = MutableLiveData<Boolean>()
    private val selectedFlag = MutableLiveData<Boolean>()
    /**
     * True only for StockStatus.InStock. The mapping runs only while the result is observed.
     */
    private val inStockFlag = delegate.getItem().map { it.stockStatus == StockStatus.InStock }
    // Keyed as the selection store keys the item's product.
    private val selectedVariant = delegate.getItem().map { WishlistItemUi.SelectedVariant(it.addToCartViewDTO.product.id) }

    /**
     * A null status, or a payload that is not a WishlistItemStatus, posts null to both flags and
     * replaces any earlier value.
     */
    private fun updateFlags(status: WishlistItemStatus?) {
        getSelectedFlag().postValue(status?.isSelected)
        getAvailableFlag().postValue(status?.isAvailable)
    }

    override fun getSelectionResults(): LiveData<AddToCartViewDTO<DomainWishlistVariant>> {
        return delegate.getSelectionResults()
    }

    override fun getSelectedItem(): LiveData<ProductCard> {
        return delegate.getSelectedItem()
    }

    /**
     * The return type is MutableLiveData, so code holding this class can write the flag, while the
     * interface exposes it only as LiveData.
     */
    override fun getAvailableFlag(): MutableLiveData<Boolean> {
        return availableFlag
    }

    override fun getSelectedFlag(): MutableLiveData<Boolean> {
        return selectedFlag
    }

    override fun getInStockFlag(): LiveData<Boolean> = inStockFlag

    override fun getSelectedVariant(): LiveData<WishlistItemUi.SelectedVariant> = selectedVariant

    override fun getAttributes(): LiveData<List<String>> {
        return delegate.getAttributes()
    }

    override fun removeItem(uiWishlistItem: WishlistItemUi.WishlistUiItem) {
        delegate.removeItem(uiWishlistItem)
    }

    override fun getItem(): LiveData<WishlistItemUi.WishlistUiItem> {
        return delegate.getItem()
    }

    override fun getName(): LiveData<String> {
        return delegate.getName()
    }

    override fun getFormsSummary(): LiveData<String> {
        return delegate.getFormsSummary()
    }

    override fun getWishlistViewModel(): WishlistViewModel {
        return delegate.getWishlistViewModel()
    }

    override fun bindItem(uiWishlistItem: WishlistItemUi.WishlistUiItem) {
        delegate.bindItem(uiWishlistItem)
        // The delegate binds first, then the flags follow the same item's payload. For example,
        // isSelected true and isAvailable false post true and false.
        val payload = uiWishlistItem.payload
        updateFlags(payload as? WishlistItemStatus)
    }

    override fun getSingleItem(): LiveData<Boolean> {
        return delegate.getSingleItem()
    }

    override fun getFormsViewModel(): MelvaLorSource {
        return delegate.getFormsViewModel()
    }
}
