package api

import app.models.RepositoryResult
import transfer.CartTransfer
import transfer.CartTransferPostBody
import transfer.EndCartTransfer
import reactive.Observable

/**
 * Starting a transfer yields CartTransfer data; ending one yields only success or failure.
 */
interface CartTransferApi {
    fun transferCart(cartTransferPostBody: CartTransferPostBody): Observable<RepositoryResult<CartTransfer>>
    fun endCartTransfer(endCartTransfer: EndCartTransfer): Observable<RepositoryResult<Unit>>
}
