package app.wishlist.db

import d4.b_2

interface MigrationProvider {
    /**
     * WishlistMigrations builds new instances on every call.
     */
    fun getMigrations(): Array<b_2>
}
