package com.obvador.platform.component.product.list.data.datasource.network.model

import androidx.annotation.Keep

/**
 * A filter offered with a product list. displayType tells which of list, price and toggle is
 * filled: "list", "price" or "toggle"; any other type is left to the custom filter mapper.
 */
@Keep
data class NetworkFilter(
    val id: String?,
    val label: String?,
    val displayType: String?,
    val list: NetworkFilterValueList?,
    val price: NetworkFilterPrice?,
    val toggle: NetworkFilterToggle?,
    val customData: Map<String, Any>?
)

/**
 * The selectable values of a "list" filter.
 */
@Keep
data class NetworkFilterValueList(
    val values: List<NetworkFilterValue>?
)

/**
 * The bounds of a "price" filter.
 */
@Keep
data class NetworkFilterPrice(
    val min: Int?,
    val max: Int?
)

/**
 * The values sent for the on and off states of a "toggle" filter.
 */
@Keep
data class NetworkFilterToggle(
    val positive: String?,
    val negative: String?
)
