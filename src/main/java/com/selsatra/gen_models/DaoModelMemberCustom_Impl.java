/*
 * Maps ModelMemberCustom objects to rows of the ModelMemberCustom table on a Room database and
 * back. The constructor builds four reusable statements over the one RoomDatabase: an insert
 * adapter, an update adapter and two delete statements. The write methods run those statements,
 * each inside its own transaction. Every public method first asserts that it is not being called
 * inside a suspending transaction. findByForeignUid builds its own pooled query on each call,
 * reads all seven columns by name and rebuilds each object through a five-argument constructor
 * plus two setters.
 */
package com.selsatra.gen_models;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCustom;

public final class DaoModelMemberCustom_Impl implements DaoModelMemberCustom {
    /**
     * Shared by every statement below; each write method begins and ends its transaction on this
     * database.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ModelMemberCustom> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ModelMemberCustom> updateAdapter;
    private final SharedSQLiteStatement clearTableStatement;
    private final SharedSQLiteStatement deleteByForeignUidStatement;

    public DaoModelMemberCustom_Impl(final RoomDatabase db) {
        this.db = db;
        // INSERT OR REPLACE means a row that clashes with an existing unique key replaces that row
        // instead of raising an error.
        this.insertionAdapter = new EntityInsertionAdapter<ModelMemberCustom>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberCustom value) {
                // Positions 1 to 7 follow the column order in createQuery below. A null field is
                // bound as SQL NULL rather than skipped.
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

                if (value.getOccupation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getOccupation());
                }

                if (value.getUserCustomStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserCustomStatus());
                }

                if (value.getUserMemberNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUserMemberNumber());
                }

                if (value.getUserMemberDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUserMemberDate());
                }

                if (value.getUserMemberDateVal() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUserMemberDateVal());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ModelMemberCustom` (`foreignUid`,`uid`,`occupation`,`userCustomStatus`,`userMemberNumber`,`userMemberDate`,`userMemberDateVal`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // UPDATE OR ABORT means a constraint violation stops the statement and throws, so update
        // skips setTransactionSuccessful and the change is rolled back.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ModelMemberCustom>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelMemberCustom value) {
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

                if (value.getOccupation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getOccupation());
                }

                if (value.getUserCustomStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUserCustomStatus());
                }

                if (value.getUserMemberNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUserMemberNumber());
                }

                if (value.getUserMemberDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getUserMemberDate());
                }

                if (value.getUserMemberDateVal() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getUserMemberDateVal());
                }

                // Position 8 is the WHERE uid = ? argument, so the row is matched by the object's
                // own uid; a null uid binds NULL, and because uid = NULL is never true in SQL, no
                // row is updated.
                if (value.getUid() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUid());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ModelMemberCustom` SET `foreignUid` = ?,`uid` = ?,`occupation` = ?,`userCustomStatus` = ?,`userMemberNumber` = ?,`userMemberDate` = ?,`userMemberDateVal` = ? WHERE `uid` = ?";
            }
        };
        // Has no WHERE clause, so it removes every row in the table.
        this.clearTableStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ModelMemberCustom";
                return query;
            }
        };
        // Its single placeholder is bound anew on each call to deleteByForeignUid.
        this.deleteByForeignUidStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM ModelMemberCustom WHERE foreignUid = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final ModelMemberCustom obj) {
        // Fails fast if the caller is inside a suspending transaction on this database, before any
        // work is done.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back.
            insertionAdapter.insert(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final ModelMemberCustom obj) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds obj through the update adapter's bind and runs the UPDATE inside the
            // open transaction.
            updateAdapter.handle(obj);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        db.assertNotSuspendingTransaction();
        // acquire hands out the compiled DELETE and reuses it when no other caller holds it; the
        // release in finally lets the next call reuse it.
        final SupportSQLiteStatement _stmt = clearTableStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearTableStatement.release(_stmt);
        }
    }

    @Override
    public void deleteByForeignUid(final String foreignUid) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByForeignUidStatement.acquire();
        // A null key binds SQL NULL, and foreignUid = NULL matches nothing, so a null argument
        // deletes no rows.
        if (foreignUid == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, foreignUid);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByForeignUidStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelMemberCustom> findByForeignUid(final String foreignUid) {
        final String _sql = "SELECT * FROM ModelMemberCustom WHERE foreignUid = ?";
        // Borrows a pooled query object sized for one argument; the release in finally returns it
        // to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in deleteByForeignUid, a null foreignUid matches no row, so the method returns an
        // empty list.
        if (foreignUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, foreignUid);
        }
        db.assertNotSuspendingTransaction();
        // false means the cursor is used as returned, without first being copied into memory; null
        // means no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException instead of reading the wrong index.
            final int _cursorIndexOfForeignUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foreignUid");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
            final int _cursorIndexOfUserCustomStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userCustomStatus");
            final int _cursorIndexOfUserMemberNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userMemberNumber");
            final int _cursorIndexOfUserMemberDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userMemberDate");
            final int _cursorIndexOfUserMemberDateVal = CursorUtil.getColumnIndexOrThrow(_cursor, "userMemberDateVal");
            // Capacity comes from the row count, so three matching rows give capacity 3; zero rows
            // give an empty list, never null.
            final List<ModelMemberCustom> _result = new ArrayList<ModelMemberCustom>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ModelMemberCustom _item;
                final String _tmpOccupation;
                _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
                final String _tmpUserCustomStatus;
                _tmpUserCustomStatus = _cursor.getString(_cursorIndexOfUserCustomStatus);
                final String _tmpUserMemberNumber;
                _tmpUserMemberNumber = _cursor.getString(_cursorIndexOfUserMemberNumber);
                final String _tmpUserMemberDate;
                _tmpUserMemberDate = _cursor.getString(_cursorIndexOfUserMemberDate);
                final String _tmpUserMemberDateVal;
                _tmpUserMemberDateVal = _cursor.getString(_cursorIndexOfUserMemberDateVal);
                // The constructor takes only the five data columns; foreignUid and uid are filled
                // in afterwards through setters.
                _item = new ModelMemberCustom(_tmpOccupation,_tmpUserCustomStatus,_tmpUserMemberNumber,_tmpUserMemberDate,_tmpUserMemberDateVal);
                final String _tmpForeignUid;
                _tmpForeignUid = _cursor.getString(_cursorIndexOfForeignUid);
                _item.setForeignUid(_tmpForeignUid);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both a normal return and an exception, so the cursor is closed and the
            // pooled query goes back to the pool in either case.
            _cursor.close();
            _statement.release();
        }
    }
}
