/*
 * Wraps an AddToCartViewModel and passes each member it does not override to the delegate.
 * addToCart records the DTO before forwarding it, and submitSelection reads that record. A
 * Selected selection whose product is SelectableWithImages, while selectionInSet is true, becomes
 * an AddToCartViewState in viewState instead of a submission, and every other case submits through
 * the delegate. addToCart must therefore run first for a view state to appear.
 */
package app.productdetail5

import androidx.lifecycle.MutableLiveData
import app.cart.dto.AddToCartViewDTO
import app.cart.form.AddToCartViewModel
import app.productdetail.ProductSetViewModel
import media.SelectableWithImages
import selection.CurrentSelection
import selection.SelectionItem as SelectableItem
import livedata.SingleEventLiveData
import options.Option
import addtocart.AddToCartViewState

class AddToCartCoordinatorImpl(
    private val delegate: AddToCartViewModel,
    private val productDetailCoordinatorViewModel: ProductSetViewModel,
) : AddToCartViewModel by delegate, AddToCartCoordinator {

    override val viewState = SingleEventLiveData<AddToCartViewState>()

    private val currentAddToCart = MutableLiveData<AddToCartViewDTO<*>>()

    private fun emitViewState(selection: CurrentSelection.Selected<SelectableItem>) {
        val selected = selection.selectedProduct
        if (selected is SelectableWithImages && productDetailCoordinatorViewModel.selectionInSet.value == true) {
            // Takes the first Option among the first components of the option pairs; when there is
            // none, the set id and heading stay null.
            val option = selection.options.map { it.first }.filterIsInstance<Option>().firstOrNull()
            // A missing product code or image falls back to an empty string.
            viewState.value = AddToCartViewState(
                productId = selected.id,
                productCode = currentAddToCart.value?.product?.code ?: "",
                description = selected.description,
                imageUrl = selected.images.firstOrNull() ?: "",
                productHeading = selected.name,
                productSetId = option?.id,
                productSetHeading = option?.label,
            )
        } else {
            delegate.submitSelection()
        }
    }

    override fun submitSelection() {
        // A null DTO or a selection other than Selected goes straight to the delegate.
        currentAddToCart
            .value
            ?.currentSelection
            .takeIf { it is CurrentSelection.Selected<*> }
            ?.let { emitViewState(it as CurrentSelection.Selected<SelectableItem>) }
            ?: delegate.submitSelection()
    }

    override fun <T : SelectableItem> addToCart(
        addToCartViewDTO: AddToCartViewDTO<T>,
    ) {
        currentAddToCart.value = addToCartViewDTO
        delegate.addToCart(addToCartViewDTO)
    }
}
