package carousel

import java.io.Serializable

/** A product in the product carousel sheet: its id and, where known, its SKU. */
data class CarouselProduct(val productId: String, val sku: String?) : Serializable
