/*
 * Fills the product info LiveData from a UiProductDetail. populate first forwards to the wrapped
 * ProductDetailViewState, which also serves every other member of that interface through
 * delegation. It then sets availability and, when customData is a ProductDetailCustomData, runs
 * each section setter over it. attributes2, isAvailable and description2 return the private
 * backing fields themselves.
 */
package app.productdetail

import androidx.lifecycle.MutableLiveData
import app.customdata.ProductDetailCustomData
import app.productdetail2.UiProductDetail
import app.productdetail3.ProductDetailViewState
import productmappers.ProductInfoMapper
import app.models.Price
import productdetail.ProductDetailId
import app.promotions.model.ProductTitleState
import livedata2.setIfChanged
import ui.products.CyraRoInfo

class ProductInfoViewModelImpl(
    private val delegate: ProductDetailViewState,
    private val domainToUiRbProductInfoMapper: ProductInfoMapper,
) : ProductInfoViewModel, ProductDetailViewState by delegate {

    override val primaryLabel = MutableLiveData<String?>()
    override val secondaryLabel = MutableLiveData<String?>()
    override val tertiaryLabel = MutableLiveData<String?>()

    override val imageIds = MutableLiveData<List<ProductDetailId>>()
    override val hasImages = MutableLiveData<Boolean>()

    private val cyraRoAttributes = MutableLiveData<List<CyraRoInfo>>()
    override val firstAttribute = MutableLiveData<CyraRoInfo?>()
    private val available = MutableLiveData<Boolean>()

    override val promotions = MutableLiveData<List<ProductTitleState>>()

    override val hasDescription = MutableLiveData<Boolean>()
    private val descriptionText = MutableLiveData<String?>()
    override val ratingSummary = MutableLiveData<Price>()
    override val ratingText = MutableLiveData<String?>()

    override val attributes2: MutableLiveData<List<CyraRoInfo>>
        get() = cyraRoAttributes

    override val isAvailable: MutableLiveData<Boolean>
        get() = available

    override val description2: MutableLiveData<String?>
        get() = descriptionText

    override fun populate(productDetail: UiProductDetail) {
        // Runs before the fields below are set, so the delegate's state is already updated when
        // their observers are notified.
        delegate.populate(productDetail)

        // A blank or whitespace-only web URL counts as unavailable.
        isAvailable.value = !productDetail.webUrl.isBlank()

        // Any other customData type, or null, yields null here, and bindDetail then leaves every
        // custom field at its previous value instead of clearing it.
        val detail = when (val customData = productDetail.customData) {
            is ProductDetailCustomData -> customData
            else -> null
        }

        bindDetail(detail)
    }

    private fun setAttributes(customData: ProductDetailCustomData) {
        val result = domainToUiRbProductInfoMapper.map(customData.attributes)
        cyraRoAttributes.setIfChanged(result)
        // An empty mapped list gives a null first attribute.
        firstAttribute.setIfChanged(result.firstOrNull())
    }

    private fun setDescriptionState(customData: ProductDetailCustomData) {
        // Null, empty and blank descriptions all count as absent, but the raw text is still stored
        // as is.
        hasDescription.setIfChanged(!customData.description.isNullOrBlank())
        descriptionText.setIfChanged(customData.description)
    }

    private fun setRatingSummary(customData: ProductDetailCustomData) {
        // With no set price both fields keep their earlier values; otherwise they are assigned
        // directly, so observers are notified even when nothing changed.
        customData.productSetPrice?.let {
            ratingSummary.value = it.price
            ratingText.value = it.savingAmountLabel
        }
    }

    private fun setPromotions(customData: ProductDetailCustomData) {
        promotions.setIfChanged(customData.promotions)
    }

    private fun setImages(customData: ProductDetailCustomData) {
        hasImages.setIfChanged(customData.imageIds.isNotEmpty())
        // Each raw id becomes a ProductDetailId with null as its second argument.
        imageIds.setIfChanged(customData.imageIds.map { ProductDetailId(it, null) })
    }

    private fun setLabels(customData: ProductDetailCustomData) {
        // Missing positions give null: labels of ["A"] set primary to "A" and the other two to
        // null.
        primaryLabel.setIfChanged(customData.labels.getOrNull(0))
        secondaryLabel.setIfChanged(customData.labels.getOrNull(1))
        tertiaryLabel.setIfChanged(customData.labels.getOrNull(2))
    }

    private fun bindDetail(customData: ProductDetailCustomData?) {
        customData?.let {
            setLabels(it)
            setImages(it)
            setAttributes(it)
            setPromotions(it)
            setDescriptionState(it)
            setRatingSummary(it)
        }
    }
}
