/*
 * Drives the wishlist screen. It loads items through use cases and keeps a local products list
 * that refreshState mirrors into the items LiveData and the empty/content flags. Remove and clear
 * call their use cases and update the list and the tracker when results arrive. Errors are mapped
 * to strings and pushed through errorMessage. All results are observed on the Android main thread,
 * and each subscription goes into the inherited compositeDisposable.
 */
package app.wishlist

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import bag.AddToBagViewModel
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.rewards.Product
import app.wishlist.domain.ObserveWishlist
import app.wishlist.domain.ObserveWishlistItems
import app.wishlist.domain.RemoveFromWishlist
import app.wishlist.model.WishlistItem
import app.base.BaseViewModel
import tracking.WishlistTracker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import wishlistitem.WishlistScreenViewModel

class WishlistViewModel(
    private val addToBagViewModel: AddToBagViewModel,
    private val addToBagObservable: Observable<Product>,
    private val getWishlist: ObserveWishlistItems,
    private val deleteWishlist: ObserveWishlist,
    private val deleteWishlistItem: RemoveFromWishlist,
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>,
    private val wishlistItemsToProductsMapper: ObjectMapper<List<Product>, List<WishlistItem>>,
    private val screenName: String,
    private val wishlistTracker: WishlistTracker,
) : BaseViewModel(),
    WishlistScreenViewModel {
    /**
     * Set during removeItem and onClearClick and reset in their handlers; showLoading covers
     * onRefresh instead.
     */
    override val progressVisibility = ObservableBoolean()
    override val showEmpty = ObservableBoolean()
    override val showContent = ObservableBoolean()
    override val showLoading = ObservableBoolean()
    override val bottomSheetState: AddToBagViewModel = addToBagViewModel
    /**
     * A PublishSubject only delivers to current subscribers, so messages emitted before the view
     * subscribes are lost; hide() stops callers from pushing into it.
     */
    private val errorSubject = PublishSubject.create<String>()
    override val errorMessage: Observable<String> = errorSubject.hide()
    override val items = MutableLiveData<List<Product>>()

    /**
     * This list is the source of truth for the screen. It is only changed inside main-thread
     * callbacks and then pushed out through refreshState.
     */
    private var products = mutableListOf<Product>()

    private fun clearProducts() {
        products.clear()
        refreshState()
        wishlistTracker.trackClearWishlist()
    }

    private fun showError(error: WishlistError) {
        val errorMessage = poqErrorToErrorStringMapper.map(error)
        errorSubject.onNext(errorMessage)
    }

    /**
     * items receives the products list reference itself, set again each time so observers are
     * notified. The two flags are always opposite: an empty list gives showEmpty true and
     * showContent false.
     */
    private fun refreshState() {
        items.value = products
        showEmpty.set(products.isEmpty())
        showContent.set(products.isNotEmpty())
    }

    /**
     * Each call adds a new subscription. showLoading is cleared in handleWishlistResult whether
     * the result succeeded or failed.
     */
    override fun onRefresh() {
        showLoading.set(true)
        val disposable = getWishlist().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { handleWishlistResult(it) }
        compositeDisposable.add(disposable)
    }

    /**
     * The product is removed by sku and catalogId. The local list changes only after a non-failure
     * result arrives.
     */
    override fun removeItem(product: Product) {
        progressVisibility.set(true)
        val disposable = deleteWishlistItem.remove(product.sku, product.catalogId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { handleDeleteItemResponse(product, it) }
        compositeDisposable.add(disposable)
    }

    override fun onClearClick() {
        progressVisibility.set(true)
        val disposable = deleteWishlist()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { handleClearResult(it) }
        compositeDisposable.add(disposable)
    }

    /**
     * The local list is cleared and the clear is tracked even when the result is a Failure; the
     * error message is shown afterwards.
     */
    private fun handleClearResult(result: Result<Unit, WishlistError>) {
        progressVisibility.set(false)
        clearProducts()
        (result as? Result.Failure)?.let {
            showError(it.error)
        }
    }

    /**
     * Success replaces the whole list with the mapped items. Failure keeps the current products
     * and only emits the error message.
     */
    private fun handleWishlistResult(result: Result<List<WishlistItem>, WishlistError>) {
        showLoading.set(false)
        when (result) {
            is Result.Success -> {
                setProducts(result.value)
            }

            is Result.Failure -> {
                showError(result.error)
            }
        }
    }

    /**
     * Forwards to handleDeleteItemResult with the arguments in the opposite order.
     */
    private fun handleDeleteItemResponse(
        product: Product,
        poqResult: Result<Unit, WishlistError>,
    ) {
        handleDeleteItemResult(poqResult, product)
    }

    private fun handleDeleteItemResult(
        result: Result<Unit, WishlistError>,
        product: Product,
    ) {
        progressVisibility.set(false)
        // Any non-Failure result counts as success. List.remove drops the first equal product; if
        // none matches, refreshState and tracking still run.
        if (result !is Result.Failure) removeProduct(product)

        (result as? Result.Failure)?.let {
            showError(it.error)
        }
    }

    private fun removeProduct(product: Product) {
        products.remove(product)
        refreshState()
        // The tracker takes the product id as a String, so it is converted here.
        wishlistTracker.trackRemoveFromWishlist(product.id.toString(), product.catalogId, product.sku, product.price)
    }

    /**
     * The add-to-bag subscription starts here rather than at construction, so bag events are only
     * handled after onStart.
     */
    override fun onStart() {
        super.onStart()
        subscribeAddToBag()
    }

    private fun subscribeAddToBag() {
        val disposable = addToBagObservable
            .subscribe { addToBag(it) }
        compositeDisposable.add(disposable)
    }

    /**
     * The previous list is fully discarded before the mapped products are added, so duplicates
     * never pile up across refreshes.
     */
    private fun setProducts(items: List<WishlistItem>) {
        products.clear()
        products.addAll(wishlistItemsToProductsMapper.map(items))
        refreshState()
    }

    /**
     * screenName is passed along so the bag view model receives this screen's name with each
     * product.
     */
    private fun addToBag(product: Product) {
        addToBagViewModel.addToBag(product, screenName)
    }
}
