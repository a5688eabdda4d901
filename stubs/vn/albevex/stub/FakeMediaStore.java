/*
 * Stands in for the device's media store (authority "media"), which the host does not have: the
 * external images and video tables, with rows computed from the real files it is pointed at
 * (_id, _data, bucket_display_name = the parent folder, datetaken = the file's time in ms,
 * _size, mime_type). Query honours the projection and "_data=?"; delete with "_data=?" removes
 * the row and the file. Register it in a Robolectric test or example with
 * Robolectric.setupContentProvider(FakeMediaStore.class, "media"), then addImage/addVideo.
 */
package vn.albevex.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class FakeMediaStore extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "bucket_display_name", "datetaken", "_size", "mime_type"};

    private final Map<Integer, File> images = new LinkedHashMap<>();
    private final Map<Integer, File> videos = new LinkedHashMap<>();
    private int nextId = 1;

    public synchronized int addImage(File file) {
        images.put(nextId, file);
        return nextId++;
    }

    public synchronized int addVideo(File file) {
        videos.put(nextId, file);
        return nextId++;
    }

    private Map<Integer, File> table(Uri uri) {
        if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) return images;
        if (MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri)) return videos;
        return null;
    }

    // No selection matches every row; "_data=?" matches the file with that path.
    private static boolean matches(File file, String selection, String[] args) {
        return selection == null || file.getPath().equals(args[0]);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<Integer, File> table = table(uri);
        if (table == null) return null;
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map.Entry<Integer, File> row : table.entrySet()) {
            File file = row.getValue();
            if (!file.exists() || !matches(file, selection, selectionArgs)) continue;
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": values[i] = row.getKey(); break;
                    case "_data": values[i] = file.getPath(); break;
                    case "bucket_display_name": values[i] = file.getParentFile().getName(); break;
                    case "datetaken": values[i] = file.lastModified(); break;
                    case "_size": values[i] = file.length(); break;
                    case "mime_type": values[i] = URLConnection.guessContentTypeFromName(file.getName()); break;
                }
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Integer, File> table = table(uri);
        if (table == null || selection == null) return 0;
        int count = 0;
        for (Integer id : table.keySet().toArray(new Integer[0])) {
            File file = table.get(id);
            if (matches(file, selection, selectionArgs)) {
                table.remove(id);
                file.delete();
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
