/*
 * Reads every image row from MediaStore's external images table on a background thread and turns
 * each into a PhotoEntity. It then hands that list to PhotoManager, which saves it through the
 * repository and reloads its own sorted copy. Finally it delivers the built list to the listener
 * on the main thread. Create a new task for each scan, and set the listener before execute so
 * onPostExecute finds it.
 */
package vn.albevex.ui.photo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vn.albevex.model.PhotoEntity;

public class PhotoLoaderTask extends AsyncTask<Void, Void, List<PhotoEntity>> {

    private Context mContext;
    private PhotoLoaderCallback mListener;

    public PhotoLoaderTask(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected List<PhotoEntity> doInBackground(Void... voids) {
        List<PhotoEntity> photoList = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID};

        // With no selection or sort order, this returns all rows in the provider's default order.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null,
                null, null);
        // Without a cursor, the task returns null and PhotoManager is not updated. onPostExecute
        // then passes null to the listener.
        if (cursor == null) {
            return null;
        }
        // Each lookup throws IllegalArgumentException if the column is absent from the projection.
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int date_taken_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN);
        int bytes_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
        int bucket_idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        int id_info = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);

        while (cursor.moveToNext()) {
            String _id = cursor.getString(id_info);
            String absoluteBitmapPath = cursor.getString(column_index_data);
            // DATE_TAKEN is read as a long and passed straight to Date(long), which takes
            // milliseconds since the epoch.
            long date = cursor.getLong(date_taken_index);
            String bytesPahoto = cursor.getString(bytes_column_index);
            String bucketName = cursor.getString(bucket_idx);
            PhotoEntity photo = new PhotoEntity(_id, absoluteBitmapPath, new Date(date), bytesPahoto, bucketName);
            photoList.add(photo);
        }
        cursor.close();
        // This runs on the background thread, so the repository save and reload inside
        // setListPhoto stay off the main thread.
        PhotoManager.getInstance(mContext).setListPhoto(photoList);
        // The listener receives this freshly built, unsorted list, not PhotoManager's reloaded and
        // sorted one.
        return photoList;
    }

    @Override
    protected void onPostExecute(List<PhotoEntity> photoList) {
        super.onPostExecute(photoList);
        if (mListener != null) {
            // Runs on the main thread, after doInBackground returns.
            mListener.onLoadDone(photoList);
        }
    }

    public void setListener(PhotoLoaderCallback listener) {
        mListener = listener;
    }

    public interface PhotoLoaderCallback {
        void onLoadDone(List<PhotoEntity> photoList);
    }
}
