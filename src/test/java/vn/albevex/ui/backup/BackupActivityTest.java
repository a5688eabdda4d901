/*
 * UI tests of BackupActivity under Robolectric. Photos or videos reach the screen through the
 * "key_list" and "key_type" extras. The Google Drive sign-in is answered through
 * GoogleSignInActivity, while OneDrive signs in or out with one click. A backup is judged by the
 * copies it leaves under the files dir's "drive" and "onedrive" folders, by the latest toast, and
 * by the flags stored in DataRepository. An upload disables its button until it finishes, so
 * backUp polls for the button to come back.
 */
package vn.albevex.ui.backup;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import vn.albevex.AppStatics;
import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.db.DataRepository;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    private PhotoBackupApp app;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        AppStatics.reset();
        app = (PhotoBackupApp) RuntimeEnvironment.getApplication();
        repository = app.getRepository();
    }

    @After
    public void tearDown() throws Exception {
        AppStatics.reset();
    }

    // The job: two photos from Photo clean are signed in, backed up to both services, signed out.
    @Test
    public void backsUpPhotosToBothServicesAndSignsOut() throws Exception {
        // The lengths 10 and 20 match the size strings given to the entities below.
        File a = writeFile("a.png", 10);
        File b = writeFile("b.png", 20);
        ArrayList<PhotoEntity> photos = new ArrayList<>(Arrays.asList(
                new PhotoEntity("1", a.getPath(), new Date(), "10", "Camera"),
                new PhotoEntity("2", b.getPath(), new Date(), "20", "Camera")));
        Activity activity = openWithPhotos(photos);
        assertEquals("Files to back up: 2", text(activity, R.id.tvCount));
        assertEquals("Not signed in", text(activity, R.id.tvGoogleDriveStatus));
        assertEquals("Not signed in", text(activity, R.id.tvOneDriveStatus));
        // Backing up is disabled until that service is signed in.
        assertFalse(activity.findViewById(R.id.btnGoogleDriveBackup).isEnabled());

        signInGoogle(activity, Activity.RESULT_OK);
        activity.findViewById(R.id.btnOneDriveSign).performClick();
        // Idled so the updates posted by both sign-ins show before the texts are read.
        idle();
        assertEquals("Signed in", text(activity, R.id.tvGoogleDriveStatus));
        assertEquals("Signed in", text(activity, R.id.tvOneDriveStatus));
        assertEquals("Sign out", text(activity, R.id.btnGoogleDriveSign));

        backUp(activity, R.id.btnGoogleDriveBackup);
        backUp(activity, R.id.btnOneDriveBackup);
        assertEquals("Backup finished", ShadowToast.getTextOfLatestToast());
        // Each file must arrive byte for byte under its own name in each service's folder, for
        // example files/drive/a.png.
        for (File file : new File[]{a, b}) {
            for (String service : new String[]{"drive", "onedrive"}) {
                assertArrayEquals(Files.readAllBytes(file.toPath()),
                        Files.readAllBytes(new File(new File(app.getFilesDir(), service), file.getName()).toPath()));
            }
        }
        for (PhotoEntity photo : repository.getAllPhotos()) {
            assertTrue(photo.isBackedGoogleDriver() && photo.isBackedUpOneDriver());
        }

        // The same sign buttons now read "Sign out" and sign each service out.
        activity.findViewById(R.id.btnGoogleDriveSign).performClick();
        activity.findViewById(R.id.btnOneDriveSign).performClick();
        idle();
        assertEquals("Not signed in", text(activity, R.id.tvGoogleDriveStatus));
        assertEquals("Not signed in", text(activity, R.id.tvOneDriveStatus));
        assertFalse(activity.findViewById(R.id.btnOneDriveBackup).isEnabled());
    }

    // An upload that the service refuses (a folder stands under the file's name) is reported as a
    // failure and leaves the photo unmarked, on both services.
    @Test
    public void aRefusedUploadReportsFailure() throws Exception {
        File a = writeFile("a.png", 10);
        // A directory standing at the upload's target name makes both services refuse a.png.
        new File(app.getFilesDir(), "drive/a.png").mkdirs();
        new File(app.getFilesDir(), "onedrive/a.png").mkdirs();
        ArrayList<PhotoEntity> photos = new ArrayList<>(Arrays.asList(
                new PhotoEntity("1", a.getPath(), new Date(), "10", "Camera")));
        Activity activity = openWithPhotos(photos);
        signInGoogle(activity, Activity.RESULT_OK);
        activity.findViewById(R.id.btnOneDriveSign).performClick();
        for (int button : new int[]{R.id.btnGoogleDriveBackup, R.id.btnOneDriveBackup}) {
            // Cleared so the assertion reads this button's toast and not the one left by the
            // previous loop.
            ShadowToast.reset();
            backUp(activity, button);
            assertEquals("Backup failed", ShadowToast.getTextOfLatestToast());
        }
        PhotoEntity photo = repository.getAllPhotos().get(0);
        assertFalse(photo.isBackedGoogleDriver() || photo.isBackedUpOneDriver());
    }

    // A video is marked by its int id, only with the flag of the service it went to (3 Google Drive,
    // 2 OneDrive); a video not handed over stays unmarked.
    @Test
    public void videoGetsOnlyTheFlagOfItsService() throws Exception {
        File v1 = writeFile("v1.mp4", 30);
        File v2 = writeFile("v2.mp4", 40);
        // Both videos are stored, but only video 7 is handed to the screen, so video 8 must stay
        // unmarked.
        repository.insertVideo(Arrays.asList(new VideoEntity(7, v1.getPath(), new Date(), 30),
                new VideoEntity(8, v2.getPath(), new Date(), 40)));
        Activity activity = openWithVideos(new VideoEntity(7, v1.getPath(), new Date(), 30));
        signInGoogle(activity, Activity.RESULT_OK);
        backUp(activity, R.id.btnGoogleDriveBackup);
        assertTrue(new File(app.getFilesDir(), "drive/v1.mp4").exists());
        // Indexes assume the stored videos come back in id order, 7 first and then 8.
        List<VideoEntity> videos = videos();
        assertTrue(videos.get(0).isBackupDrive());
        assertFalse(videos.get(0).isBackupOne());
        assertFalse(videos.get(1).isBackupDrive());

        activity.findViewById(R.id.btnOneDriveSign).performClick();
        backUp(activity, R.id.btnOneDriveBackup);
        videos = videos();
        // Video 7 now also carries the OneDrive flag, and video 8 still has none.
        assertTrue(videos.get(0).isBackupOne());
        assertFalse(videos.get(1).isBackupOne());
    }

    // A refused Google sign-in leaves it signed out; a saved session comes back when the screen
    // opens again, and a signed-out one does not.
    @Test
    public void refusedSignInStaysOutAndSavedSessionIsRestored() throws Exception {
        Activity first = openWithVideos();
        // With RESULT_CANCELED, signInGoogle does not build the sign-in activity and only the
        // refusal is delivered.
        signInGoogle(first, Activity.RESULT_CANCELED);
        assertEquals("Not signed in", text(first, R.id.tvGoogleDriveStatus));
        assertEquals("Sign in", text(first, R.id.btnGoogleDriveSign));

        signInGoogle(first, Activity.RESULT_OK);
        first.findViewById(R.id.btnOneDriveSign).performClick();
        // A fresh screen with no videos must pick up both sessions saved by the first screen.
        Activity second = openWithVideos();
        assertEquals("Signed in", text(second, R.id.tvGoogleDriveStatus));
        assertEquals("Signed in", text(second, R.id.tvOneDriveStatus));
        assertTrue(second.findViewById(R.id.btnGoogleDriveBackup).isEnabled());

        second.findViewById(R.id.btnGoogleDriveSign).performClick();
        second.findViewById(R.id.btnOneDriveSign).performClick();
        idle();
        // Opened after both sign-outs, the screen must find neither session.
        Activity third = openWithVideos();
        assertEquals("Not signed in", text(third, R.id.tvGoogleDriveStatus));
        assertEquals("Not signed in", text(third, R.id.tvOneDriveStatus));
    }

    // Photo clean's photos, saved as a scan saves them, handed to the screen
    private Activity openWithPhotos(ArrayList<PhotoEntity> photos) {
        // Saved first so that the backup has rows whose flags it can set.
        repository.savePhotos(photos);
        Intent intent = new Intent(app, BackupActivity.class);
        intent.putParcelableArrayListExtra("key_list", photos);
        intent.putExtra("key_type", "type_backup_photo");
        Activity activity = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private Activity openWithVideos(VideoEntity... videos) {
        Intent intent = new Intent(app, BackupActivity.class);
        // Unlike openWithPhotos, the list goes in through putExtra and nothing is saved to the
        // repository, so callers insert rows themselves; called with no arguments, it hands over
        // an empty list.
        intent.putExtra("key_list", new ArrayList<>(Arrays.asList(videos)));
        intent.putExtra("key_type", "type_backup_video");
        Activity activity = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    // The user taps Sign in, the sign-in screen answers resultCode.
    private void signInGoogle(Activity activity, int resultCode) {
        activity.findViewById(R.id.btnGoogleDriveSign).performClick();
        // The intent the screen started for a result; it is reused both to build the sign-in
        // screen and to address the result.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (resultCode == Activity.RESULT_OK) {
            // Only a successful answer builds the sign-in activity from the request.
            Robolectric.buildActivity(GoogleSignInActivity.class, signIn).setup();
        }
        // Delivers the result code with no data intent, then idles so the screen's reaction is
        // visible.
        shadowOf(activity).receiveResult(signIn, resultCode, null);
        idle();
    }

    // Taps a Back up button and waits (bounded) for the task to hand back, which re-enables it.
    private void backUp(Activity activity, int buttonId) throws InterruptedException {
        activity.findViewById(buttonId).performClick();
        // Seeing the button disabled right after the tap shows the upload really started.
        assertFalse(activity.findViewById(buttonId).isEnabled());
        // Polls up to 200 times, 20 ms apart, idling the main looper, until the task re-enables
        // the button.
        for (int i = 0; i < 200 && !activity.findViewById(buttonId).isEnabled(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("the upload task did not finish", activity.findViewById(buttonId).isEnabled());
    }

    private List<VideoEntity> videos() throws InterruptedException {
        // Each call loads a fresh LiveData. The observer is attached only until a value arrives
        // and is then removed, so observers do not pile up; after 100 empty polls this returns
        // null.
        LiveData<List<VideoEntity>> data = repository.loadAllVideo();
        Observer<List<VideoEntity>> observer = list -> {
        };
        data.observeForever(observer);
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        data.removeObserver(observer);
        return data.getValue();
    }

    private File writeFile(String name, int length) throws Exception {
        File file = new File(app.getFilesDir(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // Byte i is i*7+length, wrapped to a byte; length 10 gives 10, 17, 24 and so on, so
            // files of different lengths differ in content and a byte comparison catches a swapped
            // copy.
            bytes[i] = (byte) (i * 7 + length);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
