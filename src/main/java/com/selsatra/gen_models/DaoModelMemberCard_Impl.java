/*
 * Stores and reads card rows keyed by foreignUid through the RoomDatabase passed to the
 * constructor. The constructor builds an insertion adapter and a reusable delete statement once.
 * insert and deleteByForeignUid each run one statement inside a transaction that commits only if
 * the statement returns without throwing. findByForeignUid binds the key into a pooled query, maps
 * each cursor row to a ModelMemberCard by column name, and returns the rows as a new list. A null
 * key is bound as SQL NULL, and since `= NULL` is never true in SQL, it matches no rows for either
 * the delete or the query.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCard;

/**
 * Room data access for the ModelMemberCard table: the userCard of a ModelMember (foreignUid).
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelMemberCard_Impl implements DaoModelMemberCard {
    private final RoomDatabase db;
    /**
     * Created once and reused by insert, so the column list in its SQL and the bind positions must
     * change together.
     */
    private final EntityInsertionAdapter<ModelMemberCard> insertionAdapter;
    /**
     * One compiled DELETE kept for reuse; every acquire must be paired with a release so later
     * calls can take it again.
     */
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelMemberCard_Impl(final RoomDatabase db) {
        this.db = db;
        // The adapter supplies only the SQL and the binding; EntityInsertionAdapter.insert
        // acquires its statement, calls bind, runs the insert and releases the statement.
        this.insertionAdapter = new EntityInsertionAdapter<ModelMemberCard>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberCard value) {
                // Positions 1 to 4 follow the column order in createQuery below. A null field is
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

                if (value.getTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTime());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a primary key or
                // unique constraint replaces it instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `ModelMemberCard` (`foreignUid`,`uid`,`id`,`time`) VALUES (?,?,?,?)";
            }
        };
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ModelMemberCard WHERE foreignUid = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final ModelMemberCard obj) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Without this mark, endTransaction rolls back, so a failed insert leaves the table as
            // it was.
            db.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws; the exception still reaches the caller after the
            // rollback.
            db.endTransaction();
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only after it ends, so the bound statement
        // is held for the whole delete.
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        // A null key becomes SQL NULL, and `foreignUid = NULL` matches nothing, so nothing is
        // deleted.
        if (foreignUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, foreignUid);
        }
        db.beginTransaction();
        try {
            // The count of deleted rows is returned here and discarded; deleting zero rows is not
            // an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after endTransaction in the same finally, so the statement goes back for
            // reuse even if the delete threw.
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelMemberCard> findByForeignUid(final String foreignUid) {
        final String _sql = "SELECT * FROM ModelMemberCard WHERE foreignUid = ?";
        // Taken from Room's query pool with room for one argument; it is returned in the finally
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (foreignUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, foreignUid);
        }
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Throws IllegalArgumentException if the column is missing, before any row is read.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Sized from the row count: three matching rows give a list with capacity three.
            final List<ModelMemberCard> _result = new ArrayList<ModelMemberCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelMemberCard _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                // The constructor takes only id and time; foreignUid and uid are filled in from
                // the same row right after.
                _item = new ModelMemberCard(_tmpId,_tmpTime);
                final String _tmpForeignUid;
                _tmpForeignUid = _cursor.getString(_cursorIndexOfForeignUid);
                _item.setForeignUid(_tmpForeignUid);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            // An empty list, never null, when no row matches.
            return _result;
        } finally {
            _cursor.close();
            // Returns the query to the pool only after the cursor is closed.
            _statement.release();
        }
    }
}
