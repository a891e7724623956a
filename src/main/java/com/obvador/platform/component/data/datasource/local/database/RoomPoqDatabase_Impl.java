/*
 * Builds the open helper that creates, drops and opens the four tables, tracks them for
 * invalidation, empties them in clearAllTables and hands out one lazily built DAO per table.
 * createOpenHelper wraps a RoomOpenHelper delegate at version 5, with IDENTITY_HASH, in the SQLite
 * helper that the configuration's factory makes. Room opens the file through that helper; onOpen
 * stores the database and starts the invalidation tracker before the builder's callbacks run. Each
 * DAO getter uses double-checked locking on a volatile field, so concurrent callers share a single
 * instance.
 */
package com.obvador.platform.component.data.datasource.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.catalog.AppProductRepository;
import app.catalog.WishlistItemIdDao;
import app.product.RecentlyViewedProductsDao;
import app.product.RecentlyViewedProductsDao_Impl;
import app.search.history.SearchItemDao;
import app.search.history.SearchItemDao_Impl;
import app.store3.AppRepository;
import app.store3.AppRepository_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link RoomPoqDatabase} in the form Room generates. The tables are those that
 * DefaultMigrationProvider's migrations leave at version 5.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPoqDatabase_Impl extends RoomPoqDatabase {
    // Written into room_master_table when the tables are created and passed to RoomOpenHelper as
    // both hashes, which compares it with the value stored in an existing database file.
    private static final String IDENTITY_HASH = "5d1c2b4f0e6a4c3b9a7e8f1d2c3b4a59";

    // Volatile so the unlocked null check in the getter sees a DAO fully built by another thread;
    // the same holds for the three fields below.
    private volatile AppProductRepository _appProductRepository;

    private volatile RecentlyViewedProductsDao _recentlyViewedProductsDao;

    private volatile AppRepository _appRepository;

    private volatile SearchItemDao _searchItemDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate's version, 5, is compared with the file's version to decide whether the
        // migration or drop-and-create hooks below run.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Composite key: one row per listing per app identifier, so a repeat view in the
                // same app clashes on the key rather than adding a row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recentlyViewedProducts` (`listing_id` TEXT NOT NULL, `id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`listing_id`, `app_identifier`))");
                // Keyed by app_identifier alone, so each app identifier holds at most one user
                // row; the encrypted token columns sit beside BLOB iv columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`poq_user_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `user_name` TEXT, `encrypted_password` TEXT, `encrypted_access_token` TEXT, `access_token_iv` BLOB, `encrypted_refresh_token` TEXT, `refresh_token_iv` BLOB, PRIMARY KEY(`app_identifier`))");
                // The key spans all four ids, so the same product with another variant is a
                // separate row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wishlistItemIds` (`product_id` TEXT NOT NULL, `listing_id` TEXT NOT NULL, `variant_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `custom_data` TEXT, PRIMARY KEY(`product_id`, `listing_id`, `variant_id`, `app_identifier`))");
                // keyword alone is the key, so the same keyword searched again meets the existing
                // row instead of adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PoqSearch` (`keyword` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `category` TEXT, `parentCategoryId` INTEGER, `parentCategoryTitleList` TEXT, `type` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed row id with INSERT OR REPLACE keeps exactly one hash row, even when the
                // tables are created again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only the four data tables go; room_master_table stays, and its row is replaced
                // when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `recentlyViewedProducts`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `wishlistItemIds`");
                db.execSQL("DROP TABLE IF EXISTS `PoqSearch`");
                // The builder's callbacks hear of the destructive migration only after every table
                // is dropped.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Set before the tracker starts, so internalInitInvalidationTracker and the onOpen
                // callbacks work on the opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name and the helper factory both come from the configuration the builder
        // produced.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and only the four named
        // tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentlyViewedProducts", "user", "wishlistItemIds", "PoqSearch");
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The four deletes share one transaction, so a statement that throws leaves every table as
        // it was.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recentlyViewedProducts`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `wishlistItemIds`");
            _db.execSQL("DELETE FROM `PoqSearch`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpoints the write-ahead log even when the deletes failed, so freed pages reach
            // the main file before VACUUM shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open, for example when this runs within runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Pairs each DAO type with the converters its implementation declares, so Room can match
        // them against the converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppProductRepository.class, WishlistItemIdDao.getRequiredConverters());
        _typeConvertersMap.put(RecentlyViewedProductsDao.class, RecentlyViewedProductsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppRepository.class, AppRepository_Impl.getRequiredConverters());
        _typeConvertersMap.put(SearchItemDao.class, SearchItemDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so migrations come only from the builder.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AppProductRepository appProductRepository() {
        // Fast path without the lock once the DAO exists; the second null check inside the lock
        // stops two threads from each building one.
        if (_appProductRepository != null) {
            return _appProductRepository;
        } else {
            synchronized (this) {
                if (_appProductRepository == null) {
                    // The wishlistItemIds DAO is a WishlistItemIdDao, handed out as
                    // AppProductRepository.
                    _appProductRepository = new WishlistItemIdDao(this);
                }
                return _appProductRepository;
            }
        }
    }

    @Override
    public RecentlyViewedProductsDao recentlyViewedProductsDao() {
        // Same double-checked pattern as appProductRepository.
        if (_recentlyViewedProductsDao != null) {
            return _recentlyViewedProductsDao;
        } else {
            synchronized (this) {
                if (_recentlyViewedProductsDao == null) {
                    _recentlyViewedProductsDao = new RecentlyViewedProductsDao_Impl(this);
                }
                return _recentlyViewedProductsDao;
            }
        }
    }

    @Override
    public AppRepository appRepository() {
        // Same double-checked pattern; the instance serves the user table.
        if (_appRepository != null) {
            return _appRepository;
        } else {
            synchronized (this) {
                if (_appRepository == null) {
                    _appRepository = new AppRepository_Impl(this);
                }
                return _appRepository;
            }
        }
    }

    @Override
    public SearchItemDao searchItemDao() {
        // Same double-checked pattern; the instance serves the PoqSearch table.
        if (_searchItemDao != null) {
            return _searchItemDao;
        } else {
            synchronized (this) {
                if (_searchItemDao == null) {
                    _searchItemDao = new SearchItemDao_Impl(this);
                }
                return _searchItemDao;
            }
        }
    }
}
