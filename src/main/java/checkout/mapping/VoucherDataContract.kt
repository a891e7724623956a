package checkout.mapping

/**
 * Maps the get-order-summary request data of a checkout; VoucherDataMapper implements it.
 */
interface VoucherDataContract
