package app.productdomain

import productdetail.Link
import productdetail.ProductDescription
import productdetail.ProductReview
import productdomain.Variant
import selection.Form

/**
 * A product as the product details endpoint describes it: its forms, the forms its default variant
 * comes with, and its variants.
 */
data class ProductCardItem(
    val id: String,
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
)
