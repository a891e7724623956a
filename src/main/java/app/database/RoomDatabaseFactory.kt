/*
 * Builds the Room database named recentlyViewedProductsDatabase with the injected migrations; each
 * call to create builds a new instance.
 */
package app.database

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase

class RoomDatabaseFactory(
    private val application: Application,
    private val roomPoqMigrations: MigrationProvider,
) : DatabaseFactory {

    override fun create(): RoomPoqDatabase {
        val builder: RoomDatabase.Builder<RoomPoqDatabase> = Room.databaseBuilder(
            application.applicationContext,
            RoomPoqDatabase::class.java,
            "recentlyViewedProductsDatabase"
        )
        // If Room finds no migration path to the current version, fallbackToDestructiveMigration
        // drops and recreates the tables, losing the stored data.
        return builder.addMigrations(*roomPoqMigrations.getMigrations())
            .fallbackToDestructiveMigration()
            .build()
    }
}
