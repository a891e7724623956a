package th

/**
 * The cart state the Exponea client tracks.
 */
interface CartRepository
