/*
 * Lazily created singleton that holds the in-memory photo list and keeps it in step with the
 * repository and MediaStore. setListPhoto saves scanned photos, reloads the full list from the
 * repository and sorts it newest first. The favorite, backup and position queries all work on that
 * list. Most repository writes are posted to one private HandlerThread, so they run one at a time
 * in posting order, off the caller's thread. setListPhoto and the updateBackUp*Item methods call
 * the repository directly on the caller's thread. Methods that iterate or index mListPhoto expect
 * setListPhoto to have run first.
 */
package vn.albevex.ui.photo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.albevex.PhotoBackupApp;
import vn.albevex.db.DataRepository;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.StringUtils;

public class PhotoManager {
    private Context mContext;
    private static PhotoManager instance = null;
    private List<PhotoEntity> mListPhoto;
    private boolean hasChange;
    private Handler mHandler;
    private DataRepository dataRepository;

    private PhotoManager() {

    }

    /**
     * Only the first call's context is stored; contexts passed on later calls are ignored.
     */
    public static PhotoManager getInstance(Context context) {
        if (instance == null) {
            instance = new PhotoManager();
            instance.mContext = context;
            // The application object must be a PhotoBackupApp, otherwise this cast throws
            // ClassCastException.
            instance.dataRepository = ((PhotoBackupApp) context.getApplicationContext()).getRepository();
            // The thread is started once here; its looper runs every posted repository task in
            // order.
            HandlerThread handlerThread = new HandlerThread("photo");
            handlerThread.start();
            instance.mHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                }
            };
        }
        return instance;
    }


    public List<PhotoEntity> getListPhoto() {
        return mListPhoto;
    }

    /**
     * index is a position in mListPhoto, such as one from findPhotoPosition. The MediaStore row is
     * deleted synchronously by file path, and the repository delete is queued. entity is captured
     * before remove, so the queued task still has its id.
     */
    public void deletePhoto(int index) {
        PhotoEntity entity = mListPhoto.get(index);
        mContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{entity.getUrl()});
        mHandler.post(() -> {
            dataRepository.deletePhoto(entity.getId());
        });
        mListPhoto.remove(index);
    }

    public void changeFavorite(PhotoEntity entity) {
        // The flag flips in memory at once, and the repository sees the new value only when the
        // posted task runs.
        entity.setFavorite(!entity.isFavorite());
        mHandler.post(() -> {
            dataRepository.updatePhotoFavorite(entity.getId(), entity.isFavorite());
        });
    }

    public void setListPhoto(List<PhotoEntity> listPhoto) {
        if (listPhoto != null) {
            // A null list skips saving, but the list is still reloaded from the repository.
            dataRepository.savePhotos(listPhoto);
        }
        mListPhoto = dataRepository.getAllPhotos();
        sortListPhoto();
    }

    public void sortListPhoto() {
        if (CollectionUtils.isEmpty(mListPhoto)) {
            return;
        }
        Collections.sort(mListPhoto, (o1, o2) -> {
            if (o1 != null && o2 != null) {
                // o2 is compared against o1, which orders by descending date. For example, a photo
                // dated day 5 sorts before one dated day 3.
                return o2.getDate().compareTo(o1.getDate());
            }
            return -1;
        });
    }

    public int findPhotoPosition(String id, List<PhotoEntity> listPhoto) {
        // Returns -1 for a null list, an empty id or no match. Otherwise it returns the index of
        // the first entity with an equal id.
        if (listPhoto == null || StringUtils.isEmpty(id)) {
            return -1;
        }
        int index = 0;
        for (PhotoEntity photoEntity : listPhoto) {
            if (photoEntity.getId().equals(id)) {
                return index;
            }
            index++;
        }
        return -1;
    }


    public boolean isHasChange() {
        return hasChange;
    }

    public void setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
    }

    public List<PhotoEntity> getListFavorite() {
        // Returns null for a null or empty list, but an empty list when photos exist and none is
        // favorite.
        if (CollectionUtils.isEmpty(mListPhoto)) {
            return null;
        }
        List<PhotoEntity> photoList = new ArrayList<>();
        for (PhotoEntity entity : mListPhoto) {
            if (entity.isFavorite()) {
                photoList.add(entity);
            }
        }
        return photoList;
    }

    public List<PhotoEntity> getListPhotoNeedBackUp() {
        // Collects the entities marked with setCheck. mListPhoto must already be set, because
        // there is no empty check here.
        List<PhotoEntity> photoList = new ArrayList<>();
        for (PhotoEntity entity : mListPhoto) {
            if (entity.isCheck()) {
                photoList.add(entity);
            }
        }
        return photoList;
    }

    public void resetState() {
        if (CollectionUtils.isEmpty(mListPhoto)) {
            return;
        }
        // After this, getListPhotoNeedBackUp returns an empty list until entities are checked
        // again.
        for (PhotoEntity entity : mListPhoto) {
            entity.setEdit(false);
            entity.setCheck(false);
        }
    }

    // type: 1 Dropbox, 2 OneDrive, 3 Google Drive, 4 Flickr
    public void setBackupDone(List<PhotoEntity> convertedPhotos, int type) {
        // A null or empty list posts nothing.
        if (CollectionUtils.isEmpty(convertedPhotos)) {
            return;
        }
        // Both the flags and the repository updates happen on the handler thread, not the
        // caller's. A type outside the listed four sets no flag but is still passed to
        // updateBackUpPhoto.
        mHandler.post(() -> {
            for (PhotoEntity photoEntity : convertedPhotos) {
                switch (type) {
                    case 1: {
                        photoEntity.setBackedUpDropbox(true);
                    }
                    break;
                    case 2: {
                        photoEntity.setBackedUpOneDriver(true);
                    }
                    break;
                    case 3: {
                        photoEntity.setBackedGoogleDriver(true);
                    }
                    break;
                    case 4: {
                        photoEntity.setBackedUpFlickr(true);
                    }
                    break;
                }
                dataRepository.updateBackUpPhoto(photoEntity.getId(), type);
            }
        });

    }

    public void updateBackUpPhotoItem(String id, int type) {
        // This runs on the caller's thread, unlike the posted work in setBackupDone.
        dataRepository.updateBackUpPhoto(id, type);
    }

    public void updateBackUpVideoItem(int id, int type) {
        dataRepository.updateBackUpVideo(id, type);
    }

    // type: 1 Dropbox, 2 OneDrive, 3 Google Drive, 4 Flickr
    public void setBackupVideoDone(List<VideoEntity> convertedVideos, int type) {
        // Mirrors setBackupDone for videos, whose ids are ints.
        if (CollectionUtils.isEmpty(convertedVideos)) {
            return;
        }
        // Flags are set and the repository is updated on the handler thread. An unlisted type sets
        // no flag but still reaches updateBackUpVideo.
        mHandler.post(() -> {
            for (VideoEntity videoEntity : convertedVideos) {
                switch (type) {
                    case 1: {
                        videoEntity.setBackupDrop(true);
                    }
                    break;
                    case 2: {
                        videoEntity.setBackupOne(true);
                    }
                    break;
                    case 3: {
                        videoEntity.setBackupDrive(true);
                    }
                    break;
                    case 4: {
                        videoEntity.setBackupFlick(true);
                    }
                    break;
                }
                dataRepository.updateBackUpVideo(videoEntity.getId(), type);
            }
        });

    }
}
