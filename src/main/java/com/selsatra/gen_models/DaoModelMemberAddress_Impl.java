/*
 * Stores and reads the postal addresses of a member, keyed by foreignUid. It checks each field for
 * null on the way in. insert binds twelve fields as text or SQL NULL. deleteByForeignUid removes
 * all addresses of one owner through a reusable compiled statement, and findByForeignUid reads
 * them back. Reading builds each ModelMemberAddress from ten columns through its constructor, then
 * sets foreignUid and uid with setters. Both delete and find accept a null foreignUid, but SQL
 * NULL equals nothing, so that matches no row.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberAddress;

/**
 * Room data access for the ModelMemberAddress table: the addresses of a ModelMember (foreignUid).
 * Every write runs in its own transaction, and every shared statement or query is released in a
 * finally block.
 */
public final class DaoModelMemberAddress_Impl implements DaoModelMemberAddress {
    private final RoomDatabase db;
    /**
     * Built once. Each insert acquires a statement from it, runs bind below and executes.
     */
    private final EntityInsertionAdapter<ModelMemberAddress> insertionAdapter;
    /**
     * Shared compiled delete, acquired and released around every deleteByForeignUid call.
     */
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelMemberAddress_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelMemberAddress>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberAddress value) {
                // Positions 1 to 12 follow the column order in createQuery below. A null field is
                // bound as SQL NULL, so the later positions stay aligned.
                if (value.getForeignUid() == null) {
                    // bindString does not accept null, so a null field needs bindNull. The same
                    // two-way branch repeats for every position below.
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
                    // The address's own id goes to position 3, separate from uid at position 2.
                    statement.bindString(3, value.getId());
                }

                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }

                if (value.getPreferred() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPreferred());
                }

                if (value.getTypeName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTypeName());
                }

                if (value.getCountry() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCountry());
                }

                if (value.getState() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getState());
                }

                if (value.getCity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCity());
                }

                if (value.getLine1() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLine1());
                }

                if (value.getLine2() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getLine2());
                }

                // zip, at 12, is the last parameter. The count of ? in createQuery must equal the
                // highest position bound here.
                if (value.getZip() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getZip());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that clashes on a primary or unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `ModelMemberAddress` (`foreignUid`,`uid`,`id`,`type`,`preferred`,`typeName`,`country`,`state`,`city`,`line1`,`line2`,`zip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ModelMemberAddress WHERE foreignUid = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final ModelMemberAddress obj) {
        // Guards against calling this blocking write from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(obj);
            // Skipped if insert throws, and then endTransaction rolls the write back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        // A null owner binds SQL NULL. Since foreignUid = NULL is never true in SQL, the call
        // deletes nothing, not even rows whose foreignUid is NULL.
        if (foreignUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, foreignUid);
        }
        db.beginTransaction();
        try {
            // Removes every address of the owner in one statement. Zero matches is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // In the finally block, so the shared statement is freed even when the delete throws.
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelMemberAddress> findByForeignUid(final String foreignUid) {
        // No ORDER BY, so addresses come back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM ModelMemberAddress WHERE foreignUid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same null rule as the delete: a null argument returns an empty list, even when rows with
        // a NULL foreignUid exist.
        if (foreignUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, foreignUid);
        }
        db.assertNotSuspendingTransaction();
        // false means the cursor is not copied first, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // All twelve indexes are resolved by name before the loop. A missing column throws
            // before any row is read.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred");
            final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
            final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            // Presized to the row count. No match gives an empty list, never null.
            final List<ModelMemberAddress> _result = new ArrayList<ModelMemberAddress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelMemberAddress _item;
                final String _tmpId;
                // getString returns null for a NULL column, so an absent value reaches the model
                // as null.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpPreferred;
                _tmpPreferred = _cursor.getString(_cursorIndexOfPreferred);
                final String _tmpTypeName;
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpLine1;
                _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
                final String _tmpLine2;
                _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
                final String _tmpZip;
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
                // The constructor takes the ten address fields by position, id first and zip last.
                // That differs from the table order, where foreignUid and uid come first, so the
                // temporaries must stay in this order.
                _item = new ModelMemberAddress(_tmpId,_tmpType,_tmpPreferred,_tmpTypeName,_tmpCountry,_tmpState,_tmpCity,_tmpLine1,_tmpLine2,_tmpZip);
                final String _tmpForeignUid;
                _tmpForeignUid = _cursor.getString(_cursorIndexOfForeignUid);
                // foreignUid and uid are not constructor parameters and are filled in here, after
                // construction.
                _item.setForeignUid(_tmpForeignUid);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                // Added only once both setters have run, so every listed item carries its owner
                // and uid.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even if building an item throws.
            _cursor.close();
            _statement.release();
        }
    }
}
