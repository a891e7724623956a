/*
 * Starts and ends cart transfers through the cart-transfer API repository. Each returned Single is
 * wrapped by RepositoryNetwork.executeSingle, so callers get Observables of RepositoryResult.
 */
package app.repository

import api.CartTransferApi
import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import app.data.repository.CartTransferRepository
import app.models.RepositoryResult
import io.reactivex.Observable
import javax.inject.Inject

class CheckoutRepository @Inject constructor(
    private val checkoutApiService: CartTransferRepository,
    private val repositoryNetwork: RepositoryNetwork
): CartTransferApi {
    override fun transferCart(cartTransferPostBody: CartTransferPostBody): Observable<RepositoryResult<CartTransfer>> {
        return repositoryNetwork.executeSingle(checkoutApiService.transferCart(cartTransferPostBody))
    }

    /**
     * Ending a transfer has no payload, so success is a RepositoryResult holding Unit.
     */
    override fun endCartTransfer(endCartTransfer: EndCartTransfer): Observable<RepositoryResult<kotlin.Unit>> {
        return repositoryNetwork.executeSingle(checkoutApiService.endCartTransfer(endCartTransfer))
    }
}
