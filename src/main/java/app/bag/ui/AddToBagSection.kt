/*
 * Connects an AddToBagViewModel's streams to the UI. A size-selector request opens a SizeSelector,
 * and the chosen size triggers an add-to-bag call. Errors, success and product unavailability each
 * show a short snackbar on rootView, and every loading change invokes the progress callback. start
 * subscribes all streams into one CompositeDisposable and registers the loading callback, and
 * dispose undoes both. After dispose, a disposed CompositeDisposable immediately disposes anything
 * added later, so calling start again would not resubscribe.
 */
package app.bag.ui

import android.app.Activity
import android.view.View
import app.R
import callback.OnChangeCallback
import app.core.mapper.ObjectMapper
import app.image.getActivityTitle
import app.result2.WishlistError
import app.rewards.Product
import sizeselector.SizeSelector
import bs.SnackBarPresenter
import bag.AddToBagViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

internal class AddToBagSection(
    private val rootView: View,
    private val addToBagViewModel: AddToBagViewModel,
    private val customSnackBar: SnackBarPresenter,
    private val sizeSelector: SizeSelector,
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>,
    private val onAddToBagProgress: () -> Unit
) {

    private val disposables = CompositeDisposable()
    /**
     * Held as a field so dispose can remove the same callback instance that
     * observeAddToBagProgress registered.
     */
    private val addToBagDelegate = OnChangeCallback { onAddToBagProgress() }

    private fun addToBag(product: Product, size: Int) {
        // Assumes the view's context is an Activity, otherwise the cast throws; the Activity
        // supplies the screen name sent with the request.
        val activity = rootView.context as Activity
        // The size chosen in the selector reaches the view model as its index argument.
        addToBagViewModel.addToBagWithSelectedSizeViewModel.addToBagWithSize(
            product = product,
            index = size,
            screenName = activity.getActivityTitle()
        )
    }

    private fun observeErrors() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.observeAddToBagError()
            .subscribe { showError(it) }
            .addTo(disposables)
    }

    private fun showError(poqError: WishlistError) {
        customSnackBar.showShortSnackBar(rootView, poqErrorToErrorStringMapper.map(poqError))
    }

    private fun observeAddToBagProgress() {
        // onAddToBagProgress receives no value from the change, so it must read the loading state
        // itself if it needs it.
        addToBagViewModel.addToBagWithSelectedSizeViewModel.isLoading().addOnPropertyChangedCallback(addToBagDelegate)
    }

    private fun observeAddedToBag() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.observeAddedToBagSuccess()
            .subscribe { showAddedMessage(it) }
            .addTo(disposables)
    }

    private fun showAddedMessage(notused: Unit) {
        val message = rootView.resources.getString(R.string.message_added_to_bag)
        customSnackBar.showShortSnackBar(rootView, message)
    }

    private fun observeProductNotAvailable() {
        addToBagViewModel.observeProductNotAvailable()
            .subscribe { showProductNotAvailable(it) }
            .addTo(disposables)
    }

    private fun showProductNotAvailable(notUsed: Unit) {
        val message = rootView.resources.getString(R.string.message_product_not_available)
        customSnackBar.showShortSnackBar(rootView, message)
    }

    private fun observeSizeSelectorRequests() {
        addToBagViewModel
            .observeShowSizeSelector()
            .subscribe { showSizeSelector(it) }
            .addTo(disposables)
    }

    private fun showSizeSelector(product: Product) {
        // The selector's chosen size is passed straight into addToBag together with the same
        // product that opened the selector.
        sizeSelector.show(product.sizes) { selectedSize ->
            addToBag(product, selectedSize)
        }
    }

    fun dispose() {
        // The property callback must be removed separately because it is not tracked by
        // disposables.
        addToBagViewModel.addToBagWithSelectedSizeViewModel.isLoading().removeOnPropertyChangedCallback(addToBagDelegate)
        disposables.dispose()
    }

    fun start() {
        observeProductNotAvailable()
        observeSizeSelectorRequests()
        observeAddToBagProgress()
        observeErrors()
        observeAddedToBag()
    }
}
