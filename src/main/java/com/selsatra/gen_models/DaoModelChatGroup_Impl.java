/*
 * Keeps the chat groups of each type and reads them back in stored order. insert writes one row
 * through an adapter built in the constructor. deleteByType clears every group of a type through a
 * reusable compiled statement. findByType reads the groups of a type in rowid order and copies all
 * nine columns into a new ModelChatGroup. Each call is its own transaction, so deleting a type and
 * then inserting its groups one by one is not atomic: a findByType between them sees a partial
 * set.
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

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;

/**
 * Room data access for the ModelChatGroup table: the chats stored of each type, in the order stored.
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelChatGroup_Impl implements DaoModelChatGroup {
    private final RoomDatabase db;
    /**
     * Holds the nine-column INSERT and its bind step, created once and used by every insert call.
     */
    private final EntityInsertionAdapter<ModelChatGroup> insertionAdapter;
    /**
     * Shared compiled delete. It is acquired and released around each deleteByType call so it can
     * be reused.
     */
    private final SharedSQLiteStatement deleteByTypeStatement;

    public DaoModelChatGroup_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelChatGroup>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelChatGroup value) {
                // Positions follow the column order in createQuery below; no field is null.
                statement.bindString(1, value.getUid());
                statement.bindString(2, value.getIdModel());
                statement.bindString(3, value.getOwnerId());
                statement.bindString(4, value.getName());
                // active, muted, unreadCountModel and totalItems go in through bindString. They
                // come back through getString below, so the model carries them as strings.
                statement.bindString(5, value.getActive());
                statement.bindString(6, value.getType());
                statement.bindString(7, value.getMuted());
                statement.bindString(8, value.getUnreadCountModel());
                statement.bindString(9, value.getTotalItems());
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes a clashing row and inserts the new one. The replaced group
                // can therefore get a new rowid, which affects the order findByType returns.
                return "INSERT OR REPLACE INTO `ModelChatGroup` (`uid`,`idModel`,`ownerId`,`name`,`active`,`type`,`muted`,`unreadCountModel`,`totalItems`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Matches the type string exactly. A type with no rows deletes nothing.
                return "DELETE FROM ModelChatGroup WHERE type = ?";
            }
        };
    }

    @Override
    public void insert(final ModelChatGroup obj) {
        // Guards against calling this blocking write from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Marks the transaction for commit. If insert throws, this is skipped and
            // endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByType(final String type) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
        // The single parameter is bound before the transaction opens.
        _stmt.bindString(1, type);
        db.beginTransaction();
        try {
            // The affected-row count it returns is not used.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Returned in the finally block so the statement is freed even when the delete fails.
            deleteByTypeStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelChatGroup> findByType(final String type) {
        // ORDER BY rowid returns groups in insertion order. Example: insert A, then B, then A
        // again. The replace deletes and reinserts A, so the list can read B, A.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ModelChatGroup WHERE type = ? ORDER BY rowid", 1);
        _statement.bindString(1, type);
        db.assertNotSuspendingTransaction();
        // Not copied first and not cancellable: false and null.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Every index is resolved by column name before the loop. A renamed column throws here
            // instead of mixing up fields.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdModel = CursorUtil.getColumnIndexOrThrow(_cursor, "idModel");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
            final int _cursorIndexOfUnreadCountModel = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCountModel");
            final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
            // Presized to the row count. An unknown type gives an empty list.
            final List<ModelChatGroup> _result = new ArrayList<ModelChatGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A no-argument constructor plus nine setters, so each column is copied
                // independently of the constructor's signature.
                final ModelChatGroup _item = new ModelChatGroup();
                _item.setUid(_cursor.getString(_cursorIndexOfUid));
                _item.setIdModel(_cursor.getString(_cursorIndexOfIdModel));
                _item.setOwnerId(_cursor.getString(_cursorIndexOfOwnerId));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setActive(_cursor.getString(_cursorIndexOfActive));
                _item.setType(_cursor.getString(_cursorIndexOfType));
                _item.setMuted(_cursor.getString(_cursorIndexOfMuted));
                _item.setUnreadCountModel(_cursor.getString(_cursorIndexOfUnreadCountModel));
                _item.setTotalItems(_cursor.getString(_cursorIndexOfTotalItems));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
