/*
 * Stores and reads device-kept settings rows through Room. The constructor builds one insertion
 * adapter that binds a ModelSettingsLocal's six string fields into an INSERT OR REPLACE statement,
 * and insert() runs that adapter inside a transaction on the same database. findByUserId() binds
 * its one argument, reads the cursor by column name into new ModelSettingsLocal objects, and then
 * closes the cursor and returns the pooled statement. The only state kept is the database and the
 * adapter, both set once in the constructor.
 */
package com.selsatra.gen_models;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;

/**
 * Room data access for the ModelSettingsLocal table: settings kept on the device, by user.
 * Every write runs in its own transaction, and every query is released in a finally block.
 */
public final class DaoModelSettingsLocal_Impl implements DaoModelSettingsLocal {
    private final RoomDatabase db;
    /**
     * Built once and reused by every insert() call; the adapter compiles the statement from
     * createQuery() and fills it through bind().
     */
    private final EntityInsertionAdapter<ModelSettingsLocal> insertionAdapter;

    public DaoModelSettingsLocal_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelSettingsLocal>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelSettingsLocal value) {
                // Positions 1 to 6 follow the column order in createQuery below. A null field is
                // bound as SQL NULL, so the later positions stay aligned.
                if (value.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUid());
                }

                if (value.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserId());
                }

                if (value.getShowChat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getShowChat());
                }

                if (value.getRotateQr() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRotateQr());
                }

                if (value.getExternalFeedEnabled() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getExternalFeedEnabled());
                }

                if (value.getShowChatId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getShowChatId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a uniqueness constraint deletes the old
                // row and writes this one, instead of the insert failing.
                return "INSERT OR REPLACE INTO `ModelSettingsLocal` (`uid`,`userId`,`showChat`,`rotateQr`,`externalFeedEnabled`,`showChatId`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(final ModelSettingsLocal obj) {
        // Throws if the calling thread is inside one of Room's suspending coroutine transactions,
        // where this blocking call is not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the write back.
            insertionAdapter.insert(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<ModelSettingsLocal> findByUserId(final String userId) {
        final String _sql = "SELECT * FROM ModelSettingsLocal WHERE userId = ?";
        // Takes a statement with one argument slot from Room's pool; the finally block below must
        // release it, or the pool loses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId is bound as SQL NULL, and "userId = NULL" is never true in SQL, so
        // findByUserId(null) returns an empty list, not the rows whose userId is null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        db.assertNotSuspendingTransaction();
        // false keeps the cursor as SQLite returns it, with no in-memory copy; null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name, so the order that SELECT * returns does not matter; a
            // missing column throws here before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfShowChat = CursorUtil.getColumnIndexOrThrow(_cursor, "showChat");
            final int _cursorIndexOfRotateQr = CursorUtil.getColumnIndexOrThrow(_cursor, "rotateQr");
            final int _cursorIndexOfExternalFeedEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "externalFeedEnabled");
            final int _cursorIndexOfShowChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "showChatId");
            // getCount() only sizes the list up front; a query with no match gives an empty list,
            // not null.
            final List<ModelSettingsLocal> _result = new ArrayList<ModelSettingsLocal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelSettingsLocal _item;
                final String _tmpUserId;
                // getString gives null for an SQL NULL cell, so a field stored as null comes back
                // as null.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpShowChat;
                _tmpShowChat = _cursor.getString(_cursorIndexOfShowChat);
                final String _tmpRotateQr;
                _tmpRotateQr = _cursor.getString(_cursorIndexOfRotateQr);
                final String _tmpExternalFeedEnabled;
                _tmpExternalFeedEnabled = _cursor.getString(_cursorIndexOfExternalFeedEnabled);
                final String _tmpShowChatId;
                _tmpShowChatId = _cursor.getString(_cursorIndexOfShowChatId);
                // The constructor takes only the five data columns, so uid is read afterwards and
                // set through setUid.
                _item = new ModelSettingsLocal(_tmpUserId,_tmpShowChat,_tmpRotateQr,_tmpExternalFeedEnabled,_tmpShowChatId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, and this also
            // happens when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
