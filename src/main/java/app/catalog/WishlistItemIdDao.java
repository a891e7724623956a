/*
 * Maps LocalWishlistItemIds to rows of the wishlistItemIds table and back, using Room's statement
 * and adapter classes. Reads bind their arguments once, when the method is called. They return
 * Observables that RxRoom re-runs whenever the wishlistItemIds table changes, so a write made here
 * also refreshes any read still subscribed. Each write runs its statements inside a transaction
 * that commits only if all of them succeed. The custom_data column holds the text that
 * CustomDataJsonConverter makes from an item's map, and reads turn it back with the same converter
 * instance.
 */
package app.catalog;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import wishlist.local.model.LocalWishlistItemIds;

import app.customdata.CustomDataJsonConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Reads the wishlistItemIds table for one app identifier and writes entries keyed by product,
 * listing, variant and app identifier. Write methods do no database work when called. They only
 * wrap it in a Callable passed to Completable.fromCallable.
 */
public final class WishlistItemIdDao implements AppProductRepository {
    /**
     * Database that every statement here is compiled against and every transaction is opened on.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement run for each item that addItems writes.
     */
    private final EntityInsertionAdapter<LocalWishlistItemIds> __insertionAdapterOfWishlistItemIds;

    /**
     * Binds the four key columns of an item to the DELETE used by removeItems; custom_data plays
     * no part in matching.
     */
    private final EntityDeletionOrUpdateAdapter<LocalWishlistItemIds> __deletionAdapterOfWishlistItemIds;

    /**
     * One compiled DELETE reused by clearItems; each acquire must be followed by a release so the
     * shared statement is handed back.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearItems;

    /**
     * Used by both the insert adapter and fetchProducts, so custom_data text is written and read
     * through the same conversion.
     */
    private final CustomDataJsonConverter __customDataJsonConverter = new CustomDataJsonConverter();

    public WishlistItemIdDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWishlistItemIds = new EntityInsertionAdapter<LocalWishlistItemIds>(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts with a unique or primary key of an existing row replaces
                // that row instead of aborting the batch.
                return "INSERT OR REPLACE INTO `wishlistItemIds` (`product_id`,`listing_id`,`variant_id`,`app_identifier`,`custom_data`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocalWishlistItemIds value) {
                // Columns are bound by position 1 to 5, in the order of the column list above; a
                // null field is bound with bindNull rather than passed to bindString.
                if (value.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProductId());
                }
                if (value.getListingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getListingId());
                }
                if (value.getVariantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVariantId());
                }
                if (value.getAppIdentifier() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAppIdentifier());
                }
                // The map is turned into text first, and a null result from the converter stores
                // NULL in custom_data.
                final String _tmp = __customDataJsonConverter.serialize(value.getCustomData());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
            }
        };
        this.__deletionAdapterOfWishlistItemIds = new EntityDeletionOrUpdateAdapter<LocalWishlistItemIds>(__db) {
            @Override
            public String createQuery() {
                // With = comparisons, an item that has a null key field binds NULL and so deletes
                // no row, because NULL never equals anything in SQL.
                return "DELETE FROM `wishlistItemIds` WHERE `product_id` = ? AND `listing_id` = ? AND `variant_id` = ? AND `app_identifier` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocalWishlistItemIds value) {
                if (value.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProductId());
                }
                if (value.getListingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getListingId());
                }
                if (value.getVariantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getVariantId());
                }
                if (value.getAppIdentifier() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAppIdentifier());
                }
            }
        };
        this.__preparedStmtOfClearItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wishlistItemIds WHERE app_identifier = ?";
                return _query;
            }
        };
    }

    /**
     * Reports no converters to be supplied from outside; the custom_data converter is created as a
     * field of this class instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<LocalWishlistItemIds>> fetchProducts(final String appIdentifier) {
        final String _sql = "SELECT * FROM wishlistItemIds WHERE app_identifier = ?";
        // Takes a pooled query object with one argument slot. It is handed back only by finalize
        // below, once the Callable is garbage collected, because the Observable may run the query
        // many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null appIdentifier binds NULL, and app_identifier = NULL matches no row, so the
        // emitted list is then empty.
        if (appIdentifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appIdentifier);
        }
        // The false flag runs the query outside a transaction, and the table name array tells
        // RxRoom whose changes re-run the Callable and emit a fresh list.
        return RxRoom.createObservable(__db, false, new String[] {"wishlistItemIds"}, new Callable<List<LocalWishlistItemIds>>() {
            @Override
            public List<LocalWishlistItemIds> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop; a
                    // missing column throws instead of reading the wrong field.
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
                    final int _cursorIndexOfVariantId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_id");
                    final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
                    final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_data");
                    // Sized to the row count, so adding rows never has to grow the list.
                    final List<LocalWishlistItemIds> _result = new ArrayList<LocalWishlistItemIds>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        final String _tmpListingId;
                        if (_cursor.isNull(_cursorIndexOfListingId)) {
                            _tmpListingId = null;
                        } else {
                            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
                        }
                        final String _tmpVariantId;
                        if (_cursor.isNull(_cursorIndexOfVariantId)) {
                            _tmpVariantId = null;
                        } else {
                            _tmpVariantId = _cursor.getString(_cursorIndexOfVariantId);
                        }
                        final String _tmpAppIdentifier;
                        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
                            _tmpAppIdentifier = null;
                        } else {
                            _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCustomData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCustomData);
                        }
                        // Runs even when the column is NULL, so the converter decides what a
                        // missing custom_data becomes.
                        final Map<String, Object> _tmpCustomData = __customDataJsonConverter.deserialize(_tmp);
                        _result.add(new LocalWishlistItemIds(_tmpProductId, _tmpListingId, _tmpVariantId, _tmpAppIdentifier, _tmpCustomData));
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even when a row fails to convert.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable addItems(final List<LocalWishlistItemIds> items) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // All inserts share one transaction: if any row throws, setTransactionSuccessful
                // is skipped and endTransaction rolls back the whole batch.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWishlistItemIds.insert(items);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable removeItems(final List<LocalWishlistItemIds> items) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the keyed DELETE once per item; an item with no matching row is passed
                    // over without an error.
                    __deletionAdapterOfWishlistItemIds.handleMultiple(items);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable clearItems(final String appIdentifier) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Arguments are bound before the transaction opens. The release in the finally
                // below hands the statement back even when the delete throws, so later calls can
                // reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearItems.acquire();
                int _argIndex = 1;
                if (appIdentifier == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, appIdentifier);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearItems.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Observable<Boolean> isItemAvailable(final String productId, final String listingId,
            final String variantId, final String appIdentifier) {
        // EXISTS yields one row holding 1 when some row has all four key values and 0 otherwise;
        // for example, an item saved under the same ids gives 1, which becomes true below.
        final String _sql = "SELECT EXISTS(SELECT * FROM wishlistItemIds WHERE product_id = ? AND listing_id = ? AND variant_id = ? AND app_identifier = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        if (listingId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listingId);
        }
        _argIndex = 3;
        if (variantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, variantId);
        }
        _argIndex = 4;
        if (appIdentifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appIdentifier);
        }
        // Re-runs on each change to the table, so a subscriber sees the value flip when the item
        // is added or removed.
        return RxRoom.createObservable(__db, false, new String[] {"wishlistItemIds"}, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    Boolean _result = null;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any nonzero value counts as present: 1 gives true and 0 gives false.
                            _result = _tmp != 0;
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<Integer> countItems(final String appIdentifier) {
        // COUNT(*) returns a single row even when nothing matches, holding 0 in that case.
        final String _sql = "SELECT COUNT(*) FROM wishlistItemIds WHERE app_identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (appIdentifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appIdentifier);
        }
        return RxRoom.createObservable(__db, false, new String[] {"wishlistItemIds"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
