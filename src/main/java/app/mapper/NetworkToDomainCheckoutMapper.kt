/*
 * Declares the cart transfer conversions in both directions. The start of a transfer is read from
 * the network into the domain. The post body and the end of a transfer are written from the domain
 * back to the network form.
 */
package app.mapper

import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer

/** Maps the cart transfer between its domain and network forms. */
interface NetworkToDomainCheckoutMapper {
    fun mapBeginTransfer(networkBeginCartTransfer: NetworkBeginCartTransfer): CartTransfer
    fun mapPostBody(cartTransferPostBody: CartTransferPostBody): NetworkCartTransferPostBody
    fun mapEndTransfer(endCartTransfer: EndCartTransfer): NetworkEndCartTransfer
}
