/*
 * Builds the UI product detail from a product card item and the current variant selection. The
 * variant selector picks which variant supplies the listing id, name, images, video, stock and
 * variant custom data; product-wide fields come from the card itself. Pricing is calculated from
 * the prices of all variants matching the selection, and stock type from the chosen variant's
 * stock plus the product's custom data.
 */
package app.productdetail.mapper

import app.models.Price
import app.price.PriceCalculator
import app.productdomain.ProductCardItem
import product.detail.ProductDetail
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
        currentSelection: CurrentSelection<ProductDetail>
    ): UiProductDetail {
        // The variant is chosen once and reused for every variant-specific field, so all of those
        // fields describe the same variant.
        val selectedVariant = getVariantToDisplay.select(productDetail, currentSelection)

        return UiProductDetail(
            id = productDetail.id,
            clientId = productDetail.clientId,
            listingId = selectedVariant.listingId,
            variantId = selectedVariantId(currentSelection),
            webUrl = productDetail.webUrl,
            name = selectedVariant.name,
            brand = productDetail.brand,
            images = selectedVariant.images,
            videoUrl = selectedVariant.video,
            description = productDetail.description,
            review = productDetail.review,
            links = productDetail.links,
            badges = productDetail.badges,
            messages = productDetail.messages,
            pricing = getPricing.calculatePrice(selectedVariants(productDetail, currentSelection)),
            stockType = getStockType.stockTypeFor(
                selectedVariant.stock,
                productDetail.customData
            ),
            customData = productDetail.customData,
            variantCustomData = selectedVariant.customData,
        )
    }

    /**
     * For Selected, this keeps variants whose variantId equals the selected product id. For Empty,
     * it keeps variants whose formIds contain every available form id; for example, forms [a, b]
     * keep a variant with [a, b, c] but drop one with [a]. With no available forms, every variant
     * matches.
     */
    private fun selectedVariants(productDetail: ProductCardItem, currentSelection: CurrentSelection<ProductDetail>): List<Price.DiscountInfo> =
        when (currentSelection) {
            is CurrentSelection.Selected -> productDetail.variants.filter { it.variantId == currentSelection.selectedProduct.id }
            is CurrentSelection.Empty -> productDetail.variants.filter { v -> currentSelection.availableForms.all { it.id in v.formIds } }
        }.map { it.price }

    /**
     * Any selection state other than Selected yields null.
     */
    private fun selectedVariantId(currentSelection: CurrentSelection<ProductDetail>): String? =
        (currentSelection as? CurrentSelection.Selected)?.selectedProduct?.id

}
