package app.cart.action

/**
 * Marker interface with no members; CheckoutUseCaseImpl implements it.
 */
interface CheckoutUseCase
