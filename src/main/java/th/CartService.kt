package th

/**
 * The Exponea client's cart service.
 */
interface CartService
