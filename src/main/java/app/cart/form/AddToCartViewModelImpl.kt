package app.cart.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cart.dto.AddToCartViewDTO
import app.cart.dto.FormSelectionRequired
import app.cart4.CartItemFactory
import app.cart4.OrderItemMapper
import app.stock.StockState
import mapper.DomainToUiListFormWithStockMapper
import selection.CurrentSelection
import selection.Form
import selection.SelectionItem as Variant
import stocktype.GetStockType

/**
 * Holds a [stockTypeViewModel] and applies to it the stock type acquired for the product
 * that is being added to cart.
 * */
class AddToCartViewModelImpl(
  override val stockTypeViewModel: StockState,
  private val mainAddToCartViewModel: MainAddToCartViewModel,
  private val getStockType: GetStockType,
  private val variantToAddToCartRequestMapper: CartItemFactory,
  private val variantToCartTrackerDTOMapper: OrderItemMapper,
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
      value = mainAddToCartViewModel.cartLoadings.value to selectedForm.value?.product?.uniqueId
    }

  private fun <T> MediatorLiveData<Pair<Map<String, Int>?, String?>>.addQuantitySource(data: LiveData<T>) =
    addSource(data) {
      value = mainAddToCartViewModel.quantities.value to selectedForm.value?.product?.uniqueId
    }

  private fun addSelectedVariantToCart(variant: Variant) {
    val product = selectedForm.value?.product
    val id = product?.uniqueId ?: ""
    // With no entry for this id, one item is added.
    val quantity = mainAddToCartViewModel.quantities.value.quantityOf(id)

    mainAddToCartViewModel.requestAddToCart(
      uniqueId = id,
      variantToAddToCartRequestMapper.createCartItem(quantity, variant),
      cartTrackerDTO = variantToCartTrackerDTOMapper.createOrderItem(
        product?.id ?: "",
        variant,
      ),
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

  private fun showVariantSelection(selection: CurrentSelection.Multiple<Variant>) {
    val forms = selection.forms

    (forms.firstOrNull() as List<Form>?)?.let {
      mainAddToCartViewModel.emitFormSelectionRequired(
        FormSelectionRequired(
          domainToUiListFormWithStockMapper.map(it, null),
          ::addToCart,
        ),
      )
    }
  }

  /**
   * A single variant is added at once, multiple variants first ask for a form, and no selection
   * does nothing.
   */
  override fun submitSelection() {
    when (val currentSelection = selectedForm.value?.currentSelection) {
      is CurrentSelection.Single<Variant, *> -> addSelectedVariantToCart(currentSelection.variant)
      is CurrentSelection.Multiple<*> -> showVariantSelection(
        currentSelection as CurrentSelection.Multiple<Variant>,
      )
      else -> Unit
    }
  }

  override fun <T : Variant> addToCart(addToCartViewDTO: AddToCartViewDTO<T>) {
    // postValue applies later on the main thread, so selectedForm.value can still hold the
    // previous form right after this call.
    selectedForm.postValue(addToCartViewDTO as AddToCartViewDTO<Variant>)
    stockTypeViewModel.applyStockType(
      getStockType.stockTypeFor(
        form = addToCartViewDTO.currentSelection.form,
        id = addToCartViewDTO.product.stockId,
      ),
    )
  }

  /**
   * Adds the first variant whose ids contain the picked form's id. It does nothing without a
   * multiple selection or a match.
   */
  fun addToCart(form: Form) {
    val currentSelection = selectedForm.value?.currentSelection
    if (currentSelection is CurrentSelection.Multiple<*>) {
      addSelectedVariantToCart(
        (currentSelection as CurrentSelection.Multiple<Variant>)
          .variants
          .firstOrNull { variant -> form.id in variant.ids } ?: return,
      )
    }
  }
}
