package com.obvador.platform.component.wishlist.data.datasource.local.room.database;

import androidx.room.RoomDatabase;

/**
 * The legacy wishlist's Room database: one table, wishlist (product_id, listing_id), at version 3
 * (WishlistMigrations). WishlistLocalStorageImpl reads and writes it.
 */
public abstract class WishlistDatabase extends RoomDatabase {
}
