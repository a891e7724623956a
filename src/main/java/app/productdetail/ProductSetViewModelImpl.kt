/*
 * Derives set-related flags and lists for a product page by mapping the delegate's productDetail
 * and currentSelection LiveData. All other ProductDetailState members pass straight to the
 * delegate. Each derived value treats a missing detail, or customData of another type, as false or
 * empty. Computing belveToAvailable also pushes the mapped set contents into the
 * BelveToSelectionViewModel that getBelveTo hands out.
 */
package app.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import app.country3.CountryConfigSource
import app.customdata.ProductDetailCustomData
import app.customdata.SelectionCustomData
import productmappers.ProductBelongsToSetMapper
import productmappers.DomainToUiBelveToMapper as BelveToMapper
import app.models.ProductSelection
import app.productdetail2.UiProductDetail
import app.productdetail4.ProductDetailState
import selection.CurrentSelection
import ui.products.ProductBelongsToSet
import ui.products.BelveTo

class ProductSetViewModelImpl(
    private val delegate: ProductDetailState,
    private val domainToUiRbBelveToMapper: BelveToMapper,
    private val domainToUiRbProductBelongsToSetMapper: ProductBelongsToSetMapper,
    private val belveToSelectionViewModel: BelveToSelectionViewModel,
    currentCountryConfig: CountryConfigSource,
) : ProductDetailCoordinatorViewModel(),
    ProductSetViewModel,
    ProductDetailState by delegate {

    /**
     * An empty selection, or a selected product whose customData isn't SelectionCustomData, gives
     * false.
     */
    override val selectionInSet: LiveData<Boolean> = this.delegate.currentSelection.map {
        when (it) {
            is CurrentSelection.Selected -> hasSelectedInSet(it)
            is CurrentSelection.Empty -> false
        }
    }

    override val relatedProducts: LiveData<List<ProductBelongsToSet>> =
        this.delegate.productDetailViewModel.productDetail
            .map {
        // A null detail yields an empty list rather than null.
        it?.let { mapBelongsToSet(it) }.orEmpty()
    }

    /**
     * Besides computing the flag, this pushes the set contents into
     * belveToSelectionViewModel. Transformations.map runs only while this LiveData has an
     * active observer, so the push happens only then.
     */
    override val belveToAvailable: LiveData<Boolean> =
        this.delegate.productDetailViewModel.productDetail
            .map {
        // Short-circuits on null, so a missing detail neither pushes products nor clears the
        // earlier ones.
        it != null && updateBelveTo(it)
    }

    /**
     * A product without the client's custom data (no set) has no set selection.
     */
    override val setSelectionAvailable: LiveData<Boolean> =
        this.delegate.productDetailViewModel.productDetail
            .map {
        (it?.customData as? ProductDetailCustomData)?.isSelectionAvailable() ?: false
    }

    /**
     * Read once at construction and not updated anywhere in this class; a null config leaves it
     * holding null.
     */
    override val countryCode: MutableLiveData<String> = MutableLiveData(
        currentCountryConfig.invoke()?.countryCode
    )

    /**
     * Returns the same instance that updateBelveTo writes to.
     */
    fun getBelveTo(): BelveToSelectionViewModel = belveToSelectionViewModel

    private fun updateBelveTo(productDetail: UiProductDetail): Boolean {
        val customData = productDetail.customData
        // Other customData types return false and leave the selection view model's products
        // untouched.
        if (customData is ProductDetailCustomData) {
            val uiRbBelveTo: List<BelveTo> =
                domainToUiRbBelveToMapper.map(customData.belveTo)
            belveToSelectionViewModel.setProducts(uiRbBelveTo)

            // The list is pushed even when it is empty, and emptiness alone decides the flag: two
            // mapped entries give true, and none gives false.
            return uiRbBelveTo.isNotEmpty()
        }

        return false
    }

    private fun mapBelongsToSet(productDetail: UiProductDetail): List<ProductBelongsToSet> {
        val customData = productDetail.customData
        return when (customData) {
            is ProductDetailCustomData -> domainToUiRbProductBelongsToSetMapper.map(customData.belongsToSet)
            else -> listOf()
        }
    }

    private fun hasSelectedInSet(selection: CurrentSelection.Selected<ProductSelection>): Boolean {
        val selectedProduct = selection.selectedProduct
        val customData = selectedProduct.customData as? SelectionCustomData

        return customData?.isInSet() ?: false
    }
}
