package app.mapper

import app.cart.transfer.EndCartTransfer
import app.core.mapper.ObjectMapper
import app.order2.Order

/** The completed order as the end of its cart transfer. */
class OrderToEndCartTransferMapper : ObjectMapper<EndCartTransfer, Order> {
    override fun map(origin: Order): EndCartTransfer =
        EndCartTransfer(origin.id, origin.externalOrderId, origin.totalPrice, origin.deliveryCost, origin.voucherAmount)
}
