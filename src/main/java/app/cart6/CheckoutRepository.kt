package app.cart6

/**
 * Repository that will be in charge of the checkout requests. The checkout use cases only hold
 * it, and declare no calls on it.
 */
interface CheckoutRepository
