package price

/**
 * Registered in the product info module (app.di21); no caller reads a member of it yet.
 */
open class PriceService
