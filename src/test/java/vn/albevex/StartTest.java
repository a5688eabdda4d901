/*
 * A Robolectric test of the launch path. It places one PNG in a fake media provider, grants
 * storage permissions and starts the splash screen, then checks that the splash hands over to the
 * main screen. It then starts the main screen from that intent and polls the repository until the
 * main screen's scan has stored the photo with its id, path and album.
 */
package vn.albevex;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import vn.albevex.model.PhotoEntity;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.main.MainActivity;
import vn.albevex.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void resetAppStatics() throws Exception {
        // Runs after every test, passing or failing, so state kept in AppStatics does not carry
        // into the next test.
        AppStatics.reset();
    }

    @Test
    public void launcherWithoutPasscodeOpensMainScreenWhichScansThePhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers FakeMediaStore under "media", the authority that MediaStore content URIs use,
        // so the app's media queries reach this fake.
        FakeMediaStore mediaStore = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File folder = new File(app.getFilesDir(), "DCIM/Camera");
        folder.mkdirs();
        File photo = new File(folder, "beach.png");
        // A real 8x8 PNG is written so the file has content, and try-with-resources closes the
        // stream before the store records the file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Kept as a string because the stored row's id is compared against it as one.
        String id = String.valueOf(mediaStore.addImage(photo));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records activities that are started but does not launch them, so the test
        // reads the intent, checks its target, and builds MainActivity from that same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();

        List<PhotoEntity> rows = ((PhotoBackupApp) app).getRepository().getAllPhotos();
        // Polls up to 100 times, 50 ms apart, idling the main looper each time so results posted
        // back from the scan are delivered, and stops as soon as a row appears.
        for (int i = 0; i < 100 && rows.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = ((PhotoBackupApp) app).getRepository().getAllPhotos();
        }
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getId());
        assertEquals(photo.getPath(), rows.get(0).getUrl());
        // The album name is the photo's parent folder, here "Camera" from DCIM/Camera.
        assertEquals("Camera", rows.get(0).getAlbumName());
    }
}
