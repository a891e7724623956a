/*
 * Coordinates the cart screen across a cart state model, a summary panel model and a CartStore
 * used as an edit buffer. reset observes the state model's cart, maps each change into UI list
 * items, binds it to the summary and then requests a refresh. setLoading(true) copies the current
 * items into the store and mirrors store changes into cartItems. setLoading(false) sends the
 * edited items through setDeliveryOptions and detaches the store, while onCheckout detaches it
 * without sending and restores the items from the current cart.
 */
package app.checkout6

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cart.model.CartDomainModel
import cartlist.CartItem as CartListItem
import app.cart3.CartItemsUpdateMapper
import app.core.mapper.ObjectMapper
import cart.state.CartStore

class CheckoutViewModel(
    private val checkoutPanelViewModel: CartSummaryViewModel,
    private val cartStateViewModel: CartStateViewModel,
    override val cartStore: CartStore,
    private val updateCartItemListMapper: CartItemsUpdateMapper,
    private val domainToUiCartItemListMapper: ObjectMapper<List<CartListItem>, CartDomainModel>
) : BaseViewModel(), CartScreenViewModel {

    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val cartItems = MediatorLiveData<List<CartListItem>>()

    override val cartSummaryModel: CartSummaryViewModel
        get() = checkoutPanelViewModel

    override val cartStateModel: CartStateViewModel
        get() = cartStateViewModel

    /**
     * A call with true must come before a call with false, because the false path reads the store
     * that the true path filled.
     */
    override fun setLoading(loading: Boolean) {
        this.loading.postValue(loading)
        if (loading) {
            bindCartItemsToStore()
        } else {
            pushCartItemsToCart()
        }
    }

    override fun onCheckout() {
        loading.postValue(false)
        cartStateModel.cartSummary.value?.let {
            cartItems.postValue(domainToUiCartItemListMapper.map(it))
        }
        // The store source is removed before the clear, so emptying the store no longer feeds
        // cartItems.
        cartItems.removeSource(cartStore.getItemsLiveData())
        cartStore.clear()
    }

    override fun reset() {
        // Drop any earlier subscription before observing the cart again
        cartItems.removeSource(cartStateModel.cartSummary)
        cartItems.addSource(cartStateModel.cartSummary) {
            onCartChanged(it)
        }
        cartStateModel.refreshCart()
    }

    private fun onCartChanged(summary: CartDomainModel) {
        cartItems.postValue(domainToUiCartItemListMapper.map(summary))
        cartSummaryModel.bindSummary(summary)
    }

    /**
     * Seeds the store with the list shown now, and from then on every change the store reports
     * replaces cartItems.
     */
    private fun bindCartItemsToStore() {
        cartItems.value?.let {
            cartStore.setItems(it)
        }
        val addedItems = cartStore.getItemsLiveData()
        cartItems.addSource(addedItems) {
            cartItems.value = it
        }
    }

    /**
     * The edited list is passed as updateCartItems and the store's items as cartItems, and the
     * mapper turns them into delivery options. Nothing is sent when cartItems has no value.
     */
    private fun pushCartItemsToCart() {
        cartItems.value?.let {
            cartStateModel.setDeliveryOptions(
                updateCartItemListMapper.map(
                    updateCartItems = it,
                    cartItems = cartStore.getItems()
                )
            )
        }
        cartItems.removeSource(cartStore.getItemsLiveData())
        cartStore.clear()
    }
}
