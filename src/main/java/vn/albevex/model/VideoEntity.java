/*
 * Represents one video as a row of the video table and as a Serializable that can be passed whole
 * in an Intent extra, as BackupActivity's video list is. The constructor fills the stored fields,
 * the favorite and backup flags start false and change through setters, and equality and hashing
 * rest on the id alone.
 */
package vn.albevex.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

@Entity(tableName = "video")
public class VideoEntity implements Serializable {
    // the media store _ID
    @PrimaryKey
    private int id;
    private String url;
    private Date date;
    // bytes
    private double size;
    private boolean isFavorite;
    private boolean isBackupDrive;
    private boolean isBackupDrop;
    private boolean isBackupFlick;
    private boolean isBackupOne;

    public VideoEntity(int id, String url, Date date, double size) {
        this.id = id;
        this.url = url;
        this.date = date;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Date getDate() {
        return date;
    }

    public double getSize() {
        return size;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isBackupDrive() {
        return isBackupDrive;
    }

    public void setBackupDrive(boolean backupDrive) {
        isBackupDrive = backupDrive;
    }

    public boolean isBackupDrop() {
        return isBackupDrop;
    }

    public void setBackupDrop(boolean backupDrop) {
        isBackupDrop = backupDrop;
    }

    public boolean isBackupFlick() {
        return isBackupFlick;
    }

    public void setBackupFlick(boolean backupFlick) {
        isBackupFlick = backupFlick;
    }

    public boolean isBackupOne() {
        return isBackupOne;
    }

    public void setBackupOne(boolean backupOne) {
        isBackupOne = backupOne;
    }

    // Two copies of one video (each tab holds its own) are the same video.
    @Override
    public boolean equals(Object o) {
        // Only the id is compared; two objects with different flags or paths are still equal, so
        // list lookups and removals match by id.
        return o instanceof VideoEntity && ((VideoEntity) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, consistent with equals; id 42 hashes to 42.
        return id;
    }
}
