/*
 * Room DAO for the photo table, keyed by a String id. It offers a bulk insert, a delete by id, one
 * update per boolean flag column and a read of every row. Each update changes a single column of
 * the matching row.
 */
package vn.albevex.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import vn.albevex.model.PhotoEntity;

@Dao
public interface PhotoDao {
    /**
     * A row that conflicts with an existing one is ignored, so reinserting a known photo leaves
     * its stored flags unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<PhotoEntity> photos);

    @Query("DELETE FROM photo WHERE id = :id")
    void deletePhoto(String id);

    @Query("UPDATE photo SET isFavorite=:isFavorite WHERE id = :id")
    void updateFavorite(String id, boolean isFavorite);

    @Query("UPDATE photo SET isBackedGoogleDriver =:isBackup WHERE id = :id")
    void updateBackupGoolgeDriver(String id, boolean isBackup);

    @Query("UPDATE photo SET isBackedUpDropbox =:isBackup WHERE id = :id")
    void updateBackupDropbox(String id, boolean isBackup);

    @Query("UPDATE photo SET isBackedUpFlickr =:isBackup WHERE id = :id")
    void updateBackupFlickr(String id, boolean isBackup);

    @Query("UPDATE photo SET isBackedUpOneDriver =:isBackup WHERE id = :id")
    void updateBackupOneDriver(String id, boolean isBackup);

    @Query("SELECT * FROM photo")
    List<PhotoEntity> getAllPhotos();
}
