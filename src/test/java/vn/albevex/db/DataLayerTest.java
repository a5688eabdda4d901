/*
 * Exercises the data layer under Robolectric. Images and videos are written into the app's files
 * dir with chosen sizes and modification times and registered with FakeMediaStore. A
 * PhotoLoaderTask scan, DataGenerator and DataRepository then move them into the database, and
 * PhotoManager reads and changes them. AppStatics is reset before and after each test, and each
 * asynchronous step is awaited by polling with the main looper idled.
 */
package vn.albevex.db;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import vn.albevex.AppStatics;
import vn.albevex.PhotoBackupApp;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.photo.PhotoLoaderTask;
import vn.albevex.ui.photo.PhotoManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Every call here runs on the main thread, as the Drive upload's listeners do: none may throw.
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Application app;
    private FakeMediaStore store;
    /**
     * Fetched from the application after the reset in each setUp, so every test works against the
     * repository of its own run.
     */
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        AppStatics.reset();
        app = RuntimeEnvironment.getApplication();
        store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        repository = ((PhotoBackupApp) app).getRepository();
    }

    @After
    public void tearDown() throws Exception {
        AppStatics.reset();
    }

    @Test
    public void scanSavesEachPhotoAndManagerListsNewestFirst() throws Exception {
        // Modification times of 1500000000000, 1600000000000 and 1700000000000 ms order the files
        // as old, shot, recent, across two folders, so newest-first must read recent, shot, old.
        File old = image("DCIM/Camera/old.png", 10, 1500000000000L);
        File shot = image("Pictures/Screenshots/shot.png", 40, 1600000000000L);
        File recent = image("DCIM/Camera/recent.png", 90, 1700000000000L);
        scan();

        List<PhotoEntity> rows = repository.getAllPhotos();
        assertEquals(3, rows.size());
        for (PhotoEntity row : rows) {
            File file = new File(row.getUrl());
            // Each row must carry its file's modification time, its length as a decimal string and
            // its parent folder name, for example "Screenshots" for shot.png.
            assertEquals(file.lastModified(), row.getDate().getTime());
            assertEquals(String.valueOf(file.length()), row.getSize());
            assertEquals(file.getParentFile().getName(), row.getAlbumName());
        }
        List<PhotoEntity> list = PhotoManager.getInstance(app).getListPhoto();
        assertArrayEquals(new String[]{recent.getPath(), shot.getPath(), old.getPath()},
                new String[]{list.get(0).getUrl(), list.get(1).getUrl(), list.get(2).getUrl()});
    }

    @Test
    public void favouriteSurvivesRescanAndDeletedPhotoLeaves() throws Exception {
        image("DCIM/Camera/keep.png", 20, 1600000000000L);
        File gone = image("DCIM/Camera/gone.png", 30, 1500000000000L);
        scan();
        PhotoManager manager = PhotoManager.getInstance(app);
        // Index 0 is keep.png, the newer file, so keep.png becomes the favourite; the write lands
        // later, hence the await.
        manager.changeFavorite(manager.getListPhoto().get(0));
        await(() -> repository.getAllPhotos().stream().anyMatch(PhotoEntity::isFavorite));

        // The rescan must keep the favourite flag that is already stored rather than reset it.
        scan();
        assertEquals(1, manager.getListFavorite().size());
        assertTrue(manager.getListPhoto().get(0).isFavorite());

        // Index 1 is gone.png, the older file; deleting it must remove both the file on disk and
        // its row, and the rescan after it must not bring it back.
        manager.deletePhoto(1);
        await(() -> repository.getAllPhotos().size() == 1);
        assertFalse(gone.exists());
        scan();
        assertEquals(1, manager.getListPhoto().size());
        assertTrue(manager.getListPhoto().get(0).isFavorite());
    }

    @Test
    public void eachBackupTypeSetsOnlyItsFlag() throws Exception {
        LiveData<List<VideoEntity>> live = repository.loadAllVideo();
        // The empty observer only keeps the LiveData active so that its value is loaded and kept
        // current for getValue.
        live.observeForever(v -> { });
        // Types 1 to 4 line up with the flag arrays below: Dropbox, OneDrive, Google Drive,
        // Flickr. Photo "p"+type and video id type each get only the update of their own type.
        for (int type = 1; type <= 4; type++) {
            repository.savePhotos(Collections.singletonList(new PhotoEntity("p" + type, "/p" + type, null, "1", "a")));
            repository.insertVideo(Collections.singletonList(new VideoEntity(type, "/v" + type, null, 1)));
            PhotoManager.getInstance(app).updateBackUpPhotoItem("p" + type, type);
            PhotoManager.getInstance(app).updateBackUpVideoItem(type, type);
        }
        for (PhotoEntity p : repository.getAllPhotos()) {
            boolean[] flags = {p.isBackedUpDropbox(), p.isBackedUpOneDriver(), p.isBackedGoogleDriver(), p.isBackedUpFlickr()};
            // For example, "p3" gives substring "3" and only(3) = {false, false, true, false}.
            assertArrayEquals(p.getId(), only(Integer.parseInt(p.getId().substring(1))), flags);
        }
        // Waits until the fourth video, the last one updated, shows its Flickr flag, so the
        // earlier updates are in the value as well.
        await(() -> live.getValue() != null && live.getValue().size() == 4 && live.getValue().get(3).isBackupFlick());
        for (VideoEntity v : live.getValue()) {
            boolean[] flags = {v.isBackupDrop(), v.isBackupOne(), v.isBackupDrive(), v.isBackupFlick()};
            assertArrayEquals("video " + v.getId(), only(v.getId()), flags);
        }
    }

    @Test
    public void deviceVideosReachLiveDataAndDeletedVideoLeaves() throws Exception {
        File first = video("DCIM/Camera/first.mp4", 100, 1600000000000L);
        File second = video("Movies/second.mp4", 300, 1700000000000L);
        LiveData<List<VideoEntity>> live = repository.loadAllVideo();
        live.observeForever(v -> { });
        List<VideoEntity> videos = DataGenerator.getAllVideoPath(app);
        repository.insertVideo(videos);
        await(() -> live.getValue() != null && live.getValue().size() == 2);
        for (VideoEntity v : live.getValue()) {
            // Rows are matched to files by id, which assumes DataGenerator returned first.mp4 as
            // its first entry.
            File file = v.getId() == videos.get(0).getId() ? first : second;
            assertEquals(file.getPath(), v.getUrl());
            assertEquals(file.lastModified(), v.getDate().getTime());
            assertEquals(file.length(), (long) v.getSize());
        }

        repository.deleteVideo(videos.get(0));
        await(() -> live.getValue().size() == 1);
        assertEquals(second.getPath(), live.getValue().get(0).getUrl());
    }

    /**
     * The type must be in 1 to 4; it sets the one matching slot, and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static boolean[] only(int type) {
        boolean[] flags = new boolean[4];
        flags[type - 1] = true;
        return flags;
    }

    private void scan() throws Exception {
        // A one-slot array lets the listener lambda record the result. Any non-null list, even an
        // empty one, counts as the scan having finished.
        Object[] done = {null};
        PhotoLoaderTask task = new PhotoLoaderTask(app);
        task.setListener(list -> done[0] = list);
        task.execute();
        await(() -> done[0] != null);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 tries, 20 ms apart, each idling the main looper; the final check fails with
        // "timed out" if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private File image(String path, int side, long time) throws Exception {
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        // The side length makes each PNG a different size, so the length check tells the rows
        // apart.
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, because writing the file would overwrite the
        // modification time.
        file.setLastModified(time);
        store.addImage(file);
        return file;
    }

    private File video(String path, int bytes, long time) throws Exception {
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Zero bytes are enough, since only the length is checked.
            out.write(new byte[bytes]);
        }
        file.setLastModified(time);
        store.addVideo(file);
        return file;
    }

}
