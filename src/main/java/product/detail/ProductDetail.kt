package product.detail

import app.models.ProductSelection
import formmodel.DomainStock
import selection.SelectionItem

/**
 * One selectable product (variant) of a product detail.
 */
data class ProductDetail(
    val id: String,
    val name: String,
    override val customData: Any? = null,
    override val stock: DomainStock? = null,
) : SelectionItem, ProductSelection
