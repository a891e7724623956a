package app.data.repository

import carttransfer.CartTransfer
import carttransfer.CartTransferPostBody
import carttransfer.EndCartTransfer
import io.reactivex.Single

/**
 * endCartTransfer emits Unit: it reports only success or error.
 */
interface CartTransferRepository {
    fun transferCart(cartTransferPostBody: CartTransferPostBody): Single<CartTransfer>
    fun endCartTransfer(endCartTransfer: EndCartTransfer): Single<Unit>
}
