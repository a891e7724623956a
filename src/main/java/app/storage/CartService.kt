package app.storage

import app.store3.AppRepository

/**
 * Stores the session credentials in [cartRepository].
 */
internal class CartService(
    private val cartRepository: AppRepository
) : UserStorage, AppRepository by cartRepository
