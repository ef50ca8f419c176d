/*
 * Stores and reads the attendees of an event, keyed by eventId. insert binds twelve model fields
 * in a loop over an array that mirrors the INSERT column list. deleteByEventId clears an event's
 * attendees with a reusable compiled statement. findByEventId reads them in rowid order. Reading
 * builds each ModelEventUser from ten columns through its constructor and then sets uid and
 * eventId, which the constructor does not take.
 */
package com.selsatra.gen_models;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser;

/**
 * Room data access for the ModelEventUser table: the attendees of an event (eventId). Every
 * column is TEXT NOT NULL and every field of the model a non-null String.
 */
public final class DaoModelEventUser_Impl implements DaoModelEventUser {
    private final RoomDatabase db;
    /**
     * Created once here. Each insert lets it acquire a statement, run bind below and execute.
     */
    private final EntityInsertionAdapter<ModelEventUser> insertionAdapter;
    private final SharedSQLiteStatement deleteByEventIdStatement;

    public DaoModelEventUser_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<ModelEventUser>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ModelEventUser value) {
                // Array order must match the column list in createQuery: values[0], uid, goes to
                // position 1 and values[11], guest, to position 12. A new column has to be added
                // at the same position in both places.
                String[] values = {value.getUid(), value.getEventUserId(), value.getUserId(), value.getCreated(),
                        value.getEventId(), value.getLogo(), value.getPrefix(), value.getFname(), value.getLname(),
                        value.getOccupation(), value.getCompany(), value.getGuest()};
                for (int i = 0; i < values.length; i++) {
                    // SQLite parameters start at 1, hence i + 1. There is no null branch here, so
                    // each getter must return a string.
                    statement.bindString(i + 1, values[i]);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE swaps out a row that clashes on a primary or unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `ModelEventUser` (`uid`,`eventUserId`,`userId`,`created`,`eventId`,`logo`,`prefix`,`fname`,`lname`,`occupation`,`company`,`guest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByEventIdStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ModelEventUser WHERE eventId = ?";
            }
        };
    }

    @Override
    public void insert(final ModelEventUser obj) {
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
    public void deleteByEventId(final String eventId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByEventIdStatement.acquire();
        // The one parameter is bound before the transaction opens.
        _stmt.bindString(1, eventId);
        db.beginTransaction();
        try {
            // Deletes all attendees of the event at once. No match deletes nothing and does not
            // throw.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Frees the shared statement for the next call, even after a failure.
            deleteByEventIdStatement.release(_stmt);
        }
    }

    @Override
    public List<ModelEventUser> findByEventId(final String eventId) {
        // Attendees come back in rowid order. A row replaced through OR REPLACE is reinserted and
        // can move later in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ModelEventUser WHERE eventId = ? ORDER BY rowid", 1);
        _statement.bindString(1, eventId);
        db.assertNotSuspendingTransaction();
        // false means no in-memory copy of the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Presized to the row count. An event with no attendees gives an empty list.
            final List<ModelEventUser> _result = new ArrayList<ModelEventUser>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The ten reads are passed to the constructor by position, so they must follow its
                // parameter order: eventUserId first, guest last. Each column index is looked up
                // by name on every row, and a missing column throws IllegalArgumentException.
                final ModelEventUser _item = new ModelEventUser(
                        _cursor.getString(_cursor.getColumnIndexOrThrow("eventUserId")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("userId")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("created")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("logo")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("prefix")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("fname")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("lname")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("occupation")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("company")),
                        _cursor.getString(_cursor.getColumnIndexOrThrow("guest")));
                // uid and eventId are not constructor parameters. Without these two setters the
                // item would not carry the row's uid and eventId.
                _item.setUid(_cursor.getString(_cursor.getColumnIndexOrThrow("uid")));
                _item.setEventId(_cursor.getString(_cursor.getColumnIndexOrThrow("eventId")));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returned to the pool after the cursor closes, even when mapping throws.
            _statement.release();
        }
    }
}
