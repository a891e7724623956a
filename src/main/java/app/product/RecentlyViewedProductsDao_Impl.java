/*
 * Implements the DAO over a RoomDatabase. The constructor builds one insertion adapter that insert
 * reuses inside a transaction. getRecentlyViewedIds wraps its query in an RxRoom Observable, which
 * runs the query again whenever the recentlyViewedProducts table changes. Each run maps the
 * cursor's rows into LocalRecentlyViewedIds in query order.
 */
package app.product;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.recentlyviewed.model.LocalRecentlyViewedIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * {@link RecentlyViewedProductsDao} in the form Room generates, over the recentlyViewedProducts
 * table of RoomPoqDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyViewedProductsDao_Impl implements RecentlyViewedProductsDao {
    // Shared by both methods: insert's transactions and the read's table tracking both go through
    // it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocalRecentlyViewedIds> __insertionAdapterOfLocalRecentlyViewedIds;

    public RecentlyViewedProductsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalRecentlyViewedIds = new EntityInsertionAdapter<LocalRecentlyViewedIds>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A row that conflicts on the table's key is deleted and the new one inserted with
                // a fresh rowid, which the read's rowid DESC tiebreak ranks as newer.
                return "INSERT OR REPLACE INTO `recentlyViewedProducts` (`listing_id`,`id`,`app_identifier`,`timestamp`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final LocalRecentlyViewedIds entity) {
                // Indexes 1 to 4 follow the INSERT's column list; bindString rejects null, so all
                // four fields must be set.
                statement.bindString(1, entity.getListingId());
                statement.bindString(2, entity.getId());
                statement.bindString(3, entity.getAppIdentifier());
                statement.bindString(4, entity.getTimestamp());
            }
        };
    }

    @Override
    public void insert(final LocalRecentlyViewedIds recentlyViewedIds) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert atomic, and observers of the table are notified once it
        // commits.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocalRecentlyViewedIds.insert(recentlyViewedIds);
            // If the insert throws, this line is skipped and endTransaction rolls the transaction
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Observable<List<LocalRecentlyViewedIds>> getRecentlyViewedIds(final String appIdentifier) {
        // The timestamp column holds text, so DESC compares strings: "9" sorts above "10".
        final String _sql = "SELECT * FROM recentlyViewedProducts WHERE app_identifier = ? ORDER BY timestamp DESC, rowid DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null identifier binds NULL, and "= NULL" never matches in SQL, so the list is then
        // empty.
        if (appIdentifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appIdentifier);
        }
        // The table array tells Room which changes make the callable run again and emit a new
        // list.
        return RxRoom.createObservable(__db, false, new String[] {"recentlyViewedProducts"},
                new Callable<List<LocalRecentlyViewedIds>>() {
            @Override
            public List<LocalRecentlyViewedIds> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the order of SELECT * doesn't matter; a
                    // missing column throws.
                    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final List<LocalRecentlyViewedIds> _result = new ArrayList<LocalRecentlyViewedIds>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor arguments follow the order listing_id, id, app_identifier,
                        // timestamp.
                        final LocalRecentlyViewedIds _item = new LocalRecentlyViewedIds(
                                _cursor.getString(_cursorIndexOfListingId),
                                _cursor.getString(_cursorIndexOfId),
                                _cursor.getString(_cursorIndexOfAppIdentifier),
                                _cursor.getString(_cursorIndexOfTimestamp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even when mapping a row throws.
                    _cursor.close();
                }
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: every column is read and written as a string.
        return Collections.emptyList();
    }
}
