/*
 * Body of completeCartTransfer: the finished order's ids and amounts, each number starting at
 * zero.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

class NetworkEndCartTransfer {
    var orderId: Int = 0
    var externalOrderId: String? = null
    var totalPrice: Float = 0f
    var deliveryCost: Float = 0f
    var voucherAmount: Float = 0f
}
