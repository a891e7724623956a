package app.productdomain

import productdetail.Link
import productdetail.ProductDescription
import productdetail.ProductReview
import product.detail.ProductDetail
import productdomain.Variant
import productform.Product
import selection.Form

/**
 * A product as the product details endpoint describes it: its forms, the forms its default variant
 * comes with, and its variants.
 */
data class ProductCardItem(
    override val id: String,
    val defaultVariantId: String,
    val clientId: String,
    val webUrl: String,
    val brand: String,
    val description: ProductDescription?,
    val review: ProductReview?,
    val links: List<Link>,
    val badges: List<String>,
    val messages: List<String>,
    val formList: List<List<Form>>,
    val preselectedFormList: List<Form>,
    val variants: List<Variant>,
    val customData: Any?,
) : Product<ProductDetail> {

    override val code: String get() = id

    /** Each variant, as a selectable item, with the forms it has. */
    override val forms: Map<ProductDetail, List<Form>>
        get() = variants.associate { variant ->
            ProductDetail(variant.variantId, variant.name, variant.customData, variant.stock, variant.images) to
                formList.flatten().filter { it.id in variant.formIds }
        }

    override val defaultForm: List<Form> get() = preselectedFormList
}
