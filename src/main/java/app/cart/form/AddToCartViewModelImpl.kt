package app.cart.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cart.dto.AddToCartViewDTO
import app.cart.dto.FormSelectionRequired
import app.cart.model.AddToCartRequest
import cart.tracking.CartTrackingEvent
import app.stock.StockState
import product.detail.ProductDetail
import wishlist.domain.DomainWishlistVariant
import stockmapper.DomainToUiListOfListFormWithStockMapper as DomainToUiListFormWithStockMapper
import selection.CurrentSelection
import selection.Form
import selection.SelectionItem as Variant
import app.stock.GetStockType
import stocktype.StockStatus

/**
 * Holds a [stockTypeViewModel] and applies to it the stock type acquired for the product
 * that is being added to cart.
 * */
class AddToCartViewModelImpl(
  override val stockTypeViewModel: StockState,
  private val mainAddToCartViewModel: MainAddToCartViewModel,
  private val getStockType: GetStockType,
  private val domainToUiListFormWithStockMapper: DomainToUiListFormWithStockMapper,
) : AddToCartViewModel {

  private val selectedForm = MutableLiveData<AddToCartViewDTO<Variant>?>()

  /**
   * Recomputed when either the in-flight ids or the selected form changes, so switching products
   * updates loading without a new request.
   */
  override val cartLoading: LiveData<Boolean> =
    MediatorLiveData<Pair<Set<String>?, String?>>()
      .also { cartLoadingMediatorLiveData ->
        cartLoadingMediatorLiveData.addIsLoadingSource(mainAddToCartViewModel.cartLoadings)
        cartLoadingMediatorLiveData.addIsLoadingSource(selectedForm)
      }
      .map { (cartLoadingsSet, id) -> cartLoadingsSet.containsId(id) }

  override val quantity: LiveData<Int> =
    MediatorLiveData<Pair<Map<String, Int>?, String?>>()
      .also { quantityMediator ->
        quantityMediator.addQuantitySource(mainAddToCartViewModel.quantities)
        quantityMediator.addQuantitySource(selectedForm)
      }
      .map { (quantities, id) -> quantities.quantityOf(id) }

  /**
   * Ignores the emitted value and re-reads both sources, so an emission from either one yields the
   * current pair.
   */
  private fun <T> MediatorLiveData<Pair<Set<String>?, String?>>.addIsLoadingSource(data: LiveData<T>) =
    addSource(data) {
      value = mainAddToCartViewModel.cartLoadings.value to selectedForm.value?.product?.id
    }

  private fun <T> MediatorLiveData<Pair<Map<String, Int>?, String?>>.addQuantitySource(data: LiveData<T>) =
    addSource(data) {
      value = mainAddToCartViewModel.quantities.value to selectedForm.value?.product?.id
    }

  private fun addSelectedVariantToCart(variant: Variant) {
    val product = selectedForm.value?.product
    val id = product?.id ?: ""
    // With no entry for this id, one item is added.
    val quantity = mainAddToCartViewModel.quantities.value.quantityOf(id)

    // The detail's variants and the wishlist v3 rows' are each added by their id.
    val (variantId, variantName) = when (variant) {
      is DomainWishlistVariant -> variant.id to variant.name
      else -> (variant as ProductDetail).id to variant.name
    }
    mainAddToCartViewModel.requestAddToCart(
      uniqueId = id,
      AddToCartRequest(variantId, quantity),
      cartTrackerDTO = CartTrackingEvent(product?.id ?: "", variantId, variantName, 0f, ""),
    )
  }

  /**
   * A null map or missing id counts as 1. For example, {a=3} gives 3 for "a" and 1 for "b".
   */
  private fun Map<String, Int>?.quantityOf(id: String?) = this?.get(id) ?: 1

  /**
   * False when either the id or the set is null.
   */
  private fun Set<String>?.containsId(id: String?) = id?.let { this?.contains(it) } ?: false

  private fun showVariantSelection(selection: CurrentSelection.Empty<Variant>) {
    // The first form type with nothing chosen yet (the sizes of the chosen colour).
    val forms = domainToUiListFormWithStockMapper(selection.options, selection.availableForms)

    forms.firstOrNull { row -> row.none { it.isSelected } }?.let {
      mainAddToCartViewModel.emitFormSelectionRequired(
        FormSelectionRequired(
          it,
          ::addToCart,
        ),
      )
    }
  }

  /**
   * A selected variant is added at once; with none selected the missing form is asked for first,
   * and no selection does nothing.
   */
  override fun submitSelection() {
    when (val currentSelection = selectedForm.value?.currentSelection) {
      is CurrentSelection.Selected<Variant> -> addSelectedVariantToCart(currentSelection.selectedProduct)
      is CurrentSelection.Empty<Variant> -> showVariantSelection(currentSelection)
      else -> Unit
    }
  }

  override fun <T : Variant> addToCart(addToCartViewDTO: AddToCartViewDTO<T>) {
    // Set at once, so selectedForm.value holds this form right after this call.
    selectedForm.value = addToCartViewDTO as AddToCartViewDTO<Variant>
    stockTypeViewModel.applyStockType(
      (addToCartViewDTO.currentSelection as? CurrentSelection.Selected<T>)?.selectedProduct?.stock
        ?.let { getStockType.stockTypeFor(it, null) } ?: StockStatus.InStock,
    )
  }

  /**
   * Adds the first variant that has the picked form with the forms chosen so far. It does nothing
   * without an empty selection or a match.
   */
  fun addToCart(form: Form) {
    val currentSelection = selectedForm.value?.currentSelection
    if (currentSelection is CurrentSelection.Empty<Variant>) {
      addSelectedVariantToCart(
        currentSelection.options
          .firstOrNull { (_, forms) -> form in forms && forms.containsAll(currentSelection.availableForms) }
          ?.first ?: return,
      )
    }
  }
}
