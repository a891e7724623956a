package app.productdetail4

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cart.dto.AddToCartViewDTO
import app.core.mapper.ObjectMapper
import app.productdetail.mapper.ProductDetailMapper
import app.productdetail3.ProductDetailViewState
import app.result2.Result
import app.result2.WishlistError
import catalogue.tracking.PdpCatalogueTracker
import melvalor.MelvaLorSource
import product.selection.ProductSelectionHandleContract
import product.usecases.GetProductDetailUseCase
import recentlyviewedusecase.ViewedIdsMapper as SaveRecentlyViewedProduct
import product.detail.ProductCardItem
import product.detail.ProductDetail
import product.detail.ProductDetailId
import app.recentlyviewed.domain.RecentlyViewedIds
import product.selection.CurrentSelection
import livedata.SingleEventLiveData
import se0.addTo
import app.productdetail2.UiProductDetail

class ProductDetailViewModel(
    private val getProductDetail: GetProductDetailUseCase,
    override val formsViewModel: MelvaLorSource,
    override val selectionHandler: ProductSelectionHandleContract<ProductDetail>,
    private val pdpCatalogueTracker: PdpCatalogueTracker,
    override val productDetailViewModel: ProductDetailViewState,
    private val domainToUIProductDetailMapper: ProductDetailMapper,
    private val saveRecentlyViewedProduct: SaveRecentlyViewedProduct,
    private val productDetailToRecentlyViewedIdsMapper: ObjectMapper<RecentlyViewedIds, UiProductDetail>
) : BaseViewModel(), ProductDetailState {

    /**
     * A failure also clears the in-progress flag.
     */
    private fun handleError(failure: Result.Failure<WishlistError>) {
        errorEvents.l(failure.error)
        setPoqInProgress(false)
    }

    /**
     * Runs before the branch, so loading ends on both outcomes.
     */
    private fun handleSubscription(result: Result<ProductCardItem, WishlistError>, source: String) {
        loading.l(false)
        when (result) {
            is Result.Success -> handleProductDetail(result.value, source)
            is Result.Failure -> handleError(result)
        }
    }

    private fun handleProductDetail(productDetail: ProductCardItem, source: String) {
        // Only the first product feeds tracking; with an empty list, category becomes "" and
        // refPrice becomes 0f.
        val product = productDetail.products.getOrNull(0)
        pdpCatalogueTracker.trackProductView(
            entityId = productDetail.id,
            name = productDetail.name,
            category = product?.name.orEmpty(),
            listName = source,
            refPrice = product?.let { it.prices?.entries?.firstOrNull()?.value?.amount }
                ?: 0f
        )

        // Display happens only inside the callback that receives the current selection, because
        // the view state, form and result all depend on it.
        selectionHandler.populate(productDetail)
            .n0 { currentSelection -> showProductDetail(productDetail, currentSelection) }
            .addTo(disposables)
    }

    private fun showProductDetail(
        productDetail: ProductCardItem,
        selection: CurrentSelection<ProductDetail>
    ) {
        currentSelection.l(selection)
        domainToUIProductDetailMapper.map(productDetail, selection)
            .let {
                // Saving to recently viewed runs alongside display and its outcome is not handled;
                // the subscription is held in disposables so it ends with the view model.
                saveRecentlyViewedProduct(productDetailToRecentlyViewedIdsMapper.map(it))
                    .subscribe()
                    .addTo(disposables)
                productDetailViewModel.populate(it)
            }
        formsViewModel.updateSelection(selection)
        productDetailResult.l(AddToCartViewDTO(productDetail, selection))
    }

    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val errorEvents: SingleEventLiveData<WishlistError> = SingleEventLiveData()
    override val currentSelection: MutableLiveData<CurrentSelection<ProductDetail>> =
        MutableLiveData()
    override val productDetailResult: MutableLiveData<AddToCartViewDTO<ProductDetail>> =
        MutableLiveData()

    /**
     * The in-progress flag and loading are set before the request, so they are true while it runs.
     */
    override fun loadProductDetail(productDetailIds: ProductDetailId, source: String) {
        setPoqInProgress(true)
        loading.l(true)

        getProductDetail(productDetailIds).v { poqResult ->
            handleSubscription(poqResult, source)
        }.addTo(disposables)
    }

    /**
     * Set true on each load and set back to false only in handleError.
     */
    private var poqInProgress: Boolean = false

    override val isPoqInProgress: Boolean
        get() = poqInProgress

    fun setPoqInProgress(value: Boolean) {
        poqInProgress = value
    }

}
