/*
 * Defines two Room migrations for the wishlist table, from version 1 to 2 and from 2 to 3. Each
 * one rebuilds the table: it creates wishlist_new, copies the rows, drops the old table and
 * renames the copy. This lets the new schema differ from the old one in column names and primary
 * key.
 */
package app.wishlist.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class WishlistMigrations : MigrationProvider {
    /**
     * Room matches migrations by their start and end versions, so it can chain these two to go
     * from 1 to 3.
     */
    override fun getMigrations(): Array<Migration> =
        arrayOf(
            createMigrationOne(), createMigrationTwo()
        )

    private fun createMigrationOne(): Migration = WishlistMigration1To2()

    private fun createMigrationTwo(): Migration = WishlistMigration2To3()

    /**
     * Copies both columns unchanged into a table keyed by client_product_id; duplicate
     * client_product_id values would make the INSERT fail.
     */
    class WishlistMigration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE wishlist_new " +
                    "(platform_product_id TEXT NOT NULL, client_product_id TEXT NOT NULL, PRIMARY KEY(client_product_id))"
            )
            database.execSQL(
                "INSERT INTO wishlist_new (client_product_id, platform_product_id) " +
                    "SELECT client_product_id, platform_product_id FROM wishlist"
            )
            // The old table must be dropped before the rename, or wishlist_new could not take its
            // name.
            database.execSQL("DROP TABLE wishlist")
            database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
        }
    }

    /**
     * client_product_id becomes listing_id, the new primary key, and platform_product_id becomes
     * product_id.
     */
    class WishlistMigration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE wishlist_new " +
                    "(product_id TEXT NOT NULL, listing_id TEXT NOT NULL, PRIMARY KEY(listing_id))"
            )
            database.execSQL(
                "INSERT INTO wishlist_new (listing_id, product_id) " +
                    "SELECT client_product_id, platform_product_id FROM wishlist"
            )
            database.execSQL("DROP TABLE wishlist")
            database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
        }
    }
}
