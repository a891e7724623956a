package product.detail

import app.models.ProductSelection
import formmodel.DomainStock
import media.SelectableWithImages
import selection.SelectionItem

/**
 * One selectable product (variant) of a product detail.
 */
data class ProductDetail(
    override val id: String,
    override val name: String,
    override val customData: Any? = null,
    override val stock: DomainStock? = null,
    override val images: List<String> = emptyList(),
    override val description: String? = null,
) : SelectionItem, ProductSelection, SelectableWithImages
