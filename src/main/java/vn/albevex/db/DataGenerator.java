/*
 * Reads every video row from the media store's external content table and turns each into a
 * VideoEntity holding the media store id, file path, date taken and size; a null cursor gives an
 * empty list.
 */
package vn.albevex.db;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.albevex.model.VideoEntity;

public class DataGenerator {

    // The media store's videos, as rows for the video table.
    public static List<VideoEntity> getAllVideoPath(Context context) {
        List<VideoEntity> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.SIZE};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            return videos;
        }
        // Column indexes 0 to 3 follow the projection order: id, path, date taken in epoch
        // milliseconds, then size.
        while (cursor.moveToNext()) {
            videos.add(new VideoEntity(cursor.getInt(0), cursor.getString(1),
                    new Date(cursor.getLong(2)), cursor.getDouble(3)));
        }
        cursor.close();
        return videos;
    }
}
