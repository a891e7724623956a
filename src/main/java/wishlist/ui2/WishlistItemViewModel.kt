package wishlist.ui2

import androidx.lifecycle.MutableLiveData
import app.cart.dto.AddToCartViewDTO
import app.core.mapper.ObjectMapper
import app.models.Price
import app.product.card.ProductCard
import app.wishlist5.domain.DomainWishlistVariant
import app.wishlist5.domain.WishlistItemIds
import melvalor.MelvaLorSource
import melvalor.model.Form
import melvalor.model.StockStatus
import wishlist.ui.WishlistItemUi.WishlistUiItem

/**
 * Holds per-row state for one wishlist entry. bindItem fills every field, and removal is delegated
 * to the shared wishlist view model.
 */
class WishlistItemViewModel(
    private val uiWishlistItemToProductCard: ObjectMapper<ProductCard,
        WishlistUiItem>,
    private val wishlistViewModel: WishlistViewModel,
    private val formsViewModel: MelvaLorSource
) : WishlistItemContract {

    private companion object

    private val selectedItem = MutableLiveData<ProductCard>()
    private val colors = MutableLiveData<List<String>>()
    private val sizes = MutableLiveData<List<String>>()
    private val attributes = MutableLiveData<List<String>>()
    private val brand = MutableLiveData<String>()
    private val name = MutableLiveData<String>()
    private val price = MutableLiveData<Price>()
    private val availability = MutableLiveData<StockStatus>()
    private val available = MutableLiveData<Boolean>()
    private val singleItem = MutableLiveData<Boolean>()
    private val formsSummary = MutableLiveData<String>()
    private val item = MutableLiveData<WishlistUiItem>()
    private val selectionResults = MutableLiveData<AddToCartViewDTO<DomainWishlistVariant>>()


    /**
     * An empty list gives an empty string, because reduce throws on an empty collection. For
     * example, form values S and Red give "S, Red".
     */
    private fun joinFormValues(selectedForms: List<Form>): String =
        if (selectedForms.isEmpty()) {
            ""
        } else {
            selectedForms.map { it.value }.reduce { acc: String, s: String ->
                "$acc, $s"
            }
        }

    override fun getSelectionResults(): MutableLiveData<AddToCartViewDTO<DomainWishlistVariant>> {
        return selectionResults
    }

    fun getColors(): MutableLiveData<List<String>> {
        return colors
    }

    fun getBrand(): MutableLiveData<String> {
        return brand
    }

    override fun getAttributes(): MutableLiveData<List<String>> {
        return attributes
    }

    fun getSizes(): MutableLiveData<List<String>> {
        return sizes
    }

    override fun getFormsSummary(): MutableLiveData<String> {
        return formsSummary
    }

    override fun removeItem(uiWishlistItem: WishlistUiItem) {
        // Removal goes through the shared view model. That model raises loading, tracks on
        // success, and reports failures.
        wishlistViewModel.removeItem(uiWishlistItem.productId, uiWishlistItem.name)
    }

    override fun getName(): MutableLiveData<String> {
        return name
    }

    override fun getWishlistViewModel(): WishlistViewModel {
        return wishlistViewModel
    }

    fun getPrice(): MutableLiveData<Price> {
        return price
    }

    /**
     * Every value here is posted, so observers see the new item only after the main thread runs
     * the posts.
     */
    override fun bindItem(uiWishlistItem: WishlistUiItem) {
        selectedItem.postValue(uiWishlistItemToProductCard.map(uiWishlistItem))
        colors.postValue(uiWishlistItem.colors)
        brand.postValue(uiWishlistItem.brand)
        sizes.postValue(uiWishlistItem.sizes)
        attributes.postValue(uiWishlistItem.attributes)
        name.postValue(uiWishlistItem.name)
        price.postValue(uiWishlistItem.price)
        availability.postValue(uiWishlistItem.availability)
        // This is true only for StockStatus.AVAILABLE; every other status gives false.
        available.postValue(uiWishlistItem.availability == StockStatus.AVAILABLE)
        selectionResults.postValue(uiWishlistItem.selectionResults)
        item.postValue(uiWishlistItem)
        // The stock selection source is updated immediately, before any of the posted values reach
        // observers.
        formsViewModel.updateSelection(uiWishlistItem.selectionResults.value)
        // This is true only when the ids are the WishlistItemIds.Single variant.
        singleItem.postValue(uiWishlistItem.productId is WishlistItemIds.Single)
        formsSummary.postValue(joinFormValues(uiWishlistItem.selectionResults.value.forms))

    }

    fun getAvailability(): MutableLiveData<StockStatus> {
        return availability
    }

    fun getAvailable(): MutableLiveData<Boolean> {
        return available
    }

    override fun getSingleItem(): MutableLiveData<Boolean> {
        return singleItem
    }

    override fun getItem(): MutableLiveData<WishlistUiItem> {
        return item
    }

    override fun getSelectedItem(): MutableLiveData<ProductCard> = selectedItem
    override fun getFormsViewModel(): MelvaLorSource = formsViewModel
}
