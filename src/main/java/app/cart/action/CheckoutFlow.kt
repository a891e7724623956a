package app.cart.action

/**
 * Marker interface with no members; CheckoutFlowImpl implements it.
 */
interface CheckoutFlow
