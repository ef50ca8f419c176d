/*
 * Persists and reads chapter rows tied to a member through the foreignUid column, using the
 * RoomDatabase given to the constructor. The two write paths, insert and deleteByForeignUid, each
 * run one prepared statement inside its own transaction, which commits only if the statement
 * finishes without throwing. findByForeignUid binds the key into a pooled query, finds the columns
 * by name, and rebuilds each row as a ModelMemberChapter through its three-argument constructor
 * plus the foreignUid and uid setters. Passing null binds SQL NULL, which the `=` comparison never
 * matches, so the delete then removes nothing and the query returns an empty list.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberChapter;

/**
 * Room data access for the ModelMemberChapter table: the chapters of a ModelMember (foreignUid).
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelMemberChapter_Impl implements DaoModelMemberChapter {
    /**
     * Every transaction and query in this class goes through this database.
     */
    private final RoomDatabase db;
    /**
     * Built once; its SQL column order and the bind positions below must stay in step, or values
     * land in the wrong columns.
     */
    private final EntityInsertionAdapter<ModelMemberChapter> insertionAdapter;
    /**
     * Shared compiled DELETE; deleteByForeignUid acquires it per call and releases it in a
     * finally.
     */
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelMemberChapter_Impl(final RoomDatabase db) {
        this.db = db;
        // EntityInsertionAdapter.insert acquires the statement from createQuery, calls bind with
        // the object, executes it and releases it.
        this.insertionAdapter = new EntityInsertionAdapter<ModelMemberChapter>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberChapter value) {
                // Positions 1 to 5 follow the column order in createQuery below. A null field is
                // bound as SQL NULL, so the later positions stay aligned.
                if (value.getForeignUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getForeignUid());
                }

                if (value.getUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUid());
                }

                if (value.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getId());
                }

                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }

                if (value.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStatus());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting insert overwrite the existing row, so writing the
                // same chapter key twice leaves one row with the newer values.
                return "INSERT OR REPLACE INTO `ModelMemberChapter` (`foreignUid`,`uid`,`id`,`name`,`status`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ModelMemberChapter WHERE foreignUid = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final ModelMemberChapter obj) {
        // Throws if called on a thread inside a suspending transaction, since this method blocks.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Only this mark makes endTransaction commit; any exception from insert skips it and
            // the insert is rolled back.
            db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, so a thrown exception cannot leave it open.
            db.endTransaction();
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        // The shared statement is held from binding until after the transaction closes.
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        // Null is bound as SQL NULL; because `= NULL` is never true, a null foreignUid deletes no
        // rows.
        if (foreignUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, foreignUid);
        }
        db.beginTransaction();
        try {
            // Every chapter with this foreignUid is removed in one statement; the returned row
            // count is not used.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released inside finally after the transaction ends, so the statement can be reused
            // even after a failure.
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelMemberChapter> findByForeignUid(final String foreignUid) {
        final String _sql = "SELECT * FROM ModelMemberChapter WHERE foreignUid = ?";
        // Pooled query with one argument slot, returned to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same null rule as the delete: a null foreignUid yields an empty list.
        if (foreignUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, foreignUid);
        }
        db.assertNotSuspendingTransaction();
        // Runs without copying the cursor into memory and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Throws IllegalArgumentException if the table lacks the column.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Initial capacity equals the number of matching rows.
            final List<ModelMemberChapter> _result = new ArrayList<ModelMemberChapter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelMemberChapter _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                // Only id, name and status go through the constructor; foreignUid and uid are set
                // from the same row just after.
                _item = new ModelMemberChapter(_tmpId,_tmpName,_tmpStatus);
                final String _tmpForeignUid;
                _tmpForeignUid = _cursor.getString(_cursorIndexOfForeignUid);
                _item.setForeignUid(_tmpForeignUid);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            // Empty, not null, when nothing matches.
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is released after the cursor closes; it must not be used after
            // this.
            _statement.release();
        }
    }
}
