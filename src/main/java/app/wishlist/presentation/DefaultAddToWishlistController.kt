/*
 * Keeps a wishlisted flag for one selected product and turns toggles into add or remove calls on
 * MainAddToWishlistViewModel. setProduct resets the flag to false and subscribes to IsInWishlist
 * for the product's ids, posting every emission into the flag. clearProduct drops that
 * subscription. toggleWishlist reads the flag to choose between adding and removing.
 */
package app.wishlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.wishlist7.AddToWishlistDTO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.wishlist.models.WishlistItemIds
import app.wishlist5.IsInWishlist

internal class DefaultAddToWishlistController(
    private val observeIsWishlisted: IsInWishlist,
    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel,
) : AddToWishlistController {

    private val wishlistedState = MutableLiveData(false)
    private val selectedProduct = MutableLiveData<AddToWishlistDTO?>()
    private val combinedWishlisted: LiveData<Boolean>

    private val disposables = CompositeDisposable()

    /**
     * clearProduct sets this so that the next setProduct resubscribes even for an equal product,
     * because clearProduct's postValue(null) may not have reached selectedProduct yet.
     */
    @Volatile
    private var clearPending = false

    init {
        val mediator = MediatorLiveData<Pair<Set<WishlistItemIds>?, WishlistItemIds?>>()
        mediator.addLiveDataSource(mainAddToWishlistViewModel.getWishlistItemIds())
        mediator.addLiveDataSource(selectedProduct)
        // True only when the selected product's ids are in the view model's current id set.
        combinedWishlisted = mediator.map { (wishlistItemIdsSet, wishlistItemIds) ->
            wishlistItemIdsSet.containsItemId(wishlistItemIds)
        }
    }

    /**
     * Whichever source fires, the pair is rebuilt from the current values of both sources.
     */
    private fun <T> MediatorLiveData<Pair<Set<WishlistItemIds>?, WishlistItemIds?>>.addLiveDataSource(liveData: LiveData<T>) {
        addSource(liveData) {
            val sufficient = mainAddToWishlistViewModel.getWishlistItemIds().value
            val product = selectedProduct.value
            value = Pair(sufficient, product?.wishlistItemIds)
        }
    }

    private fun Set<WishlistItemIds>?.containsItemId(wishlistItemIds: WishlistItemIds?): Boolean {
        return wishlistItemIds != null && (this?.contains(wishlistItemIds) ?: false)
    }

    override fun setProduct(product: AddToWishlistDTO?) {
        // Setting an equal product again keeps the current subscription and state, unless
        // clearProduct ran since.
        if (clearPending || selectedProduct.value != product) {
            clearPending = false
            // setValue makes the product readable at once, for toggleWishlist, and must run on the
            // main thread.
            selectedProduct.value = product
            selectedProduct.postValue(product)
            disposables.clear() // Dispose the previous subscription
            // The flag is reset before the new subscription emits, so the previous product's state
            // is not shown.
            observeWishlisted().postValue(false)

            product?.let {
                observeIsWishlisted(it.wishlistItemIds)
                    .subscribe(observeWishlisted()::postValue)
                    .addTo(disposables)
            }
        }
    }

    override fun clearProduct() {
        clearPending = true
        selectedProduct.postValue(null)
        disposables.clear()
    }

    override fun toggleWishlist() {
        selectedProduct.value?.let { product ->
            if (observeWishlisted().value == false) {
                mainAddToWishlistViewModel.addToWishlist(
                    product.wishlistItemIds,
                    product.title,
                    product.priceToPay ?: 0.0f
                )
            } else {
                mainAddToWishlistViewModel.removeFromWishlist(product.wishlistItemIds, product.title)
            }
        }
    }

    override fun observeWishlisted(): MutableLiveData<Boolean> {
        return wishlistedState
    }
}
