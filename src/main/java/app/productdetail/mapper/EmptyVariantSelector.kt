/*
 * Implements ProductDetailVariantSelector without overriding anything, so all its behaviour comes
 * from that interface.
 */
package app.productdetail.mapper

class EmptyVariantSelector : ProductDetailVariantSelector
