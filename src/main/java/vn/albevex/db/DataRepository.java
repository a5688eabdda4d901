/*
 * Gives callers one entry point to the photo and video tables and passes each call straight to the
 * matching DAO. The backup methods map a numeric service code to one of four DAO calls, each
 * setting that service's flag to true. loadAllVideo returns an observable list rather than a
 * snapshot.
 */
package vn.albevex.db;

import android.arch.lifecycle.LiveData;

import java.util.List;

import vn.albevex.db.dao.PhotoDao;
import vn.albevex.db.dao.VideoDao;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;

public class DataRepository {
    private final PhotoDao photoDao;
    private final VideoDao videoDao;

    public DataRepository(AppDatabase database) {
        photoDao = database.photoDao();
        videoDao = database.videoDao();
    }

    public void savePhotos(List<PhotoEntity> photos) {
        photoDao.insertAll(photos);
    }

    public List<PhotoEntity> getAllPhotos() {
        return photoDao.getAllPhotos();
    }

    public void deletePhoto(String id) {
        photoDao.deletePhoto(id);
    }

    public void updatePhotoFavorite(String id, boolean isFavorite) {
        photoDao.updateFavorite(id, isFavorite);
    }

    // type: 1 Dropbox, 2 OneDrive, 3 Google Drive, 4 Flickr
    public void updateBackUpPhoto(String id, int type) {
        // A type outside 1 to 4 matches no case and changes nothing; the flag is only ever set to
        // true here, never cleared.
        switch (type) {
            case 1:
                photoDao.updateBackupDropbox(id, true);
                break;
            case 2:
                photoDao.updateBackupOneDriver(id, true);
                break;
            case 3:
                photoDao.updateBackupGoolgeDriver(id, true);
                break;
            case 4:
                photoDao.updateBackupFlickr(id, true);
                break;
        }
    }

    // type: 1 Dropbox, 2 OneDrive, 3 Google Drive, 4 Flickr
    public void updateBackUpVideo(int id, int type) {
        switch (type) {
            case 1:
                // The video DAO takes the flag before the id, the reverse of the photo DAO's
                // argument order.
                videoDao.updateBackupDropVideo(true, id);
                break;
            case 2:
                videoDao.updateBackupOneVideo(true, id);
                break;
            case 3:
                videoDao.updateBackupDriveVideo(true, id);
                break;
            case 4:
                videoDao.updateBackupFlickVideo(true, id);
                break;
        }
    }

    public void insertVideo(List<VideoEntity> videos) {
        videoDao.insertAll(videos);
    }

    public void deleteVideo(VideoEntity video) {
        videoDao.deleteVideo(video);
    }

    public void updateFavorite(boolean isFavorite, int id) {
        videoDao.updateFavorite(isFavorite, id);
    }

    /**
     * The returned list refreshes itself whenever the video table changes.
     */
    public LiveData<List<VideoEntity>> loadAllVideo() {
        return videoDao.loadAllVideo();
    }
}
