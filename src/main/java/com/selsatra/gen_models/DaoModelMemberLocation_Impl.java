/*
 * Writes and reads coordinate rows, found by locationUserId, through the RoomDatabase given to the
 * constructor. insert passes each object to an insertion adapter inside a transaction that rolls
 * back if the insert throws. There is no delete, so rows change only by being inserted or
 * replaced. findByLocationUserId binds the key into a pooled query, reads the four columns by
 * name, and builds one ModelMemberLocation per row, setting uid after construction. Latitude and
 * longitude are bound and read as strings, so no numeric conversion happens in this class.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberLocation;

/**
 * Room data access for the ModelMemberLocation table: the last known coordinates of a user.
 * Every write runs in its own transaction, and every query is released in a finally block.
 */
public final class DaoModelMemberLocation_Impl implements DaoModelMemberLocation {
    private final RoomDatabase db;
    /**
     * Created once in the constructor; the column list in createQuery and the bind positions must
     * change together.
     */
    private final EntityInsertionAdapter<ModelMemberLocation> insertionAdapter;

    public DaoModelMemberLocation_Impl(final RoomDatabase db) {
        this.db = db;
        // EntityInsertionAdapter.insert uses createQuery for the statement and bind for its
        // values, then releases the statement.
        this.insertionAdapter = new EntityInsertionAdapter<ModelMemberLocation>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberLocation value) {
                // Positions 1 to 4 follow the column order in createQuery below. A null field is
                // bound as SQL NULL, so the later positions stay aligned.
                if (value.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUid());
                }

                if (value.getLocationUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLocationUserId());
                }

                if (value.getUserLat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserLat());
                }

                if (value.getUserLong() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserLong());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns a key clash into an overwrite, so inserting a location under an
                // existing key replaces its coordinates instead of failing.
                return "INSERT OR REPLACE INTO `ModelMemberLocation` (`uid`,`locationUserId`,`userLat`,`userLong`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(final ModelMemberLocation obj) {
        // Throws if this blocking call is made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // If insert throws, this line is skipped and endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            // Closes the transaction on both success and failure; an exception still reaches the
            // caller.
            db.endTransaction();
        }
    }

    @Override
    public List<ModelMemberLocation> findByLocationUserId(final String locationUserId) {
        // The list form allows any number of rows for one locationUserId, since this query does
        // not limit them.
        final String _sql = "SELECT * FROM ModelMemberLocation WHERE locationUserId = ?";
        // Pooled query with one argument slot; released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null locationUserId is bound as SQL NULL, which `=` never matches, so the result is an
        // empty list.
        if (locationUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, locationUserId);
        }
        db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied into memory, and the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Throws IllegalArgumentException for a missing column, before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfLocationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationUserId");
            final int _cursorIndexOfUserLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLat");
            final int _cursorIndexOfUserLong = CursorUtil.getColumnIndexOrThrow(_cursor, "userLong");
            // Capacity comes from the row count, e.g. two matching rows give capacity two.
            final List<ModelMemberLocation> _result = new ArrayList<ModelMemberLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelMemberLocation _item;
                final String _tmpLocationUserId;
                _tmpLocationUserId = _cursor.getString(_cursorIndexOfLocationUserId);
                final String _tmpUserLat;
                _tmpUserLat = _cursor.getString(_cursorIndexOfUserLat);
                final String _tmpUserLong;
                _tmpUserLong = _cursor.getString(_cursorIndexOfUserLong);
                // The constructor takes locationUserId, userLat and userLong; uid is set from the
                // same row right after.
                _item = new ModelMemberLocation(_tmpLocationUserId,_tmpUserLat,_tmpUserLong);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            // Empty, not null, when no row matches.
            return _result;
        } finally {
            _cursor.close();
            // Returned to the pool only after the cursor is closed.
            _statement.release();
        }
    }
}
