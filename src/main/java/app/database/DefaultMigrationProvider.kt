/*
 * Supplies Room with the migrations that take the local database from schema version 1 to 5, one
 * version per step. Each Migration is held in a private field, and getMigrations hands them to the
 * database builder in version order. Step 1→2 rebuilds the recently viewed table, replacing its
 * country_code column with app_identifier by looking each code up in the injected country
 * repository. Step 3→4 rebuilds the user table with encrypted token columns. Steps 2→3 and 4→5
 * only add the user and wishlist tables.
 */
package app.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.contract.CountryRepository as CountryConfigMemory

/**
 * The country repository is read only inside migration 1→2, once per copied row; if it returns no
 * countries, every recently viewed row is dropped.
 */
class DefaultMigrationProvider(
    private val countryConfigMemory: CountryConfigMemory,
) : MigrationProvider {

    /**
     * Done as create, copy, drop, rename because SQLite cannot change a table's primary key in
     * place; the new key allows one row per listing and app identifier.
     */
    private val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 3️⃣1. Create the new temporary table
            database.execSQL(
                "CREATE TABLE recentlyViewedProducts_new (" +
                        "listing_id TEXT NOT NULL, " +
                        "id TEXT NOT NULL, " +
                        "app_identifier TEXT NOT NULL, " +
                        "timestamp TEXT NOT NULL, " +
                        "PRIMARY KEY(listing_id, app_identifier))"
            )

            // 3️⃣2. Copy the data from the old table
            database.query("SELECT * FROM recentlyViewedProducts").use { oldData ->
            while (oldData.moveToNext()) {
                val values = ContentValues().apply {
                    put("listing_id", oldData.getString(oldData.getColumnIndexOrThrow("listing_id")))
                    put("id", oldData.getString(oldData.getColumnIndexOrThrow("id")))
                    // The stored code must equal a configured country's code exactly, and the
                    // first such country is used; no match leaves app_identifier null.
                    put(
                        "app_identifier",
                        oldData.getString(oldData.getColumnIndexOrThrow("country_code")).let { countryCode ->
                            // Use the countryConfigMemory to convert countryCode to appIdentifier
                            val countryConfig = countryConfigMemory.getAllCountries()
                                .firstOrNull { it.countryCode == countryCode }
                            countryConfig?.appIdentifier
                        }
                    )
                    put("timestamp", oldData.getString(oldData.getColumnIndexOrThrow("timestamp")))
                }
                // If two old rows map to the same (listing_id, app_identifier), the row read later
                // replaces the earlier one.
                // Rows whose country code has no configured country are not carried over.
                if (values.getAsString("app_identifier") == null) continue
                database.insert("recentlyViewedProducts_new", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
            }

            // 3️⃣3. Drop the old table
            database.execSQL("DROP TABLE recentlyViewedProducts")

            // 3️⃣4. Rename new table
            database.execSQL("ALTER TABLE recentlyViewedProducts_new RENAME TO recentlyViewedProducts")
        }
    }

    /**
     * IF NOT EXISTS makes the step harmless if the table already exists; with app_identifier as
     * the only key, each app identifier holds at most one user.
     */
    private val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `user` (" +
                        "`poq_user_id` TEXT NOT NULL, " +
                        "`app_identifier` TEXT NOT NULL, " +
                        "'user_name' TEXT, " +
                        "'encrypted_password' TEXT, " +
                        "'access_token' TEXT, " +
                        "PRIMARY KEY(`app_identifier`)" +
                        ")"
            )
        }
    }

    /**
     * Only the user id, app identifier, user name and encrypted password are copied; the old
     * access_token column is not, and the four new token and IV columns start as NULL.
     */
    private val migration3To4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 1. Create new table with updated structure
            database.execSQL(
                "CREATE TABLE user_new (" +
                        "poq_user_id TEXT NOT NULL, " +
                        "app_identifier TEXT NOT NULL, " +
                        "user_name TEXT, " +
                        "encrypted_password TEXT, " +
                        "encrypted_access_token TEXT, " +
                        "access_token_iv BLOB, " +
                        "encrypted_refresh_token TEXT, " +
                        "refresh_token_iv BLOB, " +
                        "PRIMARY KEY(app_identifier))"
            )

            // 2. Copy data from old table
            database.execSQL(
                "INSERT INTO user_new (poq_user_id, app_identifier, user_name, encrypted_password) " +
                        "SELECT poq_user_id, app_identifier, user_name, encrypted_password FROM user"
            )

            // 3. Drop old table
            database.execSQL("DROP TABLE user")

            // 4. Rename new table to old table name
            database.execSQL("ALTER TABLE user_new RENAME TO user")
        }
    }

    /**
     * The four-column key lets the same product appear once for each combination of listing,
     * variant and app identifier.
     */
    private val migration4To5 : Migration = object : Migration(4, 5){
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `wishlistItemIds` (" +
                        "`product_id` TEXT NOT NULL, " +
                        "`listing_id` TEXT NOT NULL," +
                        "`variant_id` TEXT NOT NULL," +
                        "`app_identifier` TEXT NOT NULL, " +
                        "'custom_data' TEXT, " +
                        "PRIMARY KEY(`product_id`, `listing_id`,`variant_id`, `app_identifier`))"
            )
        }

    }


    /**
     * Each entry moves exactly one version, so Room can chain them from any stored version between
     * 1 and 4 up to 5.
     */
    override fun getMigrations(): Array<Migration> {
        return arrayOf(
            migration1To2,
            migration2To3,
            migration3To4,
            migration4To5
        )
    }
}
