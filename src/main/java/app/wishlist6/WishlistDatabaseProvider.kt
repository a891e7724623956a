/*
 * Supplies the WishlistDatabase; RoomWishlistDatabaseProvider builds it with Room.
 */
package app.wishlist6

import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase

interface WishlistDatabaseProvider {
    fun get(): WishlistDatabase
}
