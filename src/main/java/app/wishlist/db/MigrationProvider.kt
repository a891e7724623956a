/*
 * Supplies Room database migrations as an array through one method.
 */
package app.wishlist.db

import androidx.room.migration.Migration

interface MigrationProvider {
    fun getMigrations(): Array<Migration>
}
