package app.wishlist6

import android.app.Application
import androidx.room.Room
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import app.wishlist.db.MigrationProvider

class RoomWishlistDatabaseProvider(
    private val application: Application,
    private val roomMigrations: MigrationProvider
) : WishlistDatabaseProvider {
    /**
     * Each call builds a new instance over the same "alvaZa" file, so callers should keep the
     * result rather than call again.
     */
    override fun get(): WishlistDatabase {
        return Room.databaseBuilder<WishlistDatabase>(
            application.applicationContext,
            WishlistDatabase::class.java,
            "alvaZa"
        )
            .addMigrations(*roomMigrations.getMigrations())
            .build()
    }
}
