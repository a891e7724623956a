/*
 * Supplies an array of Room migrations through one read-only property.
 */
package alvaza

import androidx.room.migration.Migration

interface MigrationProvider {
    val migrations: Array<Migration>
}
