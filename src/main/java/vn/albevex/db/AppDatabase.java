/*
 * Declares the Room database that holds the photo and video tables. It registers DateConverter for
 * all entities and exposes one DAO getter per table. buildDatabase creates the instance over the
 * application context under a fixed file name.
 */
package vn.albevex.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import vn.albevex.db.converter.DateConverter;
import vn.albevex.db.dao.PhotoDao;
import vn.albevex.db.dao.VideoDao;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;

/**
 * Version 1 must match the version given to RoomOpenHelper.Delegate in the implementing class.
 * With exportSchema false, no schema file is written.
 */
@Database(entities = {PhotoEntity.class, VideoEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // This name is the database file name; changing it opens a new, empty database.
    public static final String DATABASE_NAME = "photo-backup-db";

    public abstract PhotoDao photoDao();

    public abstract VideoDao videoDao();

    public static AppDatabase buildDatabase(Context context) {
        // Some callers (the Drive upload's listeners) write from the main thread.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
