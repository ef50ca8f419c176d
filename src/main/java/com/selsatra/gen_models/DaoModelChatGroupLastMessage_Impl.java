/*
 * Implements the DAO on one RoomDatabase with three paths. Inserts go through an adapter built in
 * the constructor. Deletes by foreignUid reuse one compiled statement. Lookups by foreignUid take
 * a pooled query and turn each row into a new object. Each call first refuses to run inside a
 * suspending transaction.
 */
package com.selsatra.gen_models;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupLastMessage;

/**
 * Room data access for the ModelChatGroupLastMessage table: the last message of a ModelChatGroup (foreignUid).
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelChatGroupLastMessage_Impl implements DaoModelChatGroupLastMessage {
    private final RoomDatabase db;
    /**
     * Compiles the INSERT from createQuery and fills it for each object through bind.
     */
    private final EntityInsertionAdapter<ModelChatGroupLastMessage> insertionAdapter;
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelChatGroupLastMessage_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelChatGroupLastMessage>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelChatGroupLastMessage value) {
                // Positions follow the column order in createQuery below; no field is null.
                statement.bindString(1, value.getForeignUid());
                statement.bindString(2, value.getUid());
                statement.bindString(3, value.getIdModel());
                statement.bindString(4, value.getMessage());
                statement.bindString(5, value.getCreatedAtModel());
            }

            @Override
            public String createQuery() {
                // OR REPLACE: a conflicting row is overwritten rather than raising an error.
                return "INSERT OR REPLACE INTO `ModelChatGroupLastMessage` (`foreignUid`,`uid`,`idModel`,`message`,`createdAtModel`) VALUES (?,?,?,?,?)";
            }
        };
        // A single compiled DELETE reused across calls; acquire lends it out and release gives it
        // back.
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ModelChatGroupLastMessage WHERE foreignUid = ?";
            }
        };
    }

    @Override
    public void insert(final ModelChatGroupLastMessage obj) {
        // Throws when called inside a Room suspending transaction, which this blocking call must
        // not use.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // endTransaction rolls back unless this runs, so a failing insert changes nothing.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        _stmt.bindString(1, foreignUid);
        db.beginTransaction();
        try {
            // The deleted-row count is discarded; deleting a foreignUid that has no rows is not an
            // error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Returned to the shared statement after endTransaction, even when the delete fails,
            // so it stays available.
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelChatGroupLastMessage> findByForeignUid(final String foreignUid) {
        // Borrowed from Room's query pool with one argument slot, and returned in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ModelChatGroupLastMessage WHERE foreignUid = ?", 1);
        _statement.bindString(1, foreignUid);
        db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each column index is resolved by name once, so the column order does not matter; a
            // missing column throws.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "idModel");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfCreatedAtModel = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtModel");
            // Sized to the row count; with no match the result is an empty list, not null.
            final List<ModelChatGroupLastMessage> _result = new ArrayList<ModelChatGroupLastMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // One new object per row, filled with the same five columns that insert writes.
                final ModelChatGroupLastMessage _item = new ModelChatGroupLastMessage();
                _item.setForeignUid(_cursor.getString(_cursorIndexOfForeignUid));
                _item.setUid(_cursor.getString(_cursorIndexOfUid));
                _item.setIdModel(_cursor.getString(_cursorIndexOfIdModel));
                _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
                _item.setCreatedAtModel(_cursor.getString(_cursorIndexOfCreatedAtModel));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
