/*
 * Stores and reads the members of a chat group, keyed by foreignUid. insert writes one row through
 * an insertion adapter whose bind step and SQL are built once in the constructor.
 * deleteByForeignUid reuses one compiled delete statement, which it acquires, binds, runs and
 * releases. findByForeignUid takes a pooled query, maps each cursor row into a new model object
 * and returns the list. All three share the RoomDatabase given to the constructor and run on the
 * calling thread.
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

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupUser;

/**
 * Room data access for the ModelChatGroupUser table: the members of a ModelChatGroup (foreignUid).
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelChatGroupUser_Impl implements DaoModelChatGroupUser {
    private final RoomDatabase db;
    /**
     * Built once and reused; each insert call lets it acquire a statement, call bind below and
     * execute.
     */
    private final EntityInsertionAdapter<ModelChatGroupUser> insertionAdapter;
    /**
     * acquire hands back the cached compiled statement when no other call holds it and compiles a
     * new one otherwise, so every acquire must be paired with release.
     */
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelChatGroupUser_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelChatGroupUser>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelChatGroupUser value) {
                // Positions follow the column order in createQuery below; no field is null.
                statement.bindString(1, value.getForeignUid());
                statement.bindString(2, value.getUid());
                statement.bindString(3, value.getIdModel());
                statement.bindString(4, value.getNameModel());
                statement.bindString(5, value.getImage());
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing one on a primary or unique
                // key replace it instead of failing. Re-inserting a row with the same key leaves
                // one row with the newer values.
                return "INSERT OR REPLACE INTO `ModelChatGroupUser` (`foreignUid`,`uid`,`idModel`,`nameModel`,`image`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ModelChatGroupUser WHERE foreignUid = ?";
            }
        };
    }

    @Override
    public void insert(final ModelChatGroupUser obj) {
        // Guards against calling this blocking write from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Without this mark, endTransaction rolls the insert back. If insert throws, the mark
            // is skipped and the finally block rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        // Position 1 is the only parameter in the delete SQL. It is bound before the transaction
        // starts, so a failed bind never opens a transaction.
        _stmt.bindString(1, foreignUid);
        db.beginTransaction();
        try {
            // Removes every row of the group in one statement. Zero matching rows is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Hands the statement back so the next delete can reuse it. This runs even when the
            // delete throws.
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelChatGroupUser> findByForeignUid(final String foreignUid) {
        // A pooled query object with room for one argument, returned to the pool in the finally
        // below. The SQL has no ORDER BY, so row order is whatever SQLite yields.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ModelChatGroupUser WHERE foreignUid = ?", 1);
        _statement.bindString(1, foreignUid);
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop, so the mapping does not depend
            // on the table's column order. A missing column throws.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "idModel");
            final int _cursorIndexOfNameModel = CursorUtil.getColumnIndexOrThrow(_cursor, "nameModel");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // Presized to the row count. No match yields an empty list, never null.
            final List<ModelChatGroupUser> _result = new ArrayList<ModelChatGroupUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelChatGroupUser _item = new ModelChatGroupUser();
                _item.setForeignUid(_cursor.getString(_cursorIndexOfForeignUid));
                _item.setUid(_cursor.getString(_cursorIndexOfUid));
                _item.setIdModel(_cursor.getString(_cursorIndexOfIdModel));
                _item.setNameModel(_cursor.getString(_cursorIndexOfNameModel));
                _item.setImage(_cursor.getString(_cursorIndexOfImage));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs even if mapping a row throws, so the pooled query always goes back.
            _statement.release();
        }
    }
}
