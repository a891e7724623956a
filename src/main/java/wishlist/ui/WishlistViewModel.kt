/*
 * Drives the wishlist toggle for one product. setProduct stores the product, posts its name and
 * subscribes to IsInWishlist for its listing ID, feeding favouriteLiveData. toggleFavourite calls
 * AddToWishlist or RemoveFromWishlist with the SKU and listing ID. Each Result goes either to a
 * success handler, which posts a one-shot event and reports to WishlistTracker, or to showError.
 * All Rx subscriptions join the inherited compositeDisposable, and LiveData is written with
 * postValue, so Rx callbacks may run off the main thread.
 */
package wishlist.ui

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.rewards.Product
import app.country3.CountryConfigSource
import app.wishlist.domain.AddToWishlist
import app.wishlist.domain.IsInWishlist
import app.wishlist.domain.RemoveFromWishlist
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import tracking.WishlistTracker

class WishlistViewModel(
    private val addWishlistItem: AddToWishlist,
    private val deleteWishlistItem: RemoveFromWishlist,
    private val observeIsFavourite: IsInWishlist,
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>,
    private val wishlistTracker: WishlistTracker,
    private val getCurrentCountryConfig: CountryConfigSource,
) : BaseViewModel(), WishlistViewModelApi {

    /**
     * Set only by setProduct; toggleFavourite or any handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    private val favouriteLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the current isInWishlist subscription, so that observeFavourite can remove it before
     * subscribing for a new product.
     */
    private var favouriteDisposable: Disposable? = null
    private val productNameLiveData = MutableLiveData<String>()

    private val errorEvent = SingleEventLiveData<String>()
    private val addSuccessEvent = SingleEventLiveData<Unit>()
    private val deleteSuccessEvent = SingleEventLiveData<Unit>()

    private fun handleAddResult(result: Result<Unit, WishlistError>) {
        when (result) {
            is Result.Success -> {
                onAddSuccess()
            }
            is Result.Failure -> {
                showError(result.error)
            }
        }
    }

    private fun handleDeleteResult(result: Result<Unit, WishlistError>) {
        when (result) {
            is Result.Success -> {
                onDeleteSuccess()
            }
            is Result.Failure -> {
                showError(result.error)
            }
        }
    }

    /**
     * The request is tied to compositeDisposable; disposing that container drops a pending result,
     * so nothing is posted or tracked.
     */
    private fun addToWishlist() {
        addWishlistItem.add(product.sku, product.listingId)
            .subscribe { result ->
                handleAddResult(result)
            }
            .addTo(compositeDisposable)
    }

    private fun deleteFromWishlist() {
        deleteWishlistItem.remove(product.sku, product.listingId)
            .subscribe { result ->
                handleDeleteResult(result)
            }
            .addTo(compositeDisposable)
    }

    private fun showError(error: WishlistError) {
        // The mapper's first type argument is its output, so map turns the WishlistError into the
        // message string.
        errorMessage().postValue(poqErrorToErrorStringMapper.map(error))
    }

    // Falls back to the SKU when the product has no numeric id.
    private fun getProductIdentifier() =
        if (product.id == 0) product.sku else product.id.toString()

    private fun onAddSuccess() {
        val productName = product.name
        val productIdentifier = getProductIdentifier()
        val productId = product.listingId
        val productSKU = product.sku
        // Unlike the remove event, this reports a country code; a null country config gives an
        // empty code.
        wishlistTracker.trackWishlistAdd(
            productListTitle = productName,
            productIdentifier = productIdentifier,
            productId = productId,
            productSKU = productSKU,
            source = "", // the card's product carries no source
            countryCode = getCurrentCountryConfig()?.countryCode.orEmpty()
        )
        addSuccessEvent().postValue(Unit)
    }

    private fun onDeleteSuccess() {
        deleteSuccessEvent().postValue(Unit)
        val productIdentifier = getProductIdentifier()
        val productId = product.listingId
        val productSKU = product.sku
        val productName = product.name
        wishlistTracker.trackWishlistRemove(
            productIdentifier = productIdentifier,
            productId = productId,
            productSKU = productSKU,
            productListTitle = productName
        )
    }

    /**
     * Must run before toggleFavourite; calling it again with another product switches the
     * favourite stream to that product's listing ID.
     */
    override fun setProduct(product: Product) {
        this.product = product
        productName().postValue(product.name)

        observeFavourite()
    }

    override fun addSuccessEvent(): SingleEventLiveData<Unit> {
        return addSuccessEvent
    }

    override fun productName(): MutableLiveData<String> {
        return productNameLiveData
    }

    /**
     * Every call replaces the earlier subscription in compositeDisposable with a new one.
     */
    private fun observeFavourite() {
        // CompositeDisposable.remove also disposes the old stream, so the previous product stops
        // posting into favouriteLiveData.
        favouriteDisposable?.let { compositeDisposable.remove(it) }
        favouriteDisposable = observeIsFavourite.isInWishlist(product.listingId)
            .subscribe(isFavourite()::postValue)
            .addTo(compositeDisposable)
    }

    override fun toggleFavourite() {
        // Only an explicit false adds; both true and the null value before the first isInWishlist
        // emission delete. Example: toggling right after setProduct, before any emission, calls
        // remove.
        if (isFavourite().value == false) {
            addToWishlist()
        } else {
            deleteFromWishlist()
        }
    }

    override fun isFavourite(): MutableLiveData<Boolean> {
        return favouriteLiveData
    }

    override fun errorMessage(): SingleEventLiveData<String> {
        return errorEvent
    }

    override fun deleteSuccessEvent(): SingleEventLiveData<Unit> {
        return deleteSuccessEvent
    }
}
