package app.wishlist.db

import androidx.room.migration.Migration as b_2

interface MigrationProvider {
    /**
     * WishlistMigrations builds new instances on every call.
     */
    fun getMigrations(): Array<b_2>
}
