package vn.albevex.ui.backup;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import vn.albevex.model.BackUpEntity;
import vn.albevex.ui.photo.PhotoManager;

/**
 * Uploads mListFile off the main thread. A subclass's doInBackground answers true when it uploaded
 * the files and falls back to this class's answer, false, when the upload failed. exception marks a
 * file that failed on the way; onPostExcuteStart then gets false.
 */
public abstract class BaseUploadFileTask extends AsyncTask<Void, Void, Boolean> {
    protected Context mContext;
    protected List<BackUpEntity> mListFile;
    protected boolean exception;

    public BaseUploadFileTask(Context context, List<BackUpEntity> listFile) {
        mContext = context;
        mListFile = listFile;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return false;
    }

    // type: 1 Dropbox, 2 OneDrive, 3 Google Drive, 4 Flickr. A photo has an id; a video only idVideo.
    protected void saveBackUp(String id, int idVideo, int type) {
        if (id != null) {
            PhotoManager.getInstance(mContext).updateBackUpPhotoItem(id, type);
        } else {
            PhotoManager.getInstance(mContext).updateBackUpVideoItem(idVideo, type);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onPostExcuteStart(result && !exception);
    }

    protected abstract void onPostExcuteStart(Boolean result);
}
