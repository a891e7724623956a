/*
 * Saves and reads SessionCredentials in the user table. saveApp writes one row in a transaction
 * through the insertion adapter built in the constructor. getApp and observeApp both build the
 * same one-parameter query with acquireQuery and map its first row with readFirst. getApp runs
 * that query once on the calling thread, while observeApp runs it again after each change to the
 * user table.
 */
package app.store3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.session.storage.SessionCredentials;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * {@link AppRepository} in the form Room generates, over the user table of RoomPoqDatabase: one
 * row of session credentials per app identifier.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRepository_Impl implements AppRepository {
    private static final String SELECT_BY_APP_IDENTIFIER = "SELECT * FROM user WHERE app_identifier = ?";

    private final RoomDatabase __db;

    // Built once per instance and reused by every saveApp; it compiles the statement from
    // createQuery and fills it with bind.
    private final EntityInsertionAdapter<SessionCredentials> __insertionAdapterOfSessionCredentials;

    public AppRepository_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionCredentials = new EntityInsertionAdapter<SessionCredentials>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a save that collides with an existing row on a key or unique
                // constraint replace that row instead of failing.
                return "INSERT OR REPLACE INTO `user` (`poq_user_id`,`app_identifier`,`user_name`,`encrypted_password`,`encrypted_access_token`,`access_token_iv`,`encrypted_refresh_token`,`refresh_token_iv`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SessionCredentials entity) {
                // Placeholders are 1-based and follow the column order of the insert. The first
                // two values are bound without a null check, while columns 3 to 8 bind SQL NULL
                // for a null property.
                statement.bindString(1, entity.getPoqUserId());
                statement.bindString(2, entity.getAppIdentifier());
                if (entity.getUsername() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUsername());
                }
                if (entity.getEncryptedPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEncryptedPassword());
                }
                if (entity.getEncryptedAccessToken() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getEncryptedAccessToken());
                }
                if (entity.getAccessTokenIV() == null) {
                    statement.bindNull(6);
                } else {
                    // The IVs are stored as blobs (byte arrays) and the encrypted values as
                    // strings; readFirst reads them back with getBlob and getString to match.
                    statement.bindBlob(6, entity.getAccessTokenIV());
                }
                if (entity.getEncryptedRefreshToken() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getEncryptedRefreshToken());
                }
                if (entity.getRefreshTokenIV() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindBlob(8, entity.getRefreshTokenIV());
                }
            }
        };
    }

    @Override
    public void saveApp(final SessionCredentials app) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and the finally block ends the
            // transaction without it, so the write is rolled back and the exception propagates.
            __insertionAdapterOfSessionCredentials.insert(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SessionCredentials getApp(final String appIdentifier) {
        // Statements come from Room's shared pool; the finally block returns this one even when
        // the query throws.
        final RoomSQLiteQuery _statement = acquireQuery(appIdentifier);
        __db.assertNotSuspendingTransaction();
        try {
            return readFirst(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public Observable<SessionCredentials> observeApp(final String appIdentifier) {
        final RoomSQLiteQuery _statement = acquireQuery(appIdentifier);
        // The callable runs once on subscription and again after every invalidation of the user
        // table, including writes to rows of other app identifiers. RxRoom drops a null result, so
        // a missing row emits nothing for that run. The false argument means the query is not
        // wrapped in a transaction.
        return RxRoom.createObservable(__db, false, new String[] {"user"}, new Callable<SessionCredentials>() {
            @Override
            public SessionCredentials call() throws Exception {
                return readFirst(_statement);
            }

            @Override
            protected void finalize() {
                // Every run of the callable reuses this statement, so it stays bound to
                // appIdentifier and goes back to the pool only when the callable is finalized.
                _statement.release();
            }
        });
    }

    private RoomSQLiteQuery acquireQuery(final String appIdentifier) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_BY_APP_IDENTIFIER, 1);
        // A null identifier binds SQL NULL. Because app_identifier = NULL is never true in SQL,
        // the query then finds no row and readFirst returns null.
        if (appIdentifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appIdentifier);
        }
        return _statement;
    }

    /** The first row of the query, or null when there is none. */
    private SessionCredentials readFirst(final RoomSQLiteQuery _statement) {
        // The false argument reads straight from the returned cursor without copying it first; the
        // finally block closes the cursor on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name before the row check, so a table that lacks
            // any of these columns throws even when no row matches.
            final int _cursorIndexOfPoqUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poq_user_id");
            final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_password");
            final int _cursorIndexOfEncryptedAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_access_token");
            final int _cursorIndexOfAccessTokenIV = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token_iv");
            final int _cursorIndexOfEncryptedRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_refresh_token");
            final int _cursorIndexOfRefreshTokenIV = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token_iv");
            // An empty result gives null; when several rows match, only the first is read.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            return new SessionCredentials(
                    _cursor.getString(_cursorIndexOfPoqUserId),
                    _cursor.getString(_cursorIndexOfAppIdentifier),
                    _cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName),
                    _cursor.isNull(_cursorIndexOfEncryptedPassword) ? null : _cursor.getString(_cursorIndexOfEncryptedPassword),
                    _cursor.isNull(_cursorIndexOfEncryptedAccessToken) ? null : _cursor.getString(_cursorIndexOfEncryptedAccessToken),
                    _cursor.isNull(_cursorIndexOfAccessTokenIV) ? null : _cursor.getBlob(_cursorIndexOfAccessTokenIV),
                    _cursor.isNull(_cursorIndexOfEncryptedRefreshToken) ? null : _cursor.getString(_cursorIndexOfEncryptedRefreshToken),
                    _cursor.isNull(_cursorIndexOfRefreshTokenIV) ? null : _cursor.getBlob(_cursorIndexOfRefreshTokenIV));
        } finally {
            _cursor.close();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since every column maps to a String or a byte array.
        return Collections.emptyList();
    }
}
