package com.obvador.platform.component.data.datasource.local.database;

import androidx.room.RoomDatabase;

import app.catalog.AppProductRepository;
import app.product.RecentlyViewedProductsDao;
import app.search.history.SearchItemDao;
import app.store3.AppRepository;

/**
 * The app's Room database ("recentlyViewedProductsDatabase", version 5, built by
 * app.database.RoomDatabaseFactory with DefaultMigrationProvider's migrations): the tables
 * recentlyViewedProducts, user and wishlistItemIds, and the search history's PoqSearch. Room's annotation processor does not run in
 * this build, so its implementation, {@link RoomPoqDatabase_Impl}, is written out in the form Room
 * generates; Room.databaseBuilder finds it by name.
 */
public abstract class RoomPoqDatabase extends RoomDatabase {

    /** The DAO of the wishlistItemIds table. */
    public abstract AppProductRepository appProductRepository();

    /** The DAO of the recentlyViewedProducts table. */
    public abstract RecentlyViewedProductsDao recentlyViewedProductsDao();

    /** The DAO of the user table (the session credentials per app identifier). */
    public abstract AppRepository appRepository();

    /** The DAO of the PoqSearch table (the search history). */
    public abstract SearchItemDao searchItemDao();
}
