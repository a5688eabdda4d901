/*
 * The start, on this host: points the media store stand-in at a few image and video files it writes,
 * grants storage access as a user would, starts the launcher, follows it to the main screen, prints
 * what the screen shows and the photo table's rows, and saves a screenshot under target/.
 * Run it with the README's start command; it is not part of the test suite.
 */
package vn.albevex;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import vn.albevex.db.DataRepository;
import vn.albevex.model.PhotoEntity;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.main.MainActivity;
import vn.albevex.ui.splash.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes drawing into a Bitmap produce real pixels, and the qualifiers fix the
 * screen size and density, so the screenshot has a known size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered under the media authority, so the app's MediaStore queries reach this
        // provider.
        FakeMediaStore mediaStore = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        File dcim = new File(app.getFilesDir(), "DCIM/Camera");
        File shots = new File(app.getFilesDir(), "Pictures/Screenshots");
        // Three small images with distinct colours and increasing last-modified times, across two
        // folders.
        mediaStore.addImage(writeImage(new File(dcim, "beach.png"), 0xFF2196F3, 1700000000000L));
        mediaStore.addImage(writeImage(new File(dcim, "park.png"), 0xFF4CAF50, 1710000000000L));
        mediaStore.addImage(writeImage(new File(shots, "screen.png"), 0xFFFF9800, 1720000000000L));
        File video = new File(dcim, "trip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 4096 zero bytes give the video file a known size.
            out.write(new byte[4096]);
        }
        mediaStore.addVideo(video);

        // Granted before the launcher starts, so the app's storage checks pass as they would after
        // a user accepts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the intent the launcher starts instead of opening it; the same
        // intent then builds MainActivity, so its extras go along.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Launcher opened: " + next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        DataRepository repository = ((PhotoBackupApp) app).getRepository();
        // Photos load off the main thread; this polls up to 100 times, 50 ms apart, idling the
        // main looper so posted results are delivered.
        for (int i = 0; i < 100 && repository.getAllPhotos().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers whatever the last load posted.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView banner = main.findViewById(R.id.viewPager).findViewById(R.id.imageView);
        // The banner image loads asynchronously as well and is polled the same way until it has a
        // drawable.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("The main screen shows:");
        printTexts(main.getWindow().getDecorView());
        System.out.println("Photo table:");
        for (PhotoEntity photo : repository.getAllPhotos()) {
            System.out.println("  " + photo.getId() + " | " + photo.getUrl() + " | " + photo.getDate()
                    + " | " + photo.getSize() + " bytes | " + photo.getAlbumName());
        }

        View root = main.getWindow().getDecorView();
        // Sized from the laid-out decor view, so setup must have run first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written under target in the working directory; mkdirs creates the folder when it is
        // missing.
        File png = new File(System.getProperty("user.dir"), "target/start-screenshot.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static File writeImage(File file, int color, long time) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    private static void printTexts(View view) {
        // only what is on screen: the pager's other pages lie beside it
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped so only visible words are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are walked depth-first, so the output follows the view tree order.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
