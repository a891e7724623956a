/*
 * Binds an optional product-set list to the view. A null list skips setUp entirely, while an empty
 * list is still passed to it.
 */
@file:JvmName("ProductSetBindingsKt")

package app.productset

import com.obvador.app.client.presentation.product.productset.productbelongstosets.ui.RbProductBelongsToSetView
import ui.products.ProductBelongsToSet

internal fun RbProductBelongsToSetView.bindProductSets(products: List<ProductBelongsToSet>?) {
    products?.let { setUp(it) }
}
