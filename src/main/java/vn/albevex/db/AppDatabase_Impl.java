/*
 * Implements AppDatabase for Room. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and checks the photo and video tables. It then lets the configured factory create
 * the SQLite open helper. The invalidation tracker watches the same two table names.
 * clearAllTables empties both in one transaction. The DAO getters lazily create one PhotoDao_Impl
 * and one VideoDao_Impl per database object, using double-checked locking on the volatile fields.
 */
package vn.albevex.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import vn.albevex.db.dao.PhotoDao;
import vn.albevex.db.dao.PhotoDao_Impl;
import vn.albevex.db.dao.VideoDao;
import vn.albevex.db.dao.VideoDao_Impl;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unsynchronized fast path in photoDao see a fully built DAO once another
   * thread has stored it.
   */
  private volatile PhotoDao _photoDao;

  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 must equal the version in AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Boolean-like columns are INTEGER NOT NULL, while url, date, size and albumName may be
        // null. In photo the id is TEXT, unlike the INTEGER id of video.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`url` TEXT, `date` INTEGER, `size` TEXT, `isCheck` INTEGER NOT NULL, `isEdit` INTEGER NOT NULL, `albumName` TEXT, `id` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isBackedUpDropbox` INTEGER NOT NULL, `isBackedUpOneDriver` INTEGER NOT NULL, `isBackedGoogleDriver` INTEGER NOT NULL, `isBackedUpFlickr` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER NOT NULL, `url` TEXT, `date` INTEGER, `size` REAL NOT NULL, `isFavorite` INTEGER NOT NULL, `isBackupDrive` INTEGER NOT NULL, `isBackupDrop` INTEGER NOT NULL, `isBackupFlick` INTEGER NOT NULL, `isBackupOne` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string written here and the one passed after the delegate must be identical, because
        // RoomOpenHelper compares the stored value with the expected one when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"241d7afbeb27a54281af7b15567f3532\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left for Room itself to
        // manage.
        _db.execSQL("DROP TABLE IF EXISTS `photo`");
        _db.execSQL("DROP TABLE IF EXISTS `video`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback that queries or observes tables already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column lists name, SQL type, whether it is NOT NULL, and its position in the
        // primary key, where 0 means not part of it. Here id is the single key column at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(12);
        _columnsPhoto.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsPhoto.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsPhoto.put("size", new TableInfo.Column("size", "TEXT", false, 0));
        _columnsPhoto.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0));
        _columnsPhoto.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0));
        _columnsPhoto.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0));
        _columnsPhoto.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPhoto.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsPhoto.put("isBackedUpDropbox", new TableInfo.Column("isBackedUpDropbox", "INTEGER", true, 0));
        _columnsPhoto.put("isBackedUpOneDriver", new TableInfo.Column("isBackedUpOneDriver", "INTEGER", true, 0));
        _columnsPhoto.put("isBackedGoogleDriver", new TableInfo.Column("isBackedGoogleDriver", "INTEGER", true, 0));
        _columnsPhoto.put("isBackedUpFlickr", new TableInfo.Column("isBackedUpFlickr", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "photo");
        // Any difference in columns, types, nullability, keys, foreign keys or indices between the
        // expected and the actual table aborts opening with this exception, which prints both
        // descriptions.
        if (! _infoPhoto.equals(_existingPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle photo(vn.albevex.model.PhotoEntity).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(9);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsVideo.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        // size is REAL NOT NULL here, while in photo it is nullable TEXT; each check must mirror
        // its own entity.
        _columnsVideo.put("size", new TableInfo.Column("size", "REAL", true, 0));
        _columnsVideo.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0));
        _columnsVideo.put("isBackupDrive", new TableInfo.Column("isBackupDrive", "INTEGER", true, 0));
        _columnsVideo.put("isBackupDrop", new TableInfo.Column("isBackupDrop", "INTEGER", true, 0));
        _columnsVideo.put("isBackupFlick", new TableInfo.Column("isBackupFlick", "INTEGER", true, 0));
        _columnsVideo.put("isBackupOne", new TableInfo.Column("isBackupOne", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "video");
        // The same comparison runs for video after photo has passed, so a photo mismatch is
        // reported first.
        if (! _infoVideo.equals(_existingVideo)) {
          throw new IllegalStateException("Migration didn't properly handle video(vn.albevex.model.VideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
      }
    }, "241d7afbeb27a54281af7b15567f3532");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so tests or custom setups can supply
    // their own SQLite layer.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the table names above, or observers of a table are never told about
    // its changes.
    return new InvalidationTracker(this, "photo","video");
  }

  @Override
  public void clearAllTables() {
    // Room raises an error here when this runs on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or, if one
      // statement fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even after a failure, and VACUUM only runs when no outer
      // transaction is open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PhotoDao photoDao() {
    // Once the DAO exists this path takes no lock; only the first calls contend for it.
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        // A second check inside the lock stops two threads that both saw null from creating two
        // DAOs.
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        // The same double-checked creation as photoDao, guarded by the same lock on this database
        // object.
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
