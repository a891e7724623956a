/*
 * Request body of CheckoutApiV3.beginCartTransfer; its one flag starts false.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

class NetworkCartTransferPostBody {
    var sendNearestStore: Boolean = false
}
