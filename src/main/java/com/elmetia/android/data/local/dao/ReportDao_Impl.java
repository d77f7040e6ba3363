/*
 * Persists and reads ReportEntity rows in the report table of a Room database by binding entity
 * fields to positional SQL parameters and mapping cursor columns back by name. Each write runs in
 * a transaction that commits only if setTransactionSuccessful is reached, so an exception rolls it
 * back in endTransaction. Fixed update and delete statements are compiled once as
 * SharedSQLiteStatement objects, acquired per call and released in finally. Reads take a pooled
 * RoomSQLiteQuery instead. Nullable Booleans are stored as NULL, 1 or 0, and any nonzero value
 * reads back as true.
 */
package com.elmetia.android.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmetia.android.data.local.entity.ReportEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ReportDao_Impl implements ReportDao {
  /**
   * Every statement here is compiled against this database, and every transaction is opened on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportEntity> __insertionAdapterOfReportEntity;

  private final EntityDeletionOrUpdateAdapter<ReportEntity> __deletionAdapterOfReportEntity;

  /**
   * Each shared statement keeps one compiled SQL text that later calls reuse, so only the bound
   * values change between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPermalink;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCriminalAndTrafficTerms;

  public ReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight entity fields to the eight placeholders in column order; changing either the
    // column list or a bind index would put values into the wrong columns.
    this.__insertionAdapterOfReportEntity = new EntityInsertionAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a report that clashes on a unique key overwrites the stored
        // row instead of failing.
        return "INSERT OR REPLACE INTO `report` (`permalink`,`lockedSections`,`content`,`cached`,`firstSeen`,`lastSeen`,`seen`,`termsAccepted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        // Absent String and Long fields are bound as SQL NULL explicitly, so the stored column
        // holds NULL rather than a default value.
        if (value.getPermalink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermalink());
        }
        if (value.getLockedSections() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLockedSections());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getCached() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCached());
        }
        if (value.getFirstSeen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFirstSeen());
        }
        if (value.getLastSeen() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastSeen());
        }
        // A nullable Boolean becomes a three-state Integer: null stays NULL, true binds 1 and
        // false binds 0. For example, seen = false stores 0 in parameter 7.
        final Integer _tmp;
        if (value.getSeen() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSeen() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.getTermsAccepted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getTermsAccepted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    // Only the permalink of the passed entity selects the row to remove; its other fields play no
    // part.
    this.__deletionAdapterOfReportEntity = new EntityDeletionOrUpdateAdapter<ReportEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `report` WHERE `permalink` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReportEntity value) {
        if (value.getPermalink() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPermalink());
        }
      }
    };
    // Parameters run content, lockedSections, cached, permalink, which must match the bind indexes
    // used in updateContent.
    this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE report SET content = ?, lockedSections = ?, cached = ? WHERE permalink = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPermalink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report WHERE permalink = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM report";
        return _query;
      }
    };
    // termsAccepted is parameter 1 as 1 or 0, and permalink is parameter 2.
    this.__preparedStmtOfUpdateCriminalAndTrafficTerms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE report SET termsAccepted = ? WHERE permalink = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ReportEntity report) {
    // Returns the SQLite row id from insertAndReturnId. The transaction is marked successful only
    // after the insert returns, so a failed insert leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReportEntity.insertAndReturnId(report);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ReportEntity reportEntity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed. The result is 0 when no row has that permalink
      // and 1 for a single match.
      _total +=__deletionAdapterOfReportEntity.handle(reportEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContent(final String data, final String lockedSections, final long cached,
      final String permalink) {
    // The argument named data is written to the content column, not to a column called data.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    if (data == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, data);
    }
    _argIndex = 2;
    if (lockedSections == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lockedSections);
    }
    _argIndex = 3;
    // cached is a primitive long, so unlike the other arguments it is never bound as NULL.
    _stmt.bindLong(_argIndex, cached);
    _argIndex = 4;
    // A null permalink binds NULL, and because permalink = NULL is never true in SQL, the update
    // then changes no rows.
    if (permalink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permalink);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it available for reuse even when the update
      // throws.
      __preparedStmtOfUpdateContent.release(_stmt);
    }
  }

  @Override
  public void deleteByPermalink(final String permalink) {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, bind, execute and release sequence as updateContent, removing every
    // row whose permalink equals the argument; the affected-row count is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPermalink.acquire();
    int _argIndex = 1;
    if (permalink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permalink);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPermalink.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement has no parameters, so there is no bind step; the whole report table is emptied
    // in one transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int exists(final String permalink) {
    // Counts matching rows rather than loading them, so callers get 0 when the report is absent
    // and the match count otherwise.
    final String _sql = "SELECT COUNT(*) FROM report WHERE  permalink = ?";
    // The 1 sizes the pooled query for one bound parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread and outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the 0 fallback only covers a cursor
      // with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateCriminalAndTrafficTerms(final String permalink, final boolean termsAccepted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCriminalAndTrafficTerms.acquire();
    int _argIndex = 1;
    // Stores true as 1 and false as 0, the same encoding the insertion adapter uses for
    // termsAccepted.
    final int _tmp = termsAccepted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (permalink == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permalink);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCriminalAndTrafficTerms.release(_stmt);
    }
  }

  @Override
  public Flowable<ReportEntity> findByPermalink(final String permalink) {
    // The query is bound once here and is not rebound on later re-runs, so every emission looks up
    // the same permalink.
    final String _sql = "SELECT * FROM report WHERE permalink = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (permalink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permalink);
    }
    // The Flowable re-runs the callable whenever Room reports a change to the report table, so
    // subscribers get the current row after each insert, update or delete there. The false
    // argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"report"}, new Callable<ReportEntity>() {
      @Override
      public ReportEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order, and a missing
          // column throws.
          final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
          final int _cursorIndexOfLockedSections = CursorUtil.getColumnIndexOrThrow(_cursor, "lockedSections");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final int _cursorIndexOfFirstSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "firstSeen");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeen");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAccepted");
          final ReportEntity _result;
          // Only the first matching row is mapped; when no row matches, the callable returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpPermalink;
            if (_cursor.isNull(_cursorIndexOfPermalink)) {
              _tmpPermalink = null;
            } else {
              _tmpPermalink = _cursor.getString(_cursorIndexOfPermalink);
            }
            final String _tmpLockedSections;
            if (_cursor.isNull(_cursorIndexOfLockedSections)) {
              _tmpLockedSections = null;
            } else {
              _tmpLockedSections = _cursor.getString(_cursorIndexOfLockedSections);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmpCached;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmpCached = null;
            } else {
              _tmpCached = _cursor.getLong(_cursorIndexOfCached);
            }
            final Long _tmpFirstSeen;
            if (_cursor.isNull(_cursorIndexOfFirstSeen)) {
              _tmpFirstSeen = null;
            } else {
              _tmpFirstSeen = _cursor.getLong(_cursorIndexOfFirstSeen);
            }
            final Long _tmpLastSeen;
            if (_cursor.isNull(_cursorIndexOfLastSeen)) {
              _tmpLastSeen = null;
            } else {
              _tmpLastSeen = _cursor.getLong(_cursorIndexOfLastSeen);
            }
            final Boolean _tmpSeen;
            // Stored 0 reads back as false and any other value as true. For example, 1 gives
            // Boolean.TRUE and NULL gives null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfSeen)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfSeen);
            }
            if (_tmp == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp != 0;
            }
            final Boolean _tmpTermsAccepted;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTermsAccepted);
            }
            if (_tmp_1 == null) {
              _tmpTermsAccepted = null;
            } else {
              _tmpTermsAccepted = _tmp_1 != 0;
            }
            _result = new ReportEntity(_tmpPermalink,_tmpLockedSections,_tmpContent,_tmpCached,_tmpFirstSeen,_tmpLastSeen,_tmpSeen,_tmpTermsAccepted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the callable reuses the bound query, so it goes back to the pool only when
      // the callable itself is finalized, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the Boolean and Long fields above are converted inline, so no
   * type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
