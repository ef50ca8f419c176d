/*
 * Keeps ModelMember records in one SQLite table through Room. The table supports upsert, update by
 * uid, delete by uid, clearing the whole table, and four reads. The constructor builds four
 * statement holders against the shared RoomDatabase: an insertion adapter, an update adapter, and
 * two reusable DELETE statements. Each write runs its single statement inside a transaction that
 * commits only if the statement returns without throwing. Each read binds its filter values into a
 * pooled query, looks up column indices once, builds one ModelMember per cursor row, and closes
 * the cursor and releases the query in a finally block.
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

import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;

/**
 * The suppression covers the whole class, so unchecked or deprecated calls added anywhere in this
 * file will not produce compiler warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoModelMember_Impl implements DaoModelMember {
  // The database that every adapter and statement below is built against. The write methods open
  // and end transactions on it, and the read methods run their cursors through it.
  private final RoomDatabase __db;

  // Holds the upsert statement. Because it is a shared statement holder, the compiled INSERT is
  // reused across insert calls instead of being compiled again each time.
  private final EntityInsertionAdapter<ModelMember> __insertionAdapterOfModelMember;

  // Holds the update statement. It binds 33 values per entity: the 32 columns in order, then the
  // uid a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ModelMember> __updateAdapterOfModelMember;

  // Reusable single-placeholder DELETE. Each deleteByUid call acquires it, binds it, runs it and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  // Reusable DELETE with no placeholders and no WHERE clause, so running it removes every row in
  // the table.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Only creates the holders. Their SQL is compiled when a statement is first acquired, so a
  // malformed query string surfaces on the first write that uses it, not during construction.
  public DaoModelMember_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the INSERT text and the mapping from a ModelMember's
    // properties to its placeholders.
    this.__insertionAdapterOfModelMember = new EntityInsertionAdapter<ModelMember>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE tells SQLite to resolve a unique or primary-key clash by deleting the
        // existing row and inserting this one. Every column of the old row is overwritten,
        // including with NULL wherever the new object's property is null. The 32 column names
        // appear in the same order that bind fills placeholders 1 to 32, so reordering one side
        // without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `ModelMember` (`uid`,`countBookmarks`,`countNotes`,`memberBanIds`,`userId`,`type`,`logo`,`guest`,`city`,`state`,`country`,`company`,`prefix`,`fname`,`userMiddleInitial`,`lname`,`userSuffix`,`description`,`cellPhone`,`workPhone`,`industry`,`followNote`,`userLat`,`userLong`,`hideLocation`,`followStatus`,`created`,`member`,`hideMyGroup`,`flagText`,`flagColorBg`,`flagColorText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each property into its placeholder by position. Every property is null-checked
      // first because bindString does not take null, and a null becomes an explicit SQL NULL. For
      // example, an object with uid "m1" and a null logo binds "m1" at position 1 and NULL at
      // position 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, ModelMember value) {
        // Position 1 is uid. The update and deleteByUid statements match on this column, so the
        // value stored here is the one later used to find this row.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getCountBookmarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountBookmarks());
        }
        if (value.getCountNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountNotes());
        }
        if (value.getMemberBanIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberBanIds());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getGuest() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuest());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrefix());
        }
        // Position 14 is fname, the fourteenth name in the column list. Each if/else pair follows
        // the same pattern, with a placeholder number one higher than the pair before it.
        if (value.getFname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFname());
        }
        if (value.getUserMiddleInitial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMiddleInitial());
        }
        if (value.getLname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLname());
        }
        if (value.getUserSuffix() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserSuffix());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCellPhone());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPhone());
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIndustry());
        }
        if (value.getFollowNote() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFollowNote());
        }
        // userLat and userLong are bound as text like every other column. A coordinate held as
        // "40.5" is written and read back as that string, and this class performs no numeric
        // conversion.
        if (value.getUserLat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserLat());
        }
        if (value.getUserLong() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserLong());
        }
        // hideLocation is also text. Whatever string the object holds is stored verbatim, and
        // nothing in this class turns it into a boolean.
        if (value.getHideLocation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHideLocation());
        }
        if (value.getFollowStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFollowStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreated());
        }
        if (value.getMember() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMember());
        }
        if (value.getHideMyGroup() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHideMyGroup());
        }
        if (value.getFlagText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFlagText());
        }
        if (value.getFlagColorBg() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFlagColorBg());
        }
        // Position 32 is the last of the 32 insert placeholders. A new entity property needs a
        // column name, a "?" and a bind block, all at matching positions, or the counts stop
        // lining up.
        if (value.getFlagColorText() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFlagColorText());
        }
      }
    };
    // Anonymous adapter for the update path. It reuses the same property-to-position scheme as the
    // insertion adapter and adds one trailing placeholder.
    this.__updateAdapterOfModelMember = new EntityDeletionOrUpdateAdapter<ModelMember>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo
        // only the changes it made. The update method's transaction is then never marked
        // successful, so it rolls back. A uid with no matching row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `ModelMember` SET `uid` = ?,`countBookmarks` = ?,`countNotes` = ?,`memberBanIds` = ?,`userId` = ?,`type` = ?,`logo` = ?,`guest` = ?,`city` = ?,`state` = ?,`country` = ?,`company` = ?,`prefix` = ?,`fname` = ?,`userMiddleInitial` = ?,`lname` = ?,`userSuffix` = ?,`description` = ?,`cellPhone` = ?,`workPhone` = ?,`industry` = ?,`followNote` = ?,`userLat` = ?,`userLong` = ?,`hideLocation` = ?,`followStatus` = ?,`created` = ?,`member` = ?,`hideMyGroup` = ?,`flagText` = ?,`flagColorBg` = ?,`flagColorText` = ? WHERE `uid` = ?";
      }

      // Binds positions 1 to 32 exactly as the insertion adapter does, then position 33 for the
      // WHERE clause. The SET uid and the WHERE uid take the same object value, so this statement
      // never changes a row's uid. An object whose uid is "m1" rewrites only the row already
      // holding "m1".
      @Override
      public void bind(SupportSQLiteStatement stmt, ModelMember value) {
        // Position 1 sets the uid column to the value it already has in the matched row, since the
        // WHERE clause at position 33 compares against this same property.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getCountBookmarks() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountBookmarks());
        }
        if (value.getCountNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountNotes());
        }
        if (value.getMemberBanIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemberBanIds());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogo());
        }
        if (value.getGuest() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuest());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany());
        }
        if (value.getPrefix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrefix());
        }
        if (value.getFname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFname());
        }
        if (value.getUserMiddleInitial() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserMiddleInitial());
        }
        if (value.getLname() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLname());
        }
        if (value.getUserSuffix() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserSuffix());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCellPhone());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPhone());
        }
        if (value.getIndustry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIndustry());
        }
        if (value.getFollowNote() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFollowNote());
        }
        if (value.getUserLat() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserLat());
        }
        if (value.getUserLong() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserLong());
        }
        if (value.getHideLocation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHideLocation());
        }
        if (value.getFollowStatus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFollowStatus());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreated());
        }
        if (value.getMember() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMember());
        }
        if (value.getHideMyGroup() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHideMyGroup());
        }
        if (value.getFlagText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFlagText());
        }
        if (value.getFlagColorBg() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFlagColorBg());
        }
        if (value.getFlagColorText() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFlagColorText());
        }
        // Position 33 repeats uid for the WHERE clause. A null uid binds NULL, and uid = NULL is
        // never true in SQL, so such an update matches no row.
        if (value.getUid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUid());
        }
      }
    };
    // The holder hands out one cached compiled statement. If that statement is already checked out
    // when another acquire arrives, a fresh statement is compiled for the caller, so every acquire
    // must be paired with a release.
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is filled by deleteByUid before the statement runs. The unquoted
        // table and column names must stay in step with the quoted names in the adapters.
        final String _query = "DELETE FROM ModelMember WHERE uid = ?";
        return _query;
      }
    };
    // Holder for the unfiltered DELETE. It is acquired and released the same way as the uid
    // delete.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows only. The table and its schema stay in place, so inserts work again
        // immediately afterwards.
        final String _query = "DELETE FROM ModelMember";
        return _query;
      }
    };
  }

  // Upserts one entity in its own transaction. Because the adapter uses OR REPLACE, inserting an
  // object whose uid already exists replaces that row rather than failing. No row id or count is
  // returned.
  @Override
  public void insert(final ModelMember value) {
    // Rejects calls made from inside a suspending Room transaction before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before the statement runs, so the write either commits as a whole or
    // not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelMember.insert(value);
      // Reached only if insert returned normally. If insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended. It commits if the previous line ran
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Rewrites all 32 columns of the row matching the object's uid. The affected-row count returned
  // by handle is discarded, so a caller cannot tell from this method whether any row matched.
  @Override
  public void update(final ModelMember value) {
    // Same guard as insert. It runs before beginTransaction so a rejected call leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds this entity's 33 values and runs the UPDATE once. Any constraint failure surfaces
      // here as an exception.
      __updateAdapterOfModelMember.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose uid equals the argument. A null argument binds NULL, which matches
  // nothing because uid = NULL is never true in SQL, so no row is removed and no error is raised.
  @Override
  public void deleteByUid(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. Only its execution falls
    // inside the try block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    // bindString does not take null, so a null uid is turned into an explicit NULL binding
    // instead.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    // Opened after binding, so a failure while binding leaves no transaction to end. That path
    // also skips the finally block, which starts at the try below.
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, but the count is ignored. Deleting a uid that is not
      // present completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement to its holder in finally keeps it reusable even if execution or
      // the commit throws. Without the release, the cached statement would stay checked out and
      // every later call would compile a new one.
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  // Empties the table in one transaction and reports nothing about how many rows were deleted.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // No binding step, since the statement has no placeholders. It goes straight from acquire to
    // the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Runs the unfiltered DELETE. An already empty table is fine and simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Returns every row whose userId equals the argument, as a new list in whatever order SQLite
  // yields them, since the query has no ORDER BY. No match gives an empty list, never null. A null
  // argument also gives an empty list, because userId = NULL is never true.
  @Override
  public List<ModelMember> findByUserId(final String userId) {
    final String _sql = "SELECT * FROM ModelMember WHERE userId = ?";
    // Takes a pooled query object sized for one argument. It must be handed back through release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders count from 1, so the single userId value goes to index 1.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding but before the query runs, so a rejected call never opens a cursor.
    // The pooled query is not released on that path because the try has not started.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copied one, and null means no cancellation
    // signal is attached. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and the lookup throws if the
      // column is absent. A table missing any expected column fails here rather than filling
      // objects with the wrong data. Looking up by name keeps the mapping correct whatever order
      // SELECT * returns the columns in.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCountBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "countBookmarks");
      final int _cursorIndexOfCountNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotes");
      final int _cursorIndexOfMemberBanIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBanIds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfUserMiddleInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "userMiddleInitial");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfUserSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "userSuffix");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfFollowNote = CursorUtil.getColumnIndexOrThrow(_cursor, "followNote");
      final int _cursorIndexOfUserLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLat");
      final int _cursorIndexOfUserLong = CursorUtil.getColumnIndexOrThrow(_cursor, "userLong");
      final int _cursorIndexOfHideLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hideLocation");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHideMyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMyGroup");
      final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
      final int _cursorIndexOfFlagColorBg = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorBg");
      final int _cursorIndexOfFlagColorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorText");
      // Presized to the cursor's row count so the list does not grow while filling. A count of 0
      // gives an empty list, and the loop body never runs.
      final List<ModelMember> _result = new ArrayList<ModelMember>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false after the last one,
      // so each row is visited exactly once.
      while(_cursor.moveToNext()) {
        final ModelMember _item;
        final String _tmpUid;
        // getString returns null for a SQL NULL column, so a property saved as null comes back as
        // null instead of an empty string.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCountBookmarks;
        _tmpCountBookmarks = _cursor.getString(_cursorIndexOfCountBookmarks);
        final String _tmpCountNotes;
        _tmpCountNotes = _cursor.getString(_cursorIndexOfCountNotes);
        final String _tmpMemberBanIds;
        _tmpMemberBanIds = _cursor.getString(_cursorIndexOfMemberBanIds);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpGuest;
        _tmpGuest = _cursor.getString(_cursorIndexOfGuest);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpUserMiddleInitial;
        _tmpUserMiddleInitial = _cursor.getString(_cursorIndexOfUserMiddleInitial);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpUserSuffix;
        _tmpUserSuffix = _cursor.getString(_cursorIndexOfUserSuffix);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpIndustry;
        _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        final String _tmpFollowNote;
        _tmpFollowNote = _cursor.getString(_cursorIndexOfFollowNote);
        final String _tmpUserLat;
        _tmpUserLat = _cursor.getString(_cursorIndexOfUserLat);
        final String _tmpUserLong;
        _tmpUserLong = _cursor.getString(_cursorIndexOfUserLong);
        final String _tmpHideLocation;
        _tmpHideLocation = _cursor.getString(_cursorIndexOfHideLocation);
        final String _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        final String _tmpHideMyGroup;
        _tmpHideMyGroup = _cursor.getString(_cursorIndexOfHideMyGroup);
        final String _tmpFlagText;
        _tmpFlagText = _cursor.getString(_cursorIndexOfFlagText);
        final String _tmpFlagColorBg;
        _tmpFlagColorBg = _cursor.getString(_cursorIndexOfFlagColorBg);
        final String _tmpFlagColorText;
        _tmpFlagColorText = _cursor.getString(_cursorIndexOfFlagColorText);
        // Each row gets a new object built with the no-argument constructor and filled through
        // setters, so every property is assigned, including nulls. For example, a row with fname
        // "Ana" and a NULL city yields fname "Ana" and city null.
        _item = new ModelMember();
        _item.setUid(_tmpUid);
        _item.setCountBookmarks(_tmpCountBookmarks);
        _item.setCountNotes(_tmpCountNotes);
        _item.setMemberBanIds(_tmpMemberBanIds);
        _item.setUserId(_tmpUserId);
        _item.setType(_tmpType);
        _item.setLogo(_tmpLogo);
        _item.setGuest(_tmpGuest);
        _item.setCity(_tmpCity);
        _item.setState(_tmpState);
        _item.setCountry(_tmpCountry);
        _item.setCompany(_tmpCompany);
        _item.setPrefix(_tmpPrefix);
        _item.setFname(_tmpFname);
        _item.setUserMiddleInitial(_tmpUserMiddleInitial);
        _item.setLname(_tmpLname);
        _item.setUserSuffix(_tmpUserSuffix);
        _item.setDescription(_tmpDescription);
        _item.setCellPhone(_tmpCellPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        _item.setIndustry(_tmpIndustry);
        _item.setFollowNote(_tmpFollowNote);
        _item.setUserLat(_tmpUserLat);
        _item.setUserLong(_tmpUserLong);
        _item.setHideLocation(_tmpHideLocation);
        _item.setFollowStatus(_tmpFollowStatus);
        _item.setCreated(_tmpCreated);
        _item.setMember(_tmpMember);
        _item.setHideMyGroup(_tmpHideMyGroup);
        _item.setFlagText(_tmpFlagText);
        _item.setFlagColorBg(_tmpFlagColorBg);
        _item.setFlagColorText(_tmpFlagColorText);
        // Objects are appended in cursor order, so the list order is whatever order SQLite
        // produced the rows in.
        _result.add(_item);
      }
      // The return value is computed before finally runs. The list holds plain objects and stays
      // usable after the cursor is closed.
      return _result;
    } finally {
      // Closes the cursor even if a column lookup or a getString call threw partway through the
      // rows.
      _cursor.close();
      // Released only after the cursor is closed, which returns the query object to Room's shared
      // pool for reuse.
      _statement.release();
    }
  }

  // Same read path as findByUserId, filtered on type instead. A null type matches no row and
  // yields an empty list.
  @Override
  public List<ModelMember> findByType(final String type) {
    final String _sql = "SELECT * FROM ModelMember WHERE type = ?";
    // One-argument pooled query. Binding and release follow the same pairing as in the other
    // finders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over only the rows whose type equals the bound value.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indices come from this cursor's own columns. Each finder resolves its own set, since
      // each query opens a separate cursor.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCountBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "countBookmarks");
      final int _cursorIndexOfCountNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotes");
      final int _cursorIndexOfMemberBanIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBanIds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfUserMiddleInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "userMiddleInitial");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfUserSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "userSuffix");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfFollowNote = CursorUtil.getColumnIndexOrThrow(_cursor, "followNote");
      final int _cursorIndexOfUserLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLat");
      final int _cursorIndexOfUserLong = CursorUtil.getColumnIndexOrThrow(_cursor, "userLong");
      final int _cursorIndexOfHideLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hideLocation");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHideMyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMyGroup");
      final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
      final int _cursorIndexOfFlagColorBg = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorBg");
      final int _cursorIndexOfFlagColorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorText");
      // An empty result still produces a list, so callers can iterate without a null check.
      final List<ModelMember> _result = new ArrayList<ModelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelMember _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCountBookmarks;
        _tmpCountBookmarks = _cursor.getString(_cursorIndexOfCountBookmarks);
        final String _tmpCountNotes;
        _tmpCountNotes = _cursor.getString(_cursorIndexOfCountNotes);
        final String _tmpMemberBanIds;
        _tmpMemberBanIds = _cursor.getString(_cursorIndexOfMemberBanIds);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpGuest;
        _tmpGuest = _cursor.getString(_cursorIndexOfGuest);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpUserMiddleInitial;
        _tmpUserMiddleInitial = _cursor.getString(_cursorIndexOfUserMiddleInitial);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpUserSuffix;
        _tmpUserSuffix = _cursor.getString(_cursorIndexOfUserSuffix);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpIndustry;
        _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        final String _tmpFollowNote;
        _tmpFollowNote = _cursor.getString(_cursorIndexOfFollowNote);
        final String _tmpUserLat;
        _tmpUserLat = _cursor.getString(_cursorIndexOfUserLat);
        final String _tmpUserLong;
        _tmpUserLong = _cursor.getString(_cursorIndexOfUserLong);
        final String _tmpHideLocation;
        _tmpHideLocation = _cursor.getString(_cursorIndexOfHideLocation);
        final String _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        final String _tmpHideMyGroup;
        _tmpHideMyGroup = _cursor.getString(_cursorIndexOfHideMyGroup);
        final String _tmpFlagText;
        _tmpFlagText = _cursor.getString(_cursorIndexOfFlagText);
        final String _tmpFlagColorBg;
        _tmpFlagColorBg = _cursor.getString(_cursorIndexOfFlagColorBg);
        final String _tmpFlagColorText;
        _tmpFlagColorText = _cursor.getString(_cursorIndexOfFlagColorText);
        // A fresh object per row, so no two list entries share state even when their column values
        // are identical.
        _item = new ModelMember();
        _item.setUid(_tmpUid);
        _item.setCountBookmarks(_tmpCountBookmarks);
        _item.setCountNotes(_tmpCountNotes);
        _item.setMemberBanIds(_tmpMemberBanIds);
        _item.setUserId(_tmpUserId);
        _item.setType(_tmpType);
        _item.setLogo(_tmpLogo);
        _item.setGuest(_tmpGuest);
        _item.setCity(_tmpCity);
        _item.setState(_tmpState);
        _item.setCountry(_tmpCountry);
        _item.setCompany(_tmpCompany);
        _item.setPrefix(_tmpPrefix);
        _item.setFname(_tmpFname);
        _item.setUserMiddleInitial(_tmpUserMiddleInitial);
        _item.setLname(_tmpLname);
        _item.setUserSuffix(_tmpUserSuffix);
        _item.setDescription(_tmpDescription);
        _item.setCellPhone(_tmpCellPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        _item.setIndustry(_tmpIndustry);
        _item.setFollowNote(_tmpFollowNote);
        _item.setUserLat(_tmpUserLat);
        _item.setUserLong(_tmpUserLong);
        _item.setHideLocation(_tmpHideLocation);
        _item.setFollowStatus(_tmpFollowStatus);
        _item.setCreated(_tmpCreated);
        _item.setMember(_tmpMember);
        _item.setHideMyGroup(_tmpHideMyGroup);
        _item.setFlagText(_tmpFlagText);
        _item.setFlagColorBg(_tmpFlagColorBg);
        _item.setFlagColorText(_tmpFlagColorText);
        _result.add(_item);
      }
      // No de-duplication is done. Rows with identical values still appear as separate entries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose userId and type both equal the arguments. If either argument is null, the
  // AND condition can never be true and the list is empty. For example, userId "u7" with type
  // "admin" returns only rows holding exactly those two values.
  @Override
  public List<ModelMember> findByUserIdByType(final String userId, final String type) {
    final String _sql = "SELECT * FROM ModelMember WHERE userId = ? AND type = ?";
    // The argument count of 2 matches the two placeholders in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The index variable is reused for the second placeholder. Binding type at index 2 follows the
    // order of "userId = ? AND type = ?", so swapping the two blocks would search userId for the
    // type value.
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after both placeholders are bound, so neither filter is left unset.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCountBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "countBookmarks");
      final int _cursorIndexOfCountNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotes");
      final int _cursorIndexOfMemberBanIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBanIds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfUserMiddleInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "userMiddleInitial");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfUserSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "userSuffix");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfFollowNote = CursorUtil.getColumnIndexOrThrow(_cursor, "followNote");
      final int _cursorIndexOfUserLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLat");
      final int _cursorIndexOfUserLong = CursorUtil.getColumnIndexOrThrow(_cursor, "userLong");
      final int _cursorIndexOfHideLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hideLocation");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHideMyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMyGroup");
      final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
      final int _cursorIndexOfFlagColorBg = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorBg");
      final int _cursorIndexOfFlagColorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorText");
      // Sized from the count of rows matching both filters, which is never more than either
      // single-filter finder would return for the same values.
      final List<ModelMember> _result = new ArrayList<ModelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelMember _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCountBookmarks;
        _tmpCountBookmarks = _cursor.getString(_cursorIndexOfCountBookmarks);
        final String _tmpCountNotes;
        _tmpCountNotes = _cursor.getString(_cursorIndexOfCountNotes);
        final String _tmpMemberBanIds;
        _tmpMemberBanIds = _cursor.getString(_cursorIndexOfMemberBanIds);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpGuest;
        _tmpGuest = _cursor.getString(_cursorIndexOfGuest);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpUserMiddleInitial;
        _tmpUserMiddleInitial = _cursor.getString(_cursorIndexOfUserMiddleInitial);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpUserSuffix;
        _tmpUserSuffix = _cursor.getString(_cursorIndexOfUserSuffix);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpIndustry;
        _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        final String _tmpFollowNote;
        _tmpFollowNote = _cursor.getString(_cursorIndexOfFollowNote);
        final String _tmpUserLat;
        _tmpUserLat = _cursor.getString(_cursorIndexOfUserLat);
        final String _tmpUserLong;
        _tmpUserLong = _cursor.getString(_cursorIndexOfUserLong);
        final String _tmpHideLocation;
        _tmpHideLocation = _cursor.getString(_cursorIndexOfHideLocation);
        final String _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        final String _tmpHideMyGroup;
        _tmpHideMyGroup = _cursor.getString(_cursorIndexOfHideMyGroup);
        final String _tmpFlagText;
        _tmpFlagText = _cursor.getString(_cursorIndexOfFlagText);
        final String _tmpFlagColorBg;
        _tmpFlagColorBg = _cursor.getString(_cursorIndexOfFlagColorBg);
        final String _tmpFlagColorText;
        _tmpFlagColorText = _cursor.getString(_cursorIndexOfFlagColorText);
        // Built and filled exactly as in the single-filter finders, so every returned object has
        // all 32 properties assigned.
        _item = new ModelMember();
        _item.setUid(_tmpUid);
        _item.setCountBookmarks(_tmpCountBookmarks);
        _item.setCountNotes(_tmpCountNotes);
        _item.setMemberBanIds(_tmpMemberBanIds);
        _item.setUserId(_tmpUserId);
        _item.setType(_tmpType);
        _item.setLogo(_tmpLogo);
        _item.setGuest(_tmpGuest);
        _item.setCity(_tmpCity);
        _item.setState(_tmpState);
        _item.setCountry(_tmpCountry);
        _item.setCompany(_tmpCompany);
        _item.setPrefix(_tmpPrefix);
        _item.setFname(_tmpFname);
        _item.setUserMiddleInitial(_tmpUserMiddleInitial);
        _item.setLname(_tmpLname);
        _item.setUserSuffix(_tmpUserSuffix);
        _item.setDescription(_tmpDescription);
        _item.setCellPhone(_tmpCellPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        _item.setIndustry(_tmpIndustry);
        _item.setFollowNote(_tmpFollowNote);
        _item.setUserLat(_tmpUserLat);
        _item.setUserLong(_tmpUserLong);
        _item.setHideLocation(_tmpHideLocation);
        _item.setFollowStatus(_tmpFollowStatus);
        _item.setCreated(_tmpCreated);
        _item.setMember(_tmpMember);
        _item.setHideMyGroup(_tmpHideMyGroup);
        _item.setFlagText(_tmpFlagText);
        _item.setFlagColorBg(_tmpFlagColorBg);
        _item.setFlagColorText(_tmpFlagColorText);
        _result.add(_item);
      }
      // Returns the filled list. The finally below still closes the cursor and releases the query
      // afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter, returning every row in the order SQLite yields them, or
  // an empty list if the table is empty.
  @Override
  public List<ModelMember> findAll() {
    final String _sql = "SELECT * FROM ModelMember";
    // Zero arguments because the SQL has no placeholders, but the pooled query must still be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard placed just before the query runs, matching the order used in the filtered finders.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup happens once even for a full-table read, so per-row work is only the 32
      // getString calls.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCountBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "countBookmarks");
      final int _cursorIndexOfCountNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countNotes");
      final int _cursorIndexOfMemberBanIds = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBanIds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfFname = CursorUtil.getColumnIndexOrThrow(_cursor, "fname");
      final int _cursorIndexOfUserMiddleInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "userMiddleInitial");
      final int _cursorIndexOfLname = CursorUtil.getColumnIndexOrThrow(_cursor, "lname");
      final int _cursorIndexOfUserSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "userSuffix");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "industry");
      final int _cursorIndexOfFollowNote = CursorUtil.getColumnIndexOrThrow(_cursor, "followNote");
      final int _cursorIndexOfUserLat = CursorUtil.getColumnIndexOrThrow(_cursor, "userLat");
      final int _cursorIndexOfUserLong = CursorUtil.getColumnIndexOrThrow(_cursor, "userLong");
      final int _cursorIndexOfHideLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hideLocation");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
      final int _cursorIndexOfHideMyGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hideMyGroup");
      final int _cursorIndexOfFlagText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagText");
      final int _cursorIndexOfFlagColorBg = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorBg");
      final int _cursorIndexOfFlagColorText = CursorUtil.getColumnIndexOrThrow(_cursor, "flagColorText");
      // Presized to the full table's row count. All rows are held in memory at once until the
      // caller drops the list.
      final List<ModelMember> _result = new ArrayList<ModelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelMember _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpCountBookmarks;
        _tmpCountBookmarks = _cursor.getString(_cursorIndexOfCountBookmarks);
        final String _tmpCountNotes;
        _tmpCountNotes = _cursor.getString(_cursorIndexOfCountNotes);
        final String _tmpMemberBanIds;
        _tmpMemberBanIds = _cursor.getString(_cursorIndexOfMemberBanIds);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpGuest;
        _tmpGuest = _cursor.getString(_cursorIndexOfGuest);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpPrefix;
        _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpUserMiddleInitial;
        _tmpUserMiddleInitial = _cursor.getString(_cursorIndexOfUserMiddleInitial);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpUserSuffix;
        _tmpUserSuffix = _cursor.getString(_cursorIndexOfUserSuffix);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        final String _tmpIndustry;
        _tmpIndustry = _cursor.getString(_cursorIndexOfIndustry);
        final String _tmpFollowNote;
        _tmpFollowNote = _cursor.getString(_cursorIndexOfFollowNote);
        final String _tmpUserLat;
        _tmpUserLat = _cursor.getString(_cursorIndexOfUserLat);
        final String _tmpUserLong;
        _tmpUserLong = _cursor.getString(_cursorIndexOfUserLong);
        final String _tmpHideLocation;
        _tmpHideLocation = _cursor.getString(_cursorIndexOfHideLocation);
        final String _tmpFollowStatus;
        _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpMember;
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        final String _tmpHideMyGroup;
        _tmpHideMyGroup = _cursor.getString(_cursorIndexOfHideMyGroup);
        final String _tmpFlagText;
        _tmpFlagText = _cursor.getString(_cursorIndexOfFlagText);
        final String _tmpFlagColorBg;
        _tmpFlagColorBg = _cursor.getString(_cursorIndexOfFlagColorBg);
        final String _tmpFlagColorText;
        _tmpFlagColorText = _cursor.getString(_cursorIndexOfFlagColorText);
        // Same per-row mapping as the filtered finders, so all four reads return identically
        // shaped objects.
        _item = new ModelMember();
        _item.setUid(_tmpUid);
        _item.setCountBookmarks(_tmpCountBookmarks);
        _item.setCountNotes(_tmpCountNotes);
        _item.setMemberBanIds(_tmpMemberBanIds);
        _item.setUserId(_tmpUserId);
        _item.setType(_tmpType);
        _item.setLogo(_tmpLogo);
        _item.setGuest(_tmpGuest);
        _item.setCity(_tmpCity);
        _item.setState(_tmpState);
        _item.setCountry(_tmpCountry);
        _item.setCompany(_tmpCompany);
        _item.setPrefix(_tmpPrefix);
        _item.setFname(_tmpFname);
        _item.setUserMiddleInitial(_tmpUserMiddleInitial);
        _item.setLname(_tmpLname);
        _item.setUserSuffix(_tmpUserSuffix);
        _item.setDescription(_tmpDescription);
        _item.setCellPhone(_tmpCellPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        _item.setIndustry(_tmpIndustry);
        _item.setFollowNote(_tmpFollowNote);
        _item.setUserLat(_tmpUserLat);
        _item.setUserLong(_tmpUserLong);
        _item.setHideLocation(_tmpHideLocation);
        _item.setFollowStatus(_tmpFollowStatus);
        _item.setCreated(_tmpCreated);
        _item.setMember(_tmpMember);
        _item.setHideMyGroup(_tmpHideMyGroup);
        _item.setFlagText(_tmpFlagText);
        _item.setFlagColorBg(_tmpFlagColorBg);
        _item.setFlagColorText(_tmpFlagColorText);
        _result.add(_item);
      }
      // The finally below runs after this value is computed and before control returns to the
      // caller.
      return _result;
    } finally {
      // Cursor first, query second, the same cleanup order as the other reads, so both resources
      // are freed even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
