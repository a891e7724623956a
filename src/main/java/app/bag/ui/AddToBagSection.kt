package app.bag.ui

import android.app.Activity
import android.view.View
import app.R
import app.callback.ChangeCallback
import app.core.mapper.ObjectMapper
import app.image.getActivityTitle
import app.result2.WishlistError
import app.rewards.Product
import app.sizeselector.SizeSelector
import bs.SnackBarPresenter
import bag.AddToBagViewModel
import se0.a
import xd0.b_2

internal class AddToBagSection(
    private val rootView: View,
    private val addToBagViewModel: AddToBagViewModel,
    private val customSnackBar: SnackBarPresenter,
    private val sizeSelector: SizeSelector,
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>,
    private val onAddToBagProgress: () -> Unit
) {

    private val disposables = b_2()
    /**
     * The change details are ignored; every change only invokes onAddToBagProgress, so the caller
     * has to read the loading state itself.
     */
    private val addToBagDelegate = ChangeCallback { onAddToBagProgress() }

    private fun addToBag(product: Product, size: Int) {
        // Assumes the view's context is an Activity; any other context type throws a
        // ClassCastException here.
        val activity = rootView.context as Activity
        addToBagViewModel.addToBagWithSelectedSizeViewModel.addToBagWithSize(
            product = product,
            selectedSize = size,
            screenName = activity.getActivityTitle()
        )
    }

    private fun observeErrors() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.observeAddToBagError()
            .subscribe { showError(it) }
            .a(disposables)
    }

    private fun showError(poqError: WishlistError) {
        customSnackBar.showShortSnackBar(rootView, poqErrorToErrorStringMapper.map(poqError))
    }

    private fun observeAddToBagProgress() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.getIsLoading().d(addToBagDelegate)
    }

    private fun observeAddedToBag() {
        addToBagViewModel.addToBagWithSelectedSizeViewModel.observeAddedToBagSuccess()
            .subscribe { showAddedMessage(it) }
            .a(disposables)
    }

    /**
     * The stream only signals an event, so its Unit value is ignored.
     */
    private fun showAddedMessage(notused: Unit) {
        val message = rootView.resources.getString(R.string.message_added_to_bag)
        customSnackBar.showShortSnackBar(rootView, message)
    }

    private fun observeProductNotAvailable() {
        addToBagViewModel.productNotAvailable
            .subscribe { showProductNotAvailable(it) }
            .a(disposables)
    }

    private fun showProductNotAvailable(notUsed: Unit) {
        val message = rootView.resources.getString(R.string.message_product_not_available)
        customSnackBar.showShortSnackBar(rootView, message)
    }

    private fun observeSizeSelectorRequests() {
        addToBagViewModel
            .showSizeSelector
            .subscribe { showSizeSelector(it) }
            .a(disposables)
    }

    private fun showSizeSelector(product: Product) {
        // The size the user picks is added together with the product that opened the selector.
        sizeSelector.show(product.sizes) { selectedSize ->
            addToBag(product, selectedSize)
        }
    }

    fun dispose() {
        // Uses the same addToBagDelegate instance that was passed to d on start, so the delegate
        // must stay one stored field rather than be rebuilt per call.
        addToBagViewModel.addToBagWithSelectedSizeViewModel.getIsLoading().i(addToBagDelegate)
        disposables.f()
    }

    /**
     * Each call subscribes to every stream again. Call it once, and pair it with dispose().
     */
    fun start() {
        observeProductNotAvailable()
        observeSizeSelectorRequests()
        observeAddToBagProgress()
        observeErrors()
        observeAddedToBag()
    }
}
