package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep

/**
 * One value of a "list" filter, with the number of products that match it.
 */
@Keep
data class NetworkFilterValue(
    val id: String?,
    val label: String?,
    val numberOfItems: Int?,
    val customData: Map<String, Any>?
)
