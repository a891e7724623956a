/*
 * Backs a single wishlist row. bindItem splits one WishlistUiItem into separate LiveData fields,
 * maps it to a ProductCard and hands its current selection to the forms source. Every field is
 * written with postValue, so bindItem can run off the main thread, and observers get the values
 * only once the main thread runs. The getters return the mutable holders themselves. Removal is
 * passed on to the shared wishlist view model.
 */
package wishlist.ui2

import androidx.lifecycle.MutableLiveData
import app.cart.dto.AddToCartViewDTO
import app.core.mapper.ObjectMapper
import app.models.Price
import app.product.card.ProductCard
import app.wishlist.models.WishlistItemIds
import wishlist.domain.DomainWishlistVariant
import melvalor.MelvaLorSource
import selection.CurrentSelection
import selection.Form
import stocktype.StockStatus
import wishlist.ui.WishlistItemUi.WishlistUiItem

class WishlistItemViewModel(
    private val uiWishlistItemToProductCard: ObjectMapper<ProductCard,
        WishlistUiItem>,
    private val wishlistViewModel: WishlistViewModel,
    private val formsViewModel: MelvaLorSource
) : WishlistItemContract {

    private companion object

    private val selectedCard = MutableLiveData<ProductCard>()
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
     * Joins the form values in list order with a comma and a space. For values S and Blue the
     * result is "S, Blue", and a single value comes back unchanged. The emptiness check is needed
     * because reduce throws on an empty list.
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

    /**
     * Only the item's ids and name are passed on, so the outcome shows up in the shared view
     * model's state and not in this row.
     */
    override fun removeItem(uiWishlistItem: WishlistUiItem) {
        wishlistViewModel.removeItem(uiWishlistItem.itemIds, uiWishlistItem.name)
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

    override fun bindItem(uiWishlistItem: WishlistUiItem) {
        // The card comes from the injected mapper applied to the whole ui item, not from the
        // separate fields posted below.
        selectedCard.postValue(uiWishlistItemToProductCard.map(uiWishlistItem))
        colors.postValue(uiWishlistItem.colors)
        brand.postValue(uiWishlistItem.brand)
        sizes.postValue(uiWishlistItem.sizes)
        attributes.postValue(uiWishlistItem.attributes)
        name.postValue(uiWishlistItem.name)
        price.postValue(uiWishlistItem.pricing)
        availability.postValue(uiWishlistItem.stockStatus)
        // This is true only for StockStatus.InStock; every other status gives false.
        available.postValue(uiWishlistItem.stockStatus == StockStatus.InStock)
        selectionResults.postValue(uiWishlistItem.addToCartViewDTO)
        item.postValue(uiWishlistItem)
        // This is called directly during binding, while the fields around it are only posted. The
        // forms source therefore gets the selection before the observers here see the new values.
        formsViewModel.updateSelection(uiWishlistItem.addToCartViewDTO.currentSelection)
        // This is true only when the ids are the WishlistItemIds.VariantItemIds variant.
        singleItem.postValue(uiWishlistItem.itemIds is WishlistItemIds.VariantItemIds)
        // Only a CurrentSelection.Selected carries forms. Any other selection becomes an empty
        // list through orEmpty and takes the empty branch of joinFormValues.
        formsSummary.postValue(joinFormValues((uiWishlistItem.addToCartViewDTO.currentSelection as? CurrentSelection.Selected)?.availableForms.orEmpty()))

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

    override fun getSelectedItem(): MutableLiveData<ProductCard> = selectedCard
    override fun getFormsViewModel(): MelvaLorSource = formsViewModel
}
