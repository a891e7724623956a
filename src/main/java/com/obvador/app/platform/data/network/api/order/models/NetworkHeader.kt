/*
 * A name and value pair, as listed in NetworkBeginCartTransfer's headers.
 */
package com.obvador.app.platform.data.network.api.order.models

data class NetworkHeader(val name: String? = null, val value: String? = null)
