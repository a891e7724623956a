/*
 * Declares the source of Room migrations given to the database builder.
 */
package app.database

import androidx.room.migration.Migration

interface MigrationProvider {

    fun getMigrations(): Array<Migration>
}
