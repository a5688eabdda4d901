/*
 * Room DAO for the video table, keyed by an int id. It inserts lists while ignoring conflicting
 * rows, deletes a given entity, and sets the favorite flag or one of four backup flags per video.
 * Every update takes the flag first and the id second.
 */
package vn.albevex.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import vn.albevex.model.VideoEntity;

@Dao
public interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(List<VideoEntity> videos);

    /**
     * Room finds the row to delete by the entity's primary key, not by its other fields.
     */
    @Delete
    void deleteVideo(VideoEntity video);

    @Query("UPDATE video SET isFavorite=:isFavorite WHERE id = :id")
    void updateFavorite(boolean isFavorite, int id);

    @Query("UPDATE video SET isBackupDrive=:isBackupDrive WHERE id = :idVideo")
    void updateBackupDriveVideo(boolean isBackupDrive, int idVideo);

    @Query("UPDATE video SET isBackupDrop=:isBackupDrop WHERE id = :idVideo")
    void updateBackupDropVideo(boolean isBackupDrop, int idVideo);

    @Query("UPDATE video SET isBackupFlick=:isBackupFlick WHERE id = :idVideo")
    void updateBackupFlickVideo(boolean isBackupFlick, int idVideo);

    @Query("UPDATE video SET isBackupOne=:isBackupOne WHERE id = :idVideo")
    void updateBackupOneVideo(boolean isBackupOne, int idVideo);

    /**
     * The returned LiveData re-runs the query and emits a new list whenever the video table
     * changes.
     */
    @Query("SELECT * FROM video")
    LiveData <List<VideoEntity>> loadAllVideo() ;
}
