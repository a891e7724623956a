package app.productdetail.mapper

import app.models.Price
import app.price.PriceCalculator
import app.productdetail.model.ProductCardItem
import app.productdetail.model.ProductVariant
import app.productdetail2.UiProductDetail
import app.stock.GetStockType
import selection.CurrentSelection
import selection.VariantSelector

internal class DefaultProductDetailMapper(
    private val getStockType: GetStockType,
    private val getPricing: PriceCalculator,
    private val getVariantToDisplay: VariantSelector,
) : ProductDetailMapper {
    override fun map(
        productDetail: ProductCardItem,
        currentSelection: CurrentSelection<ProductVariant>
    ): UiProductDetail {
        // The chosen variant supplies listing id, name, images, video and variant custom data;
        // every other field comes from the product.
        val selectedVariant = getVariantToDisplay.select(productDetail, currentSelection)

        return UiProductDetail(
            id = productDetail.id,
            clientId = productDetail.clientId,
            listingId = selectedVariant.listingId,
            variantId = selectedVariantId(currentSelection),
            url = productDetail.webUrl,
            name = selectedVariant.name,
            brand = productDetail.brand,
            images = selectedVariant.images,
            videoUrl = selectedVariant.videoUrl,
            description = productDetail.description,
            review = productDetail.review,
            links = productDetail.links,
            badges = productDetail.badges,
            messages = productDetail.messages,
            getPricing.calculatePrice(selectedVariants(currentSelection)),
            getStockType.stockTypeFor(
                currentSelection.selectionType,
                productDetail.stockInfo
            ),
            productDetail.customData,
            selectedVariant.variantCustomData,
        )
    }

    /**
     * Gives one price per selected variant, e.g. three selected variants yield three DiscountInfo
     * entries.
     */
    private fun selectedVariants(currentSelection: CurrentSelection<ProductVariant>): List<Price.DiscountInfo> =
        when (currentSelection) {
            is CurrentSelection.Single -> listOf(currentSelection.value)
            is CurrentSelection.Multiple -> currentSelection.values
        }.map { it.price }

    private fun selectedVariantId(currentSelection: CurrentSelection<ProductVariant>): String? =
        (currentSelection as? CurrentSelection.Single)?.value?.id

}
