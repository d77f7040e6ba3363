/*
 * Implements MakeModelDao on a RoomDatabase. Three insertion adapters write makes, models and
 * trims with INSERT OR REPLACE, and each list is written in its own transaction. getMakes maps
 * each make row to a MakeEntity. getMakesWithModelsAndTrims reads the makes inside one transaction
 * and fills nested lists level by level. It first collects make ids as keys of empty lists, and
 * the model helper queries models by those keys. The model helper then collects model ids and
 * calls the trim helper before building each model. The helpers fill lists in place, so each must
 * run before the outer loop reads its map.
 */
package com.elmetia.android.vehicle.data.local;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmetia.android.vehicle.data.entities.MakeEntity;
import com.elmetia.android.vehicle.data.entities.MakeWithModelsAndTrims;
import com.elmetia.android.vehicle.data.entities.ModelEntity;
import com.elmetia.android.vehicle.data.entities.ModelWithTrims;
import com.elmetia.android.vehicle.data.entities.TrimEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MakeModelDao_Impl implements MakeModelDao {
  // Every query and transaction runs on this database, which the three adapters also share.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MakeEntity> __insertionAdapterOfMakeEntity;

  private final EntityInsertionAdapter<ModelEntity> __insertionAdapterOfModelEntity;

  private final EntityInsertionAdapter<TrimEntity> __insertionAdapterOfTrimEntity;

  public MakeModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a fixed statement with a bind that fills its placeholders from one
    // entity. A row whose id already exists is deleted and the new row written in its place.
    this.__insertionAdapterOfMakeEntity = new EntityInsertionAdapter<MakeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `make` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakeEntity value) {
        // Placeholders are 1-based and follow the column list: id goes to 1 and name to 2.
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL, because bindString is not given a null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__insertionAdapterOfModelEntity = new EntityInsertionAdapter<ModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `model` (`id`,`name`,`makeId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // makeId goes to the third placeholder; the model query later matches rows on this column.
        stmt.bindLong(3, value.getMakeId());
      }
    };
    this.__insertionAdapterOfTrimEntity = new EntityInsertionAdapter<TrimEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trim` (`id`,`name`,`modelId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrimEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // modelId goes to the third placeholder; the trim query later matches rows on this column.
        stmt.bindLong(3, value.getModelId());
      }
    };
  }

  @Override
  public void insertMakes(final List<MakeEntity> makes) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakeEntity.insert(makes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertModels(final List<ModelEntity> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Models commit in their own transaction, separate from insertMakes and insertTrims, so
      // committing one list does not depend on the others.
      __insertionAdapterOfModelEntity.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTrims(final List<TrimEntity> trims) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrimEntity.insert(trims);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MakeEntity> getMakes() {
    final String _sql = "SELECT * FROM make";
    // acquire takes a pooled query object sized for zero bind arguments; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the relation read, this single query runs outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // rather than giving -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from the row count, so an empty table gives an empty list, not null.
      final List<MakeEntity> _result = new ArrayList<MakeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MakeEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new MakeEntity(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MakeWithModelsAndTrims> getMakesWithModelsAndTrims() {
    final String _sql = "SELECT * FROM make";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The makes and their relations are read in one transaction, so they come from one snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // Keys are make ids and values are the lists the model helper fills in place.
        final LongSparseArray<ArrayList<ModelWithTrims>> _collectionModels = new LongSparseArray<ArrayList<ModelWithTrims>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The containsKey check makes a repeated make id keep its one list instead of replacing
          // it.
          if (!_collectionModels.containsKey(_tmpKey)) {
            _collectionModels.put(_tmpKey, new ArrayList<ModelWithTrims>());
          }
        }
        // Rewinds to before the first row, so the second pass over the same cursor starts at row
        // 0.
        _cursor.moveToPosition(-1);
        // This must run before the second pass, because it fills the lists in _collectionModels.
        // For example, makes 1 and 2 lead to one model query with IN (?,?), bound to 1 and 2.
        __fetchRelationshipmodelAscomElmetiaAndroidVehicleDataEntitiesModelWithTrims(_collectionModels);
        final List<MakeWithModelsAndTrims> _result = new ArrayList<MakeWithModelsAndTrims>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final MakeWithModelsAndTrims _item;
          final MakeEntity _tmpMake;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpMake = new MakeEntity(_tmpId,_tmpName);
          final ArrayList<ModelWithTrims> _tmpModelsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Every make id was put into the map in the first pass, so a make with no models gets an
          // empty list rather than null.
          _tmpModelsCollection = _collectionModels.get(_tmpKey_1);
          _item = new MakeWithModelsAndTrims(_tmpMake,_tmpModelsCollection);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. An exception skips
        // this line, and endTransaction then ends the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are listed, since every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each make's list with its models; their trims are fetched the same way first.
  private void __fetchRelationshipmodelAscomElmetiaAndroidVehicleDataEntitiesModelWithTrims(
      final LongSparseArray<ArrayList<ModelWithTrims>> _map) {
    // With no keys there are no makes to fill, so no query with an empty IN list is built.
    if (_map.isEmpty()) {
      return;
    }
    // A key set larger than SQLite's bind limit is fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchLongSparseArray splits the keys into chunks within the limit and calls this
      // method again on each chunk.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipmodelAscomElmetiaAndroidVehicleDataEntitiesModelWithTrims(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With 3 keys, appendPlaceholders writes "?,?,?", giving "... IN (?,?,?)".
    _stringBuilder.append("SELECT `id`,`name`,`makeId` FROM `model` WHERE `makeId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in sorted order, so placeholder i holds the i-th smallest make id.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex gives -1 rather than throwing. In that case no model is attached, and every
      // make's list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "makeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions match the explicit column order in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfMakeId = 2;
      // Keyed by model id, each value is the list the trim helper fills for that model.
      final LongSparseArray<ArrayList<TrimEntity>> _collectionTrims = new LongSparseArray<ArrayList<TrimEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // The first pass reads the model id in column 0, not makeId, because trims belong to
        // models.
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionTrims.containsKey(_tmpKey)) {
          _collectionTrims.put(_tmpKey, new ArrayList<TrimEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Trim lists are filled before any model is built, so each ModelWithTrims gets its complete
      // list. For example, models 10 and 11 lead to a trim query with IN (?,?), bound to 10 and
      // 11.
      __fetchRelationshiptrimAscomElmetiaAndroidVehicleDataEntitiesTrimEntity(_collectionTrims);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // This finds the list of the owning make by the row's makeId.
        final ArrayList<ModelWithTrims> _tmpRelation = _map.get(_tmpKey_1);
        // A model row whose makeId is not among the keys is skipped.
        if (_tmpRelation != null) {
          final ModelEntity _tmpModel;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpMakeId;
          _tmpMakeId = _cursor.getLong(_cursorIndexOfMakeId);
          _tmpModel = new ModelEntity(_tmpId,_tmpName,_tmpMakeId);
          final ArrayList<TrimEntity> _tmpTrimsCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // Every model id was put into the map in the first pass, so a model with no trims gets
          // an empty list.
          _tmpTrimsCollection = _collectionTrims.get(_tmpKey_2);
          final ModelWithTrims _item_1 = new ModelWithTrims(_tmpModel,_tmpTrimsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills each model's list with its trims.
  private void __fetchRelationshiptrimAscomElmetiaAndroidVehicleDataEntitiesTrimEntity(
      final LongSparseArray<ArrayList<TrimEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Model ids beyond the bind limit are chunked here, in the same way as make ids in the model
      // helper.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshiptrimAscomElmetiaAndroidVehicleDataEntitiesTrimEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`modelId` FROM `trim` WHERE `modelId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the modelId column is absent, nothing is added and every trim list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "modelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfModelId = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Trims are matched by modelId; a trim row (100, "Base", 10) is appended to the list under
        // key 10.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TrimEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TrimEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpModelId;
          _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
          _item_1 = new TrimEntity(_tmpId,_tmpName,_tmpModelId);
          // Trims are added in cursor order, and no sorting is applied here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
