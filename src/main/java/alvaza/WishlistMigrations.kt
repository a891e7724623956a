/*
 * Supplies Room migrations that step a database schema from version 1 to 4: the first step creates
 * the wishlist table, and the next two drop the wishlist and recent_product tables. Room matches
 * each step by its start and end versions, so each class covers exactly one version jump.
 */
package alvaza

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import javax.inject.Inject

class WishlistMigrations @Inject constructor(): MigrationProvider {

    /**
     * A new array of newly created migration objects is built on every read of this property.
     */
    override val migrations: Array<Migration>
        get() = arrayOf(
            migration1To2(),
            migration2To3(),
            migration3To4()
        )

    private fun migration1To2(): Migration{
        return Migration1To2()
    }

    private fun migration2To3(): Migration{
        return Migration2To3()
    }
    
    private fun migration3To4(): Migration{
        return Migration3To4()
    }

    private class Migration1To2 : Migration(1,2){
        override fun migrate(database: SupportSQLiteDatabase) {
            // The composite primary key rejects a duplicate pair of platform and client product
            // ids.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`platform_product_id` TEXT NOT NULL, `client_product_id` TEXT NOT NULL, PRIMARY KEY(`platform_product_id`, `client_product_id`))")
        }
    }

    private class Migration2To3: Migration(2,3){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `wishlist`")
        }
    }
    
    private class Migration3To4: Migration(3,4){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `recent_product`")
        }
    }
}
