/*
 * Saves setting rows of uid, name, value and description and looks them up by name, through the
 * RoomDatabase given to the constructor. insert runs the insertion adapter in its own transaction,
 * which rolls back if the insert throws. findByName binds the name into a pooled query and maps
 * each matching row to a ModelSettingsApi built from name, value and description, with uid set
 * afterward. A null name matches no row and gives an empty list. Callers get a list, because this
 * query does not limit a name to one row.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi;

/**
 * Room data access for the ModelSettingsApi table: settings sent by the server, by name.
 * Every write runs in its own transaction, and every query is released in a finally block.
 */
public final class DaoModelSettingsApi_Impl implements DaoModelSettingsApi {
    private final RoomDatabase db;
    /**
     * Built once; bind positions and the column order in createQuery must stay in step.
     */
    private final EntityInsertionAdapter<ModelSettingsApi> insertionAdapter;

    public DaoModelSettingsApi_Impl(final RoomDatabase db) {
        this.db = db;
        // EntityInsertionAdapter.insert takes the SQL from createQuery, fills it through bind,
        // executes it and releases the statement.
        this.insertionAdapter = new EntityInsertionAdapter<ModelSettingsApi>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelSettingsApi value) {
                // Positions 1 to 4 follow the column order in createQuery below. A null field is
                // bound as SQL NULL, so the later positions stay aligned.
                if (value.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUid());
                }

                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }

                if (value.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getValue());
                }

                if (value.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDescription());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes on a key overwrite the stored setting
                // instead of throwing a constraint error.
                return "INSERT OR REPLACE INTO `ModelSettingsApi` (`uid`,`name`,`value`,`description`) VALUES (?,?,?,?)";
            }
        };
    }

    @Override
    public void insert(final ModelSettingsApi obj) {
        // Throws if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Reached only when insert returns normally; otherwise endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not insert threw.
            db.endTransaction();
        }
    }

    @Override
    public List<ModelSettingsApi> findByName(final String name) {
        final String _sql = "SELECT * FROM ModelSettingsApi WHERE name = ?";
        // Pooled query with one argument slot, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null is bound as SQL NULL, and `name = NULL` is never true, so a null name returns an
        // empty list.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            // Capacity equals the number of matching rows.
            final List<ModelSettingsApi> _result = new ArrayList<ModelSettingsApi>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelSettingsApi _item;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                // name, value and description go through the constructor; uid is set from the same
                // row just after.
                _item = new ModelSettingsApi(_tmpName,_tmpValue,_tmpDescription);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            // Empty, never null, when no setting has this name.
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool after the cursor closes and must not be used
            // afterward.
            _statement.release();
        }
    }
}
