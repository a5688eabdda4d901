/*
 * Represents one photo both as a row of the photo table, keyed by a non-null string id, and as a
 * Parcelable that can travel in an Intent, as BackupActivity's photo list does. Parceling writes
 * every field, including the selection and edit flags, in a fixed order that the Parcel
 * constructor reads back the same way. Getters and setters expose the favorite flag and four
 * per-service backup flags, and getSizeDisplay turns the stored size string into a number.
 */
package vn.albevex.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity(tableName = "photo")
public class PhotoEntity implements Parcelable {
    private String url;
    private Date date;
    // bytes, as the media store gives it
    private String size;
    private boolean isCheck;
    private boolean isEdit;
    private String albumName;
    /**
     * Room keys the table on this string, so two entities with the same id map to one row.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private boolean isFavorite;
    private boolean isBackedUpDropbox;
    private boolean isBackedUpOneDriver;
    private boolean isBackedGoogleDriver;
    private boolean isBackedUpFlickr;

    public PhotoEntity(@NonNull String id, String url, Date date, String size, String albumName) {
        this.id = id;
        this.url = url;
        this.date = date;
        this.size = size;
        this.albumName = albumName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected PhotoEntity(Parcel in) {
        url = in.readString();
        long time = in.readLong();
        // -1 marks a null date, so a date whose time is exactly -1 ms also comes back as null.
        date = time == -1 ? null : new Date(time);
        size = in.readString();
        isCheck = in.readByte() != 0;
        isEdit = in.readByte() != 0;
        albumName = in.readString();
        id = in.readString();
        isFavorite = in.readByte() != 0;
        isBackedUpDropbox = in.readByte() != 0;
        isBackedUpOneDriver = in.readByte() != 0;
        isBackedGoogleDriver = in.readByte() != 0;
        isBackedUpFlickr = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // A null date is written as -1 because writeLong cannot carry null.
        dest.writeLong(date == null ? -1 : date.getTime());
        dest.writeString(size);
        // Booleans travel as one byte each, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeString(albumName);
        dest.writeString(id);
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isBackedUpDropbox ? 1 : 0));
        dest.writeByte((byte) (isBackedUpOneDriver ? 1 : 0));
        dest.writeByte((byte) (isBackedGoogleDriver ? 1 : 0));
        dest.writeByte((byte) (isBackedUpFlickr ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; unparceling goes through the protected constructor above.
     */
    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            return new PhotoEntity(in);
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public Date getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public double getSizeDisplay() {
        // A null size shows as 0; otherwise the string is parsed, so "2048" gives 2048.0, and a
        // non-numeric string throws NumberFormatException.
        return size == null ? 0 : Double.parseDouble(size);
    }

    public String getAlbumName() {
        return albumName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isBackedUpDropbox() {
        return isBackedUpDropbox;
    }

    public void setBackedUpDropbox(boolean backedUpDropbox) {
        isBackedUpDropbox = backedUpDropbox;
    }

    public boolean isBackedUpOneDriver() {
        return isBackedUpOneDriver;
    }

    public void setBackedUpOneDriver(boolean backedUpOneDriver) {
        isBackedUpOneDriver = backedUpOneDriver;
    }

    public boolean isBackedGoogleDriver() {
        return isBackedGoogleDriver;
    }

    public void setBackedGoogleDriver(boolean backedGoogleDriver) {
        isBackedGoogleDriver = backedGoogleDriver;
    }

    public boolean isBackedUpFlickr() {
        return isBackedUpFlickr;
    }

    public void setBackedUpFlickr(boolean backedUpFlickr) {
        isBackedUpFlickr = backedUpFlickr;
    }
}
