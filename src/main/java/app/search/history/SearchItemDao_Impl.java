/*
 * Reads and writes the search history table. An insert replaces a clashing row, a read returns
 * every row newest first, and a delete removes either one type or everything. Each write commits
 * only after setTransactionSuccessful, and every query method first asserts that no suspending
 * transaction is open. The list of parent titles is kept as one text column through the converter.
 */
package app.search.history;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link SearchItemDao} in the form Room generates, over the PoqSearch table of RoomPoqDatabase;
 * the parent titles go through {@link StringListJsonConverter}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchItemDao_Impl implements SearchItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RoomSearchItem> __insertionAdapterOfRoomSearchItem;

    private final StringListJsonConverter __stringListJsonConverter = new StringListJsonConverter();

    public SearchItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused by every insert. It binds the seven columns in the order the
        // INSERT lists them.
        this.__insertionAdapterOfRoomSearchItem = new EntityInsertionAdapter<RoomSearchItem>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a row that clashes with a unique key already stored replace
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `PoqSearch` (`keyword`,`categoryId`,`category`,`parentCategoryId`,`parentCategoryTitleList`,`type`,`dateAdded`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoomSearchItem entity) {
                // keyword and categoryId are bound without a null check. category,
                // parentCategoryId and the titles bind SQL NULL when they are absent.
                statement.bindString(1, entity.getKeyword());
                statement.bindString(2, entity.getCategoryId());
                if (entity.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategory());
                }
                if (entity.getParentCategoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getParentCategoryId());
                }
                // The titles list is turned into text first; a null result is stored as NULL, not
                // as a string.
                final String _titles = __stringListJsonConverter.serializeStringList(entity.getParentCategoryTitleList());
                if (_titles == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _titles);
                }
                // deleteByType matches on type, and getAll orders by dateAdded.
                statement.bindLong(6, entity.getType());
                statement.bindLong(7, entity.getDateAdded());
            }
        };
    }

    @Override
    public List<RoomSearchItem> getAll() {
        // acquire takes a pooled query with no bind arguments, and the release in finally returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PoqSearch ORDER BY dateAdded DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name once, before the loop, so their order in the table doesn't
            // matter; a missing column throws.
            final int _keyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _categoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _category = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _parentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _titles = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryTitleList");
            final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _dateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            // Sized to the row count up front. An empty table gives an empty list, not null.
            final List<RoomSearchItem> _result = new ArrayList<RoomSearchItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Nullable columns are checked with isNull first, so a NULL parentCategoryId stays
                // null instead of being read as 0.
                _result.add(new RoomSearchItem(
                        _cursor.getString(_keyword),
                        _cursor.getString(_categoryId),
                        _cursor.isNull(_category) ? null : _cursor.getString(_category),
                        _cursor.isNull(_parentCategoryId) ? null : _cursor.getInt(_parentCategoryId),
                        _cursor.isNull(_titles) ? null : __stringListJsonConverter.parseStringList(_cursor.getString(_titles)),
                        _cursor.getInt(_type),
                        _cursor.getLong(_dateAdded)));
            }
            return _result;
        } finally {
            // The cursor and the pooled query are freed even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final RoomSearchItem item) {
        __db.assertNotSuspendingTransaction();
        // One transaction per insert. If the insert throws, endTransaction runs without
        // setTransactionSuccessful and nothing is kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRoomSearchItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByType(final int type) {
        // Deletes only the history entries of one type; the type fills the single placeholder.
        execute("DELETE FROM PoqSearch WHERE type= ?", type);
    }

    @Override
    public void deleteAll() {
        // Runs the same statement as clear: both empty the whole table.
        execute("DELETE FROM PoqSearch", null);
    }

    @Override
    public void clear() {
        execute("DELETE FROM PoqSearch", null);
    }

    // The shared path of the three deletes. A null type means the SQL has no placeholder, so
    // nothing is bound.
    private void execute(final String sql, final Integer type) {
        __db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _statement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return sql;
            }
        };
        final SupportSQLiteStatement _stmt = _statement.acquire();
        if (type != null) {
            _stmt.bindLong(1, type);
        }
        // The delete runs inside a transaction, and the statement is released in finally even if
        // it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _statement.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Lists the converters Room must be given from outside. The list is empty because the
        // converter is created in a field here.
        return Collections.emptyList();
    }
}
