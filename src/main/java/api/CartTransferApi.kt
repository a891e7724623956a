/*
 * Starts a cart transfer from a post body and ends one with an EndCartTransfer. Ending carries no
 * payload, only success or failure.
 */
package api

import app.models.RepositoryResult
import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import io.reactivex.Observable

interface CartTransferApi {
    fun transferCart(cartTransferPostBody: CartTransferPostBody): Observable<RepositoryResult<CartTransfer>>
    fun endCartTransfer(endCartTransfer: EndCartTransfer): Observable<RepositoryResult<Unit>>
}
