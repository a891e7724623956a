package app.productdetail.mapper

/**
 * Picks a product detail's variant; EmptyVariantSelector is the plain one.
 */
interface ProductDetailVariantSelector
