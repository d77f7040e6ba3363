/*
 * Stores, removes and reads complaint rows of a single SQLite table through Room, mapping each
 * ComplaintEntity to 21 columns and back. The constructor builds two statement adapters that the
 * suspend methods insertAll and deleteAll run inside a transaction. The suspend queries getAll,
 * getCount and hasComplaints bind a permalink into a pooled RoomSQLiteQuery and run it once on
 * Room's executor. The two paging factories bind their query once and hand it to every
 * LimitOffsetDataSource they create. Each filed or incident ComplaintDate is flattened into three
 * prefixed columns on write and rebuilt from them on read.
 */
package com.elmetia.android.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmetia.android.data.local.entity.ComplaintDate;
import com.elmetia.android.data.local.entity.ComplaintEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ComplaintDao against the RoomDatabase passed to the constructor. Every method runs
 * SQL through that one database, so all reads and writes share its connection pool, transactions
 * and table invalidation. The insert column order, the bind indexes and the three row-mapping
 * loops below must stay in step: adding or reordering a column means changing all of them
 * together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComplaintDao_Impl implements ComplaintDao {
  // Database handle shared by both adapters and every query. It runs transactions, opens cursors
  // and notifies paging sources when the complaint table changes.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that binds one ComplaintEntity's 21 values
  // to it. insertAll reuses it for every entity in a list.
  private final EntityInsertionAdapter<ComplaintEntity> __insertionAdapterOfComplaintEntity;

  // Holds the delete-by-id statement. deleteAll uses it to remove every entity it is given, one id
  // at a time.
  private final EntityDeletionOrUpdateAdapter<ComplaintEntity> __deletionAdapterOfComplaintEntity;

  // Both adapters are tied to this database at construction, so they always write to the same
  // database that the queries read from.
  public ComplaintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComplaintEntity = new EntityInsertionAdapter<ComplaintEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind index of each value: id is 1, permalink is 2, and so on
        // up to incident_isBest at 21. nullif turns a bound id of 0 into NULL and leaves any other
        // id unchanged. OR REPLACE means a row whose key matches an existing one replaces that row
        // instead of failing. Inserting the same id twice therefore leaves one row holding the
        // second entity's values.
        return "INSERT OR REPLACE INTO `complaint` (`id`,`permalink`,`year`,`make`,`model`,`component`,`crash`,`fire`,`manufacturer`,`summary`,`vin`,`productType`,`deathCount`,`injuredCount`,`odiNumber`,`filed_date`,`filed_timesSeen`,`filed_isBest`,`incident_date`,`incident_timesSeen`,`incident_isBest`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity in column order. Every nullable field is written as SQL NULL when it is
      // null, and as a string or a long otherwise, so no placeholder is left unbound from the
      // previous row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ComplaintEntity value) {
        // The id is a primitive long and is always bound. A value of 0 reaches nullif in the SQL
        // above.
        stmt.bindLong(1, value.getId());
        // The same null check is used for every object field below. Calling bindString or bindLong
        // with a null value is not possible, so the null case must be split off first.
        if (value.getPermalink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPermalink());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          // Integer fields such as year widen to long here. The read paths narrow them back with
          // getInt, so a stored value outside the int range would not come back intact.
          stmt.bindLong(3, value.getYear());
        }
        if (value.getMake() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMake());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getComponent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponent());
        }
        if (value.getCrash() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCrash());
        }
        if (value.getFire() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFire());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManufacturer());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSummary());
        }
        if (value.getVin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVin());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductType());
        }
        // deathCount, injuredCount and odiNumber follow the year pattern. They are nullable
        // integers bound as longs, or as NULL when unset.
        if (value.getDeathCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeathCount());
        }
        if (value.getInjuredCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getInjuredCount());
        }
        if (value.getOdiNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOdiNumber());
        }
        // The filed ComplaintDate is not a column of its own. Its date, timesSeen and isBest go
        // into filed_date, filed_timesSeen and filed_isBest at indexes 16 to 18.
        final ComplaintDate _tmpFiledDate = value.getFiledDate();
        if (_tmpFiledDate != null) {
          if (_tmpFiledDate.getDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFiledDate.getDate());
          }
          if (_tmpFiledDate.getTimesSeen() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpFiledDate.getTimesSeen());
          }
          // SQLite has no boolean type, so the nullable Boolean becomes three states: true is
          // bound as 1, false as 0, and null as NULL. The read paths turn any non-zero value back
          // into true.
          final Integer _tmp;
          if (_tmpFiledDate.isBest() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpFiledDate.isBest() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmp);
          }
        } else {
          // A missing filed date nulls all three of its columns. This matches the read side, where
          // all three being NULL is exactly what yields a null filedDate.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The incident date uses the same three-column layout at indexes 19 to 21, with the
        // incident_ prefix.
        final ComplaintDate _tmpIncidentDate = value.getIncidentDate();
        if (_tmpIncidentDate != null) {
          if (_tmpIncidentDate.getDate() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpIncidentDate.getDate());
          }
          if (_tmpIncidentDate.getTimesSeen() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpIncidentDate.getTimesSeen());
          }
          final Integer _tmp_1;
          if (_tmpIncidentDate.isBest() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpIncidentDate.isBest() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_1);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Deletion matches on the key alone. Two entities with the same id but different contents
    // delete the same row.
    this.__deletionAdapterOfComplaintEntity = new EntityDeletionOrUpdateAdapter<ComplaintEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `complaint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComplaintEntity value) {
        // Only the id is read from the entity. All other fields of the passed object are ignored,
        // and an id with no matching row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Suspend entry point: Room runs the Callable and resumes the caller with Unit through arg1. The
  // whole list is written in one transaction, so either every entity is stored or, if one insert
  // throws, none are. An empty list commits a transaction that changes nothing.
  @Override
  public Object insertAll(final List<ComplaintEntity> complaint,
      final Continuation<? super Unit> arg1) {
    // The true flag marks this as a write in a transaction, so Room runs it on its transaction
    // executor rather than on the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit begin, mark-successful and end steps form Room's transaction pattern. The
        // changes are committed only if setTransactionSuccessful ran before endTransaction.
        __db.beginTransaction();
        try {
          // Binds and executes the insert statement once per entity, in list order. A later
          // duplicate id replaces an earlier one through OR REPLACE.
          __insertionAdapterOfComplaintEntity.insert(complaint);
          // Reached only when every insert succeeded. If insert throws, this line is skipped and
          // the transaction is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, whether the work succeeded or threw, so the connection is
          // never left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Deletes each entity's row by id inside one transaction, resuming the caller with Unit. A
  // failure part way rolls back the deletions already made in this call.
  @Override
  public Object deleteAll(final List<ComplaintEntity> complaints,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete statement once per element. Entities whose id is absent from the table
          // simply affect zero rows.
          __deletionAdapterOfComplaintEntity.handleMultiple(complaints);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns every complaint for one permalink as a full list, newest filed date first. The list is
  // loaded in one pass on Room's query executor and the caller resumes through arg1.
  @Override
  public Object getAll(final String permalink, final Continuation<? super List<ComplaintEntity>> arg1) {
    // filed_date holds the date text bound by bindString, so DESC compares strings, not parsed
    // dates. SQLite sorts NULL as the smallest value, so rows without a filed date come last.
    final String _sql = "SELECT * FROM complaint WHERE permalink = ? ORDER BY complaint.filed_date DESC";
    // Takes a pooled statement with one placeholder. It is returned to the pool in the finally
    // block once the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null permalink is bound as NULL. In SQL, permalink = NULL is never true, so the query then
    // returns an empty list rather than rows with a null permalink.
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    // Lets Room cancel the running SQLite query if the calling coroutine is cancelled while the
    // cursor is being read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is needed for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ComplaintEntity>>() {
      @Override
      public List<ComplaintEntity> call() throws Exception {
        // Runs the bound statement directly. The false argument skips cursor copying, so the
        // cursor is read in place and must be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of once per row. Each
          // lookup fails if the column is missing from the result, which catches a schema that has
          // drifted from the SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
          final int _cursorIndexOfCrash = CursorUtil.getColumnIndexOrThrow(_cursor, "crash");
          final int _cursorIndexOfFire = CursorUtil.getColumnIndexOrThrow(_cursor, "fire");
          final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfDeathCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deathCount");
          final int _cursorIndexOfInjuredCount = CursorUtil.getColumnIndexOrThrow(_cursor, "injuredCount");
          final int _cursorIndexOfOdiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "odiNumber");
          final int _cursorIndexOfFiledDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filed_date");
          final int _cursorIndexOfFiledTimesSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "filed_timesSeen");
          final int _cursorIndexOfFiledIsBest = CursorUtil.getColumnIndexOrThrow(_cursor, "filed_isBest");
          final int _cursorIndexOfIncidentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_date");
          final int _cursorIndexOfIncidentTimesSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_timesSeen");
          final int _cursorIndexOfIncidentIsBest = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_isBest");
          // Pre-sizes the list to the row count, so adding rows does not grow the backing array.
          // An empty result gives an empty list, never null.
          final List<ComplaintEntity> _result = new ArrayList<ComplaintEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ComplaintEntity _item;
            final long _tmpId;
            // id is read without a null check because it is always present for a stored row. Every
            // other column goes through isNull first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            // getInt on a NULL column would return 0, so the isNull check is what keeps an unset
            // year distinct from year 0.
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final String _tmpMake;
            if (_cursor.isNull(_cursorIndexOfMake)) {
              _tmpMake = null;
            } else {
              _tmpMake = _cursor.getString(_cursorIndexOfMake);
            }
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            final String _tmpComponent;
            if (_cursor.isNull(_cursorIndexOfComponent)) {
              _tmpComponent = null;
            } else {
              _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
            }
            final String _tmpCrash;
            if (_cursor.isNull(_cursorIndexOfCrash)) {
              _tmpCrash = null;
            } else {
              _tmpCrash = _cursor.getString(_cursorIndexOfCrash);
            }
            final String _tmpFire;
            if (_cursor.isNull(_cursorIndexOfFire)) {
              _tmpFire = null;
            } else {
              _tmpFire = _cursor.getString(_cursorIndexOfFire);
            }
            final String _tmpManufacturer;
            if (_cursor.isNull(_cursorIndexOfManufacturer)) {
              _tmpManufacturer = null;
            } else {
              _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final Integer _tmpDeathCount;
            if (_cursor.isNull(_cursorIndexOfDeathCount)) {
              _tmpDeathCount = null;
            } else {
              _tmpDeathCount = _cursor.getInt(_cursorIndexOfDeathCount);
            }
            final Integer _tmpInjuredCount;
            if (_cursor.isNull(_cursorIndexOfInjuredCount)) {
              _tmpInjuredCount = null;
            } else {
              _tmpInjuredCount = _cursor.getInt(_cursorIndexOfInjuredCount);
            }
            final Integer _tmpOdiNumber;
            if (_cursor.isNull(_cursorIndexOfOdiNumber)) {
              _tmpOdiNumber = null;
            } else {
              _tmpOdiNumber = _cursor.getInt(_cursorIndexOfOdiNumber);
            }
            // Rebuilds the embedded filed date from its three prefixed columns, the mirror of the
            // bind step for indexes 16 to 18.
            final ComplaintDate _tmpFiledDate;
            // The ComplaintDate is null only when all three columns are NULL. So an object written
            // as (null, null, null) comes back as a null filedDate, while ("2020-01-02", null,
            // null) comes back as an object with just the date set.
            if (_cursor.isNull(_cursorIndexOfFiledDate) && _cursor.isNull(_cursorIndexOfFiledTimesSeen) && _cursor.isNull(_cursorIndexOfFiledIsBest)) {
              _tmpFiledDate = null;
            } else {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfFiledDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfFiledDate);
              }
              final Integer _tmpTimesSeen;
              if (_cursor.isNull(_cursorIndexOfFiledTimesSeen)) {
                _tmpTimesSeen = null;
              } else {
                _tmpTimesSeen = _cursor.getInt(_cursorIndexOfFiledTimesSeen);
              }
              final Boolean _tmpIsBest;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFiledIsBest)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFiledIsBest);
              }
              // Reverses the boolean encoding: NULL becomes null, 0 becomes false, and any other
              // value becomes true, so a stored 2 reads back as true.
              if (_tmp == null) {
                _tmpIsBest = null;
              } else {
                _tmpIsBest = _tmp != 0;
              }
              _tmpFiledDate = new ComplaintDate(_tmpDate,_tmpTimesSeen,_tmpIsBest);
            }
            final ComplaintDate _tmpIncidentDate;
            if (_cursor.isNull(_cursorIndexOfIncidentDate) && _cursor.isNull(_cursorIndexOfIncidentTimesSeen) && _cursor.isNull(_cursorIndexOfIncidentIsBest)) {
              _tmpIncidentDate = null;
            } else {
              final String _tmpDate_1;
              if (_cursor.isNull(_cursorIndexOfIncidentDate)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getString(_cursorIndexOfIncidentDate);
              }
              final Integer _tmpTimesSeen_1;
              if (_cursor.isNull(_cursorIndexOfIncidentTimesSeen)) {
                _tmpTimesSeen_1 = null;
              } else {
                _tmpTimesSeen_1 = _cursor.getInt(_cursorIndexOfIncidentTimesSeen);
              }
              final Boolean _tmpIsBest_1;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIncidentIsBest)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIncidentIsBest);
              }
              if (_tmp_1 == null) {
                _tmpIsBest_1 = null;
              } else {
                _tmpIsBest_1 = _tmp_1 != 0;
              }
              _tmpIncidentDate = new ComplaintDate(_tmpDate_1,_tmpTimesSeen_1,_tmpIsBest_1);
            }
            // Argument order must match the ComplaintEntity constructor. Two adjacent String
            // fields swapped here would still compile but would put each value in the wrong field.
            _item = new ComplaintEntity(_tmpId,_tmpPermalink,_tmpYear,_tmpMake,_tmpModel,_tmpComponent,_tmpCrash,_tmpFire,_tmpManufacturer,_tmpSummary,_tmpVin,_tmpProductType,_tmpDeathCount,_tmpInjuredCount,_tmpOdiNumber,_tmpFiledDate,_tmpIncidentDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor, then releases the statement back to the pool. Both run even if
          // mapping throws, so neither leaks; the statement is used once and is not reused after
          // this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Counts the rows for one permalink, resuming with the number through arg1. A null permalink
  // matches nothing and yields 0.
  @Override
  public Object getCount(final String permalink, final Continuation<? super Integer> arg1) {
    // COUNT(id) counts rows whose id is not NULL. Stored rows always have an id, so the result
    // equals the row count for that permalink.
    final String _sql = "SELECT COUNT(id) FROM complaint WHERE permalink = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always returns one row, so the branch that gives null
          // when no row comes back is a fallback that this query does not reach.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns a paging factory for one permalink and one component. Nothing is read here; rows are
  // fetched later, page by page, by the DataSource that create produces.
  @Override
  public DataSource.Factory<Integer, ComplaintEntity> getPagingSource(final String permalink,
      final String componentName) {
    // component is fixed by the WHERE clause, so ordering by it first has no effect. Within the
    // result, rows are in effect ordered by filed_date text, newest first.
    final String _sql = "SELECT * FROM complaint WHERE permalink = ? AND component = ? ORDER BY complaint.component, complaint.filed_date DESC";
    // The statement is bound with both arguments here, once. A null for either one makes its
    // comparison never true, so the factory yields no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    _argIndex = 2;
    if (componentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentName);
    }
    // The factory captures the single bound statement. Each DataSource it creates, including the
    // new ones made after an invalidation, runs the same query with the same arguments.
    return new DataSource.Factory<Integer, ComplaintEntity>() {
      @Override
      public LimitOffsetDataSource<ComplaintEntity> create() {
        // LimitOffsetDataSource wraps the statement with LIMIT and OFFSET for each page and
        // watches the complaint table. Any write through this DAO, such as insertAll or deleteAll,
        // invalidates it so the pager reloads. The flags ask for no transaction and for the table
        // observer to be registered at once.
        return new LimitOffsetDataSource<ComplaintEntity>(__db, _statement, false, true, "complaint") {
          // Called for each loaded page with a cursor over that page's rows only. The mapping is
          // the same one getAll uses, repeated so that a page becomes entities in the same way a
          // full list does.
          @Override
          protected List<ComplaintEntity> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(cursor, "permalink");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(cursor, "make");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(cursor, "model");
            final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(cursor, "component");
            final int _cursorIndexOfCrash = CursorUtil.getColumnIndexOrThrow(cursor, "crash");
            final int _cursorIndexOfFire = CursorUtil.getColumnIndexOrThrow(cursor, "fire");
            final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
            final int _cursorIndexOfDeathCount = CursorUtil.getColumnIndexOrThrow(cursor, "deathCount");
            final int _cursorIndexOfInjuredCount = CursorUtil.getColumnIndexOrThrow(cursor, "injuredCount");
            final int _cursorIndexOfOdiNumber = CursorUtil.getColumnIndexOrThrow(cursor, "odiNumber");
            final int _cursorIndexOfFiledDate = CursorUtil.getColumnIndexOrThrow(cursor, "filed_date");
            final int _cursorIndexOfFiledTimesSeen = CursorUtil.getColumnIndexOrThrow(cursor, "filed_timesSeen");
            final int _cursorIndexOfFiledIsBest = CursorUtil.getColumnIndexOrThrow(cursor, "filed_isBest");
            final int _cursorIndexOfIncidentDate = CursorUtil.getColumnIndexOrThrow(cursor, "incident_date");
            final int _cursorIndexOfIncidentTimesSeen = CursorUtil.getColumnIndexOrThrow(cursor, "incident_timesSeen");
            final int _cursorIndexOfIncidentIsBest = CursorUtil.getColumnIndexOrThrow(cursor, "incident_isBest");
            // Sized from the page cursor, so the list holds at most one page of entities.
            final List<ComplaintEntity> _result = new ArrayList<ComplaintEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ComplaintEntity _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpPermalink;
              if (cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = cursor.getString(_cursorIndexOfPermalink);
              }
              final Integer _tmpYear;
              if (cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = cursor.getInt(_cursorIndexOfYear);
              }
              final String _tmpMake;
              if (cursor.isNull(_cursorIndexOfMake)) {
                _tmpMake = null;
              } else {
                _tmpMake = cursor.getString(_cursorIndexOfMake);
              }
              final String _tmpModel;
              if (cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpComponent;
              if (cursor.isNull(_cursorIndexOfComponent)) {
                _tmpComponent = null;
              } else {
                _tmpComponent = cursor.getString(_cursorIndexOfComponent);
              }
              final String _tmpCrash;
              if (cursor.isNull(_cursorIndexOfCrash)) {
                _tmpCrash = null;
              } else {
                _tmpCrash = cursor.getString(_cursorIndexOfCrash);
              }
              final String _tmpFire;
              if (cursor.isNull(_cursorIndexOfFire)) {
                _tmpFire = null;
              } else {
                _tmpFire = cursor.getString(_cursorIndexOfFire);
              }
              final String _tmpManufacturer;
              if (cursor.isNull(_cursorIndexOfManufacturer)) {
                _tmpManufacturer = null;
              } else {
                _tmpManufacturer = cursor.getString(_cursorIndexOfManufacturer);
              }
              final String _tmpSummary;
              if (cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = cursor.getString(_cursorIndexOfSummary);
              }
              final String _tmpVin;
              if (cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = cursor.getString(_cursorIndexOfVin);
              }
              final String _tmpProductType;
              if (cursor.isNull(_cursorIndexOfProductType)) {
                _tmpProductType = null;
              } else {
                _tmpProductType = cursor.getString(_cursorIndexOfProductType);
              }
              final Integer _tmpDeathCount;
              if (cursor.isNull(_cursorIndexOfDeathCount)) {
                _tmpDeathCount = null;
              } else {
                _tmpDeathCount = cursor.getInt(_cursorIndexOfDeathCount);
              }
              final Integer _tmpInjuredCount;
              if (cursor.isNull(_cursorIndexOfInjuredCount)) {
                _tmpInjuredCount = null;
              } else {
                _tmpInjuredCount = cursor.getInt(_cursorIndexOfInjuredCount);
              }
              final Integer _tmpOdiNumber;
              if (cursor.isNull(_cursorIndexOfOdiNumber)) {
                _tmpOdiNumber = null;
              } else {
                _tmpOdiNumber = cursor.getInt(_cursorIndexOfOdiNumber);
              }
              final ComplaintDate _tmpFiledDate;
              // Same rule as in getAll: a null filed date is returned only when its date,
              // timesSeen and isBest columns are all NULL.
              if (cursor.isNull(_cursorIndexOfFiledDate) && cursor.isNull(_cursorIndexOfFiledTimesSeen) && cursor.isNull(_cursorIndexOfFiledIsBest)) {
                _tmpFiledDate = null;
              } else {
                final String _tmpDate;
                if (cursor.isNull(_cursorIndexOfFiledDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = cursor.getString(_cursorIndexOfFiledDate);
                }
                final Integer _tmpTimesSeen;
                if (cursor.isNull(_cursorIndexOfFiledTimesSeen)) {
                  _tmpTimesSeen = null;
                } else {
                  _tmpTimesSeen = cursor.getInt(_cursorIndexOfFiledTimesSeen);
                }
                final Boolean _tmpIsBest;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfFiledIsBest)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfFiledIsBest);
                }
                if (_tmp == null) {
                  _tmpIsBest = null;
                } else {
                  _tmpIsBest = _tmp != 0;
                }
                _tmpFiledDate = new ComplaintDate(_tmpDate,_tmpTimesSeen,_tmpIsBest);
              }
              final ComplaintDate _tmpIncidentDate;
              if (cursor.isNull(_cursorIndexOfIncidentDate) && cursor.isNull(_cursorIndexOfIncidentTimesSeen) && cursor.isNull(_cursorIndexOfIncidentIsBest)) {
                _tmpIncidentDate = null;
              } else {
                final String _tmpDate_1;
                if (cursor.isNull(_cursorIndexOfIncidentDate)) {
                  _tmpDate_1 = null;
                } else {
                  _tmpDate_1 = cursor.getString(_cursorIndexOfIncidentDate);
                }
                final Integer _tmpTimesSeen_1;
                if (cursor.isNull(_cursorIndexOfIncidentTimesSeen)) {
                  _tmpTimesSeen_1 = null;
                } else {
                  _tmpTimesSeen_1 = cursor.getInt(_cursorIndexOfIncidentTimesSeen);
                }
                final Boolean _tmpIsBest_1;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIncidentIsBest)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfIncidentIsBest);
                }
                if (_tmp_1 == null) {
                  _tmpIsBest_1 = null;
                } else {
                  _tmpIsBest_1 = _tmp_1 != 0;
                }
                _tmpIncidentDate = new ComplaintDate(_tmpDate_1,_tmpTimesSeen_1,_tmpIsBest_1);
              }
              // Builds the page entity with the same argument order as getAll, so the two paths
              // produce identical objects for the same row.
              _item = new ComplaintEntity(_tmpId,_tmpPermalink,_tmpYear,_tmpMake,_tmpModel,_tmpComponent,_tmpCrash,_tmpFire,_tmpManufacturer,_tmpSummary,_tmpVin,_tmpProductType,_tmpDeathCount,_tmpInjuredCount,_tmpOdiNumber,_tmpFiledDate,_tmpIncidentDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages through all complaints of one permalink, across every component. It has the same
  // statement ownership and invalidation behaviour as getPagingSource.
  @Override
  public DataSource.Factory<Integer, ComplaintEntity> getPagingSourceForAll(final String permalink) {
    // Rows are grouped by component in ascending text order, and within each component the newest
    // filed_date text comes first. With components "brakes" and "engine", for example, every
    // brakes row precedes every engine row.
    final String _sql = "SELECT * FROM complaint WHERE permalink = ? ORDER BY complaint.component ASC, complaint.filed_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    return new DataSource.Factory<Integer, ComplaintEntity>() {
      @Override
      public LimitOffsetDataSource<ComplaintEntity> create() {
        // Observes the same complaint table, so inserts or deletes for any permalink invalidate
        // this source and trigger a reload.
        return new LimitOffsetDataSource<ComplaintEntity>(__db, _statement, false, true, "complaint") {
          @Override
          protected List<ComplaintEntity> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(cursor, "permalink");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(cursor, "make");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(cursor, "model");
            final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(cursor, "component");
            final int _cursorIndexOfCrash = CursorUtil.getColumnIndexOrThrow(cursor, "crash");
            final int _cursorIndexOfFire = CursorUtil.getColumnIndexOrThrow(cursor, "fire");
            final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(cursor, "manufacturer");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(cursor, "vin");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
            final int _cursorIndexOfDeathCount = CursorUtil.getColumnIndexOrThrow(cursor, "deathCount");
            final int _cursorIndexOfInjuredCount = CursorUtil.getColumnIndexOrThrow(cursor, "injuredCount");
            final int _cursorIndexOfOdiNumber = CursorUtil.getColumnIndexOrThrow(cursor, "odiNumber");
            final int _cursorIndexOfFiledDate = CursorUtil.getColumnIndexOrThrow(cursor, "filed_date");
            final int _cursorIndexOfFiledTimesSeen = CursorUtil.getColumnIndexOrThrow(cursor, "filed_timesSeen");
            final int _cursorIndexOfFiledIsBest = CursorUtil.getColumnIndexOrThrow(cursor, "filed_isBest");
            final int _cursorIndexOfIncidentDate = CursorUtil.getColumnIndexOrThrow(cursor, "incident_date");
            final int _cursorIndexOfIncidentTimesSeen = CursorUtil.getColumnIndexOrThrow(cursor, "incident_timesSeen");
            final int _cursorIndexOfIncidentIsBest = CursorUtil.getColumnIndexOrThrow(cursor, "incident_isBest");
            final List<ComplaintEntity> _result = new ArrayList<ComplaintEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ComplaintEntity _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpPermalink;
              if (cursor.isNull(_cursorIndexOfPermalink)) {
                _tmpPermalink = null;
              } else {
                _tmpPermalink = cursor.getString(_cursorIndexOfPermalink);
              }
              final Integer _tmpYear;
              if (cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = cursor.getInt(_cursorIndexOfYear);
              }
              final String _tmpMake;
              if (cursor.isNull(_cursorIndexOfMake)) {
                _tmpMake = null;
              } else {
                _tmpMake = cursor.getString(_cursorIndexOfMake);
              }
              final String _tmpModel;
              if (cursor.isNull(_cursorIndexOfModel)) {
                _tmpModel = null;
              } else {
                _tmpModel = cursor.getString(_cursorIndexOfModel);
              }
              final String _tmpComponent;
              if (cursor.isNull(_cursorIndexOfComponent)) {
                _tmpComponent = null;
              } else {
                _tmpComponent = cursor.getString(_cursorIndexOfComponent);
              }
              final String _tmpCrash;
              if (cursor.isNull(_cursorIndexOfCrash)) {
                _tmpCrash = null;
              } else {
                _tmpCrash = cursor.getString(_cursorIndexOfCrash);
              }
              final String _tmpFire;
              if (cursor.isNull(_cursorIndexOfFire)) {
                _tmpFire = null;
              } else {
                _tmpFire = cursor.getString(_cursorIndexOfFire);
              }
              final String _tmpManufacturer;
              if (cursor.isNull(_cursorIndexOfManufacturer)) {
                _tmpManufacturer = null;
              } else {
                _tmpManufacturer = cursor.getString(_cursorIndexOfManufacturer);
              }
              final String _tmpSummary;
              if (cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = cursor.getString(_cursorIndexOfSummary);
              }
              final String _tmpVin;
              if (cursor.isNull(_cursorIndexOfVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = cursor.getString(_cursorIndexOfVin);
              }
              final String _tmpProductType;
              if (cursor.isNull(_cursorIndexOfProductType)) {
                _tmpProductType = null;
              } else {
                _tmpProductType = cursor.getString(_cursorIndexOfProductType);
              }
              final Integer _tmpDeathCount;
              if (cursor.isNull(_cursorIndexOfDeathCount)) {
                _tmpDeathCount = null;
              } else {
                _tmpDeathCount = cursor.getInt(_cursorIndexOfDeathCount);
              }
              final Integer _tmpInjuredCount;
              if (cursor.isNull(_cursorIndexOfInjuredCount)) {
                _tmpInjuredCount = null;
              } else {
                _tmpInjuredCount = cursor.getInt(_cursorIndexOfInjuredCount);
              }
              final Integer _tmpOdiNumber;
              if (cursor.isNull(_cursorIndexOfOdiNumber)) {
                _tmpOdiNumber = null;
              } else {
                _tmpOdiNumber = cursor.getInt(_cursorIndexOfOdiNumber);
              }
              final ComplaintDate _tmpFiledDate;
              // Same all-NULL test as the other two mappings. Writing a filed date with every
              // field null reads back as no filed date at all.
              if (cursor.isNull(_cursorIndexOfFiledDate) && cursor.isNull(_cursorIndexOfFiledTimesSeen) && cursor.isNull(_cursorIndexOfFiledIsBest)) {
                _tmpFiledDate = null;
              } else {
                final String _tmpDate;
                if (cursor.isNull(_cursorIndexOfFiledDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = cursor.getString(_cursorIndexOfFiledDate);
                }
                final Integer _tmpTimesSeen;
                if (cursor.isNull(_cursorIndexOfFiledTimesSeen)) {
                  _tmpTimesSeen = null;
                } else {
                  _tmpTimesSeen = cursor.getInt(_cursorIndexOfFiledTimesSeen);
                }
                final Boolean _tmpIsBest;
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfFiledIsBest)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfFiledIsBest);
                }
                if (_tmp == null) {
                  _tmpIsBest = null;
                } else {
                  _tmpIsBest = _tmp != 0;
                }
                _tmpFiledDate = new ComplaintDate(_tmpDate,_tmpTimesSeen,_tmpIsBest);
              }
              final ComplaintDate _tmpIncidentDate;
              if (cursor.isNull(_cursorIndexOfIncidentDate) && cursor.isNull(_cursorIndexOfIncidentTimesSeen) && cursor.isNull(_cursorIndexOfIncidentIsBest)) {
                _tmpIncidentDate = null;
              } else {
                final String _tmpDate_1;
                if (cursor.isNull(_cursorIndexOfIncidentDate)) {
                  _tmpDate_1 = null;
                } else {
                  _tmpDate_1 = cursor.getString(_cursorIndexOfIncidentDate);
                }
                final Integer _tmpTimesSeen_1;
                if (cursor.isNull(_cursorIndexOfIncidentTimesSeen)) {
                  _tmpTimesSeen_1 = null;
                } else {
                  _tmpTimesSeen_1 = cursor.getInt(_cursorIndexOfIncidentTimesSeen);
                }
                final Boolean _tmpIsBest_1;
                final Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIncidentIsBest)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getInt(_cursorIndexOfIncidentIsBest);
                }
                if (_tmp_1 == null) {
                  _tmpIsBest_1 = null;
                } else {
                  _tmpIsBest_1 = _tmp_1 != 0;
                }
                _tmpIncidentDate = new ComplaintDate(_tmpDate_1,_tmpTimesSeen_1,_tmpIsBest_1);
              }
              _item = new ComplaintEntity(_tmpId,_tmpPermalink,_tmpYear,_tmpMake,_tmpModel,_tmpComponent,_tmpCrash,_tmpFire,_tmpManufacturer,_tmpSummary,_tmpVin,_tmpProductType,_tmpDeathCount,_tmpInjuredCount,_tmpOdiNumber,_tmpFiledDate,_tmpIncidentDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reports whether at least one complaint exists for the permalink, resuming with the answer
  // through arg1. This is cheaper than getCount when only presence matters.
  @Override
  public Object hasComplaints(final String permalink, final Continuation<? super Boolean> arg1) {
    // EXISTS stops at the first matching row and always yields exactly one row holding 0 or 1. A
    // null permalink therefore gives 0, that is false.
    final String _sql = "SELECT EXISTS(SELECT * FROM complaint WHERE permalink = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Maps the 0 or 1 result to false or true. The null outcomes remain only as fallbacks
            // for a NULL value or a missing row, neither of which EXISTS produces.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Empty because no TypeConverter is used: the Boolean and embedded ComplaintDate conversions are
  // written out inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
