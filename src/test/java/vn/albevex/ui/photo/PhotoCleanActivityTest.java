/*
 * Robolectric tests of photo cleaning. Helpers write real PNG files into app storage, register
 * them with FakeMediaStore and run PhotoLoaderTask until PhotoManager holds the scanned list, and
 * PhotoCleanActivity is then built over that list. The three tabs (by date, by size band,
 * screenshots) are read back from the on-screen RecyclerViews as "title | total | count" lines.
 * Photo cells are found by matching adapter items to file paths. Other tests put PhotoEntity
 * values straight into PhotoManager to check the grouping rules through getListImage, and cover
 * selection, deletion, backup hand-off and the actions of ImageDetailsActivity.
 */
package vn.albevex.ui.photo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vn.albevex.AppStatics;
import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.PhotoList;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.backup.BackupActivity;
import vn.albevex.ui.photo.activity.ImageDetailsActivity;
import vn.albevex.ui.photo.activity.PhotoCleanActivity;
import vn.albevex.ui.photo.adapter.PhotoAdapter;
import vn.albevex.utils.StringUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier lets the group list and the grids lay out every row. tab() and cell()
 * only walk the children that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PhotoCleanActivityTest {

    /**
     * One day in milliseconds, used to put photos on separate calendar days.
     */
    static final long DAY = 86400000L;
    /**
     * A base time in epoch milliseconds. The date strings asserted below place it on 14-11-2023.
     */
    static final long T0 = 1700000000000L;

    /**
     * The method carries both annotations, so AppStatics is cleared before and after every test.
     */
    @Before
    @After
    public void resetAppStatics() throws Exception {
        AppStatics.reset();
    }

    /** Writes a small PNG, grows it to size bytes (sparse) when asked, dates it and adds it to the store. */
    static File image(FakeMediaStore store, String folder, String name, long time, long size) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), folder + "/" + name);
        file.getParentFile().mkdirs();
        // An 8x8 bitmap gives a valid, small PNG that decoders can read.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With size 0 the file keeps its natural PNG length. This is why expected totals for a and
        // s are computed with total() and not written out.
        if (size > 0) {
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                // setLength extends the file so that file.length() reports size without writing
                // that many bytes.
                raf.setLength(size);
            }
        }
        // The tabs date each photo from this time. For example, T0 + 2 * DAY appears as
        // 16-11-2023.
        file.setLastModified(time);
        store.addImage(file);
        return file;
    }

    /** Grants storage and runs the scan as MainActivity does, waiting for PhotoManager's list. */
    static void scan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The task finishes off the main thread, so PhotoManager's list stays null until its
        // result is delivered.
        new PhotoLoaderTask(app).execute();
        // Polls up to 200 times with a 20 ms sleep, about 4 s in all. Idling each round lets the
        // task's main-thread completion run.
        for (int i = 0; i < 200 && PhotoManager.getInstance(app).getListPhoto() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // A final idle runs any posts queued after the list was set.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView groupList(PhotoCleanActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Selecting the page and idling makes the pager create that tab's fragment before its view
        // is read.
        pager.setCurrentItem(index);
        idle();
        // The adapter is asked for the fragment at index, and its list of groups is taken from
        // that fragment's view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView().findViewById(R.id.rvListImage);
    }

    /** What a tab shows: one "title | total | count" line per visible group. */
    static List<String> tab(PhotoCleanActivity activity, int index) {
        RecyclerView list = groupList(activity, index);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // Only visible rows count, so a row the adapter hides does not appear in the lines.
            if (item.getVisibility() != View.VISIBLE) continue;
            lines.add(((TextView) item.findViewById(R.id.tvDate)).getText() + " | "
                    + ((TextView) item.findViewById(R.id.tvSize)).getText() + " | "
                    + ((RecyclerView) item.findViewById(R.id.rvImage)).getAdapter().getItemCount());
        }
        return lines;
    }

    /** The photo cell showing file in the given tab. */
    static View cell(PhotoCleanActivity activity, int index, File file) {
        RecyclerView list = groupList(activity, index);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView grid = list.getChildAt(i).findViewById(R.id.rvImage);
            for (int j = 0; j < grid.getChildCount(); j++) {
                View child = grid.getChildAt(j);
                // getChildAdapterPosition maps the laid-out cell back to its adapter position, so
                // the match is made on the photo's path and not on the cell's order.
                PhotoEntity photo = ((PhotoAdapter) grid.getAdapter()).getItem(grid.getChildAdapterPosition(child));
                if (photo.getUrl().equals(file.getPath())) return child;
            }
        }
        // This is reached when the file has no laid-out cell in that tab, for example after it was
        // deleted.
        throw new AssertionError("no cell for " + file);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * a and b fall on the same day, one hour apart. c, d and s fall on later days. s is the
     * screenshot.
     */
    private File a, b, c, d, s;

    /** Photos over several days and all three size bands, one of them a screenshot, scanned. */
    private void scanPhotos() throws Exception {
        // Registers FakeMediaStore under the "media" authority, so the scan queries these files.
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        a = image(store, "DCIM/Camera", "a.png", T0, 0);
        // b is 2,000,000 bytes. It shares T0's day with a, so both go to one date group.
        b = image(store, "DCIM/Camera", "b.png", T0 + 3600000, 2000000);
        // 20,000,000 bytes appears as 19.07 MB (20,000,000 / 1,048,576), in the 10-100 band.
        c = image(store, "DCIM/Camera", "c.png", T0 + 2 * DAY, 20000000);
        // 150,000,000 bytes appears as 143.05 MB (150,000,000 / 1,048,576), in the >100 band.
        d = image(store, "DCIM/Camera", "d.png", T0 + 3 * DAY, 150000000);
        // The Pictures/Screenshots folder puts s in the screenshot tab as well as in the date and
        // size tabs.
        s = image(store, "Pictures/Screenshots", "s.png", T0 + DAY, 0);
        scan();
    }

    private PhotoCleanActivity start() throws Exception {
        scanPhotos();
        PhotoCleanActivity activity = Robolectric.buildActivity(PhotoCleanActivity.class).setup().get();
        // Idling after setup lets the tabs' fragments and lists finish laying out before the tests
        // read them.
        idle();
        return activity;
    }

    private static String total(File... files) {
        double sum = 0;
        for (File file : files) sum += file.length();
        // Formatting through the app's own StringUtils keeps the expected text the same as what
        // the rows show.
        return StringUtils.getSizeDisplay(sum, true);
    }

    @Test
    public void tabsGroupTheScannedPhotosByDateSizeAndScreenshots() throws Exception {
        PhotoCleanActivity activity = start();
        // Date groups run newest first, 17-11 down to 14-11. The 14-11 group holds a and b, so its
        // count is 2.
        assertEquals(Arrays.asList("17-11-2023 | 143.05 MB | 1", "16-11-2023 | 19.07 MB | 1",
                "15-11-2023 | " + total(s) + " | 1", "14-11-2023 | " + total(a, b) + " | 2"), tab(activity, 0));
        List<String> sizes = tab(activity, 1);
        // The order of the size bands is not under test, so the lines are sorted first.
        Collections.sort(sizes);
        // a, b and s are all under 10 MB, so they share the 1-10 band with a count of 3.
        assertEquals(Arrays.asList(">100 mb | 143.05 MB | 1", "Regular (1-10) mb | " + total(a, b, s) + " | 3",
                "Regular (10-100) mb | 19.07 MB | 1"), sizes);
        // The screenshot group shows an empty title and contains only s.
        assertEquals(Collections.singletonList(" | " + total(s) + " | 1"), tab(activity, 2));
    }

    @Test
    public void selectAndDeleteRemovesTheCheckedPhotosFromTheStoreAndTheTabs() throws Exception {
        PhotoCleanActivity activity = start();
        // Before selection mode is on, Delete opens no confirmation dialog.
        activity.findViewById(R.id.btnDeletePhoto).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        TextView subtitle = activity.findViewById(R.id.subTitle);
        // Tapping the subtitle turns on selection mode, and its text becomes "Cancel". After that,
        // tapping a cell checks it.
        subtitle.performClick();
        idle();
        assertEquals("Cancel", subtitle.getText().toString());
        cell(activity, 0, a).performClick();
        cell(activity, 0, s).performClick();
        activity.findViewById(R.id.btnDeletePhoto).performClick();
        // Confirming removes the files, the store rows and the groups. The 15-11 date group and
        // the screenshot group go away because s was their only photo.
        yes();

        assertFalse(a.exists() || s.exists());
        assertTrue(b.exists());
        assertEquals(Arrays.asList("17-11-2023 | 143.05 MB | 1", "16-11-2023 | 19.07 MB | 1",
                "14-11-2023 | " + total(b) + " | 1"), tab(activity, 0));
        assertEquals(Collections.emptyList(), tab(activity, 2));
        List<String> rows = new ArrayList<>();
        for (PhotoEntity photo : ((PhotoBackupApp) app).getRepository().getAllPhotos()) rows.add(photo.getUrl());
        Collections.sort(rows);
        // The repository keeps only the unchecked b, c and d, compared after sorting by path.
        assertEquals(Arrays.asList(b.getPath(), c.getPath(), d.getPath()), rows);
    }

    // Storage access refused: no photo list, and Select and Delete do nothing else
    @Test
    public void selectAndDeleteWithoutStorageAccess() throws Exception {
        // Built with no grant and no scan, so there is no photo list behind the screen.
        PhotoCleanActivity activity = Robolectric.buildActivity(PhotoCleanActivity.class).setup().get();
        TextView subtitle = activity.findViewById(R.id.subTitle);
        subtitle.performClick();
        idle();
        assertEquals("Cancel", subtitle.getText().toString());
        activity.findViewById(R.id.btnDeletePhoto).performClick();
        // Even in selection mode, Delete shows no dialog when there is nothing to act on.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backupHandsTheCheckedPhotosToBackupActivity() throws Exception {
        PhotoCleanActivity activity = start();
        activity.findViewById(R.id.subTitle).performClick();
        idle();
        cell(activity, 0, c).performClick();
        // Backup starts BackupActivity with the checked photos only, which here is c.
        activity.findViewById(R.id.btnBackup).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("type_backup_photo", intent.getStringExtra("key_type"));
        // The photos travel as a parcelable list under "key_list", together with the
        // "type_backup_photo" marker under "key_type".
        List<PhotoEntity> list = intent.getParcelableArrayListExtra("key_list");
        assertEquals(1, list.size());
        assertEquals(c.getPath(), list.get(0).getUrl());
    }

    /** Photos saved as a scan saves them, then the screen opened over them. */
    private PhotoCleanActivity over(PhotoEntity... photos) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This writes the list straight into PhotoManager, skipping the media store and the loader
        // task.
        PhotoManager.getInstance(app).setListPhoto(Arrays.asList(photos));
        return Robolectric.buildActivity(PhotoCleanActivity.class).setup().get();
    }

    private static PhotoEntity photo(String id, String date, String size, String album) throws Exception {
        // Each photo's path is /sdcard/<id>.png. The date is parsed with the pattern dd-MM-yyyy
        // HH:mm, and size is a byte count in text.
        return new PhotoEntity(id, "/sdcard/" + id + ".png", new SimpleDateFormat("dd-MM-yyyy HH:mm").parse(date), size, album);
    }

    /**
     * Renders groups as "title: id id;" in list order, so both group order and photo order inside
     * a group are checked.
     */
    private static String groups(List<PhotoList> lists) {
        StringBuilder out = new StringBuilder();
        for (PhotoList list : lists) {
            out.append(list.getTitle()).append(':');
            for (PhotoEntity photo : list.getListPhoto()) out.append(' ').append(photo.getId());
            out.append(';');
        }
        return out.toString();
    }

    @Test
    public void sizeBandsSplitAtTheirThresholds() throws Exception {
        // The values step one byte over each limit. 10485760 is 10 * 1048576 and 104857600 is 100
        // * 1048576.
        PhotoCleanActivity activity = over(photo("1", "01-01-2024 10:00", "10485759", "DCIM"),
                photo("2", "01-01-2024 11:00", "10485760", "DCIM"),
                photo("3", "01-01-2024 12:00", "104857599", "DCIM"),
                photo("4", "01-01-2024 13:00", "104857600", "DCIM"));
        List<PhotoList> bands = new ArrayList<>(activity.getListImage(PhotoCleanActivity.MODE_SIZE));
        Collections.sort(bands, (x, y) -> x.getTitle().compareTo(y.getTitle()));
        // A lower limit belongs to the upper band: 10485760 goes to 10-100 and 104857600 to >100.
        // Inside a band, the later photo 3 comes before 2.
        assertEquals(">100 mb: 4;Regular (1-10) mb: 1;Regular (10-100) mb: 3 2;", groups(bands));
    }

    @Test
    public void datesMergeByDayNewestFirstAndScreenshotsNeedTheExactAlbum() throws Exception {
        PhotoCleanActivity activity = over(photo("1", "20-12-2023 09:00", "1", "Screenshots"),
                photo("2", "05-01-2024 08:00", "1", "screenshots"),
                photo("3", "05-01-2024 23:00", "1", "Screenshots2"),
                photo("4", "09-01-2024 12:00", "1", null));
        // Photos 2 (08:00) and 3 (23:00) on 05-01-2024 merge into one group with the later one
        // first. Groups run newest day first.
        assertEquals("09-01-2024: 4;05-01-2024: 3 2;20-12-2023: 1;",
                groups(activity.getListImage(PhotoCleanActivity.MODE_DATE)));
        // Only the album spelled exactly "Screenshots" counts, so "screenshots" and "Screenshots2"
        // are left out. The group's title is null.
        assertEquals("null: 1;", groups(activity.getListImage(PhotoCleanActivity.MODE_SCREEN_SHOT)));
    }

    private PhotoEntity dbPhoto(String id) {
        // A linear search of the repository by id. It returns null when no row matches.
        for (PhotoEntity photo : ((PhotoBackupApp) app).getRepository().getAllPhotos()) {
            if (photo.getId().equals(id)) return photo;
        }
        return null;
    }

    private static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button runs the work that the confirmation posts.
        idle();
    }

    @Test
    public void detailsOpenOnTheTappedPhotoAndLikeShareDelete() throws Exception {
        PhotoCleanActivity clean = start();
        // Tapping b opens ImageDetailsActivity for a result. That intent is replayed below to
        // build the details screen.
        cell(clean, 0, b).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(clean).getNextStartedActivityForResult();
        ImageDetailsActivity details = Robolectric.buildActivity(ImageDetailsActivity.class, opened.intent).setup().get();
        idle();
        ViewPager pager = details.findViewById(R.id.viewPager);
        List<PhotoEntity> photos = PhotoManager.getInstance(app).getListPhoto();
        // The pager index refers to PhotoManager's list. That list runs newest first (d, c, s, b,
        // a), so b sits at index 3.
        assertEquals(b.getPath(), photos.get(pager.getCurrentItem()).getUrl());

        // The next page after b is a, the oldest photo.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        idle();
        PhotoEntity shown = photos.get(pager.getCurrentItem());
        assertEquals(a.getPath(), shown.getUrl());
        View like = details.findViewById(R.id.ivLike);
        like.performClick();
        assertEquals(R.drawable.checkbox_on_background, shadowOf(like.getBackground()).getCreatedFromResId());
        // The favourite flag reaches the repository asynchronously, so the test polls up to 100
        // times at 20 ms intervals.
        for (int i = 0; i < 100 && !dbPhoto(shown.getId()).isFavorite(); i++) Thread.sleep(20);
        assertTrue(dbPhoto(shown.getId()).isFavorite());

        details.findViewById(R.id.iv_upload).performClick();
        idle(); // lets ButterKnife's debounce take the next tap
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        List<Uri> uris = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The share chooser carries one content URI built from the photo's store id.
        assertEquals(Arrays.asList(Uri.parse("content://media/external/images/media/" + shown.getId())), uris);

        details.findViewById(R.id.iv_trash).performClick();
        yes();
        assertFalse(a.exists());
        // The file goes at once, but the repository row is removed asynchronously, so the test
        // polls until it is gone.
        for (int i = 0; i < 100 && dbPhoto(shown.getId()) != null; i++) Thread.sleep(20);
        assertNull(dbPhoto(shown.getId()));
        // With a gone from the end of the list, the pager lands on b.
        assertEquals(b.getPath(), photos.get(pager.getCurrentItem()).getUrl());

        // Delivering RESULT_CANCELED back to the clean screen still refreshes its tabs. The 14-11
        // group now holds only b.
        shadowOf(clean).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(Arrays.asList("17-11-2023 | 143.05 MB | 1", "16-11-2023 | 19.07 MB | 1",
                "15-11-2023 | " + total(s) + " | 1", "14-11-2023 | " + total(b) + " | 1"), tab(clean, 0));
    }

    @Test
    public void deleteInFavouriteModeRemovesThatPhotoAndClosesWhenNoneIsLeft() throws Exception {
        scanPhotos();
        // Index 4 of the newest-first list is a, the oldest photo.
        PhotoEntity oldest = PhotoManager.getInstance(app).getListPhoto().get(4);
        // Marking a as favourite sets up the favourite-mode view below.
        PhotoManager.getInstance(app).changeFavorite(oldest);
        Intent intent = new Intent(app, ImageDetailsActivity.class)
                .putExtra(ImageDetailsActivity.IMAGE, oldest)
                .putExtra(ImageDetailsActivity.MODE_VIEW, ImageDetailsActivity.MODE_FAVORITE);
        ImageDetailsActivity details = Robolectric.buildActivity(ImageDetailsActivity.class, intent).setup().get();
        idle();

        details.findViewById(R.id.iv_trash).performClick();
        yes();
        assertFalse(a.exists());
        assertTrue(d.exists());
        // Deleting the only favourite removes a, leaves d, and finishes the screen because no
        // favourite remains.
        assertTrue(details.isFinishing());
    }
}
