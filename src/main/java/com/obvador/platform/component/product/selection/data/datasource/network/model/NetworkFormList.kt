package com.obvador.platform.component.product.selection.data.datasource.network.model

import androidx.annotation.Keep

/**
 * A named form of a product (e.g. "colour" or "size") with its variations. preselected marks a
 * form whose value comes chosen with the product (the wishlist sends it).
 */
@Keep
data class NetworkFormList(
    val name: String?,
    val variations: List<NetworkForm>?,
    val preselected: Boolean? = null,
)
