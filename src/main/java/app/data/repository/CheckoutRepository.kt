package app.data.repository

import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import app.mapper.NetworkToDomainCheckoutMapper
import com.obvador.app.platform.data.network.api.order.checkout.apis.CheckoutApiV3
import javax.inject.Inject
import io.reactivex.Single

/**
 * Implementation of [CartTransferRepository].
 * Responsible for all the cart transfer requests.
 *
 * @param checkoutApiV3 A source needed to process the network request.
 * @param networkToDomainCheckoutMapper A source for mapping between domain and network models.
 */
class CheckoutRepository @Inject constructor(
    private val checkoutApiV3: CheckoutApiV3,
    private val networkToDomainCheckoutMapper: NetworkToDomainCheckoutMapper
) : CartTransferRepository {

    /**
     * Transfers cart.
     *
     * @param cartTransferPostBody [CartTransferPostBody]
     * @return [CartTransfer]
     */
    override fun transferCart(cartTransferPostBody: CartTransferPostBody): Single<CartTransfer> {
        // Order matters: the domain body is mapped to its network form before the API call, and
        // the response is mapped back to a domain CartTransfer.
        return networkToDomainCheckoutMapper.mapPostBody(cartTransferPostBody)
            .let { checkoutApiV3.beginCartTransfer(it) }
            .map { networkToDomainCheckoutMapper.mapBeginTransfer(it) }
    }

    /**
     * Ends cart transfer.
     *
     * @param endCartTransfer [EndCartTransfer] Transfer's end data.
     */
    override fun endCartTransfer(endCartTransfer: EndCartTransfer): Single<Unit> {
        // The end data is mapped to its network form before the call; unlike transferCart, no
        // mapper reads the completion response, and Unit is passed instead.
        return networkToDomainCheckoutMapper.mapEndTransfer(endCartTransfer)
            .let { checkoutApiV3.completeCartTransfer(it) }
            .toSingleDefault(Unit)
    }
}
