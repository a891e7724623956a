/*
 * Declares starting a cart transfer from a post body and ending one, where ending yields only
 * completion.
 */
package app.data.repository

import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.cart.transfer.EndCartTransfer
import io.reactivex.Single

interface CartTransferRepository {
    fun transferCart(cartTransferPostBody: CartTransferPostBody): Single<CartTransfer>
    fun endCartTransfer(endCartTransfer: EndCartTransfer): Single<Unit>
}
