/*
 * Robolectric tests for the video cleaning screen, which shows the same videos in two tabs:
 * fragment 0 groups them by calendar day and fragment 1 by size band, each as section rows
 * followed by rows of up to two videos. Videos reach the app either as sparse files behind a
 * FakeMediaStore provider or as VideoEntity rows inserted straight into the repository. open then
 * builds the activity and polls with waitFor until both lists are laid out. Helpers read the
 * laid-out rows back as text, find cells by adapter position and confirm dialogs, and the tests
 * drive selection, backup, delete and player launches through them. The helpers are static, so
 * VideoPlayerActivityTest reuses them.
 */
package vn.albevex.ui.video;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import vn.albevex.AppStatics;
import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.db.DataRepository;
import vn.albevex.model.VideoEntity;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.backup.BackupActivity;
import vn.albevex.ui.video.activity.VideoCleanActivity;
import vn.albevex.ui.video.activity.VideoPlayerActivity;
import vn.albevex.ui.video.fragment.VideoDateFragment;
import vn.albevex.ui.video.fragment.VideoSizeFragment;
import vn.albevex.ui.video.view.TextViewItem;
import vn.albevex.utils.PBConstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen keeps every row of these small lists laid out, since texts reads attached child
 * views only and cell needs a bound view holder; aRecycledRowShowsBothOfItsVideos overrides it
 * with a short screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class VideoCleanActivityTest {
    /**
     * 1,048,576; callers multiply it as a long, e.g. 12 * MB = 12,582,912.
     */
    static final long MB = 1024 * 1024;

    @Before
    public void setUp() throws Exception {
        AppStatics.reset();
    }


    // Two videos on 10 March 2024 (12 MB at 15:00, 2 KB at 09:00), one on 9 March (101 MB).
    static FakeMediaStore videos() throws Exception {
        // Registered under the authority media, so the app's queries on MediaStore content URIs
        // reach this fake; the storage permissions are granted so the app's permission checks
        // pass.
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // Calendar months count from 0, so month 2 is March.
        store.addVideo(video("big.mp4", 12 * MB, at(2024, 2, 10, 15, 0)));
        store.addVideo(video("small.mp4", 2048, at(2024, 2, 10, 9, 0)));
        store.addVideo(video("huge.mp4", 101 * MB, at(2024, 2, 9, 20, 0)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return store;
    }

    static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so seconds and milliseconds are 0 instead of coming
        // from the current time; the default time zone applies.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    static VideoEntity entity(int id, int year, int day, int hour, int minute, double size) {
        // The month is fixed at 0, January: entity(1, 2024, 5, 23, 59, 1000) is video 1 at
        // /videos/1.mp4, dated 5 January 2024 23:59, of size 1000.
        return new VideoEntity(id, "/videos/" + id + ".mp4", new Date(at(year, 0, day, hour, minute)), size);
    }

    static File video(String name, long size, long time) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Movies/" + name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size); // sparse: the size the media store reports, no disk used
        }
        // Set after the file is closed, because changing its length updates the modification time.
        file.setLastModified(time);
        return file;
    }

    static DataRepository repository() {
        return ((PhotoBackupApp) RuntimeEnvironment.getApplication()).getRepository();
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 200 tries 25 ms apart, about five seconds: the sleep gives background database
        // threads time, and idling the main looper delivers what they posted, such as LiveData
        // values and adapter updates. A final check runs after the loop, so a success on the last
        // try still passes.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    static List<VideoEntity> database() throws Exception {
        List<List<VideoEntity>> seen = new ArrayList<>();
        // Every emitted list is kept, and the last one seen is returned.
        Observer<List<VideoEntity>> observer = seen::add;
        LiveData<List<VideoEntity>> live = repository().loadAllVideo();
        live.observeForever(observer);
        waitFor(() -> !seen.isEmpty());
        // Removed again so the forever-observer stops collecting once this call returns.
        live.removeObserver(observer);
        return seen.get(seen.size() - 1);
    }

    // The texts of a tab, top to bottom: section titles and totals, then each cell's size ("-" for an empty cell).
    static List<String> texts(VideoCleanActivity activity, int tab) {
        List<String> texts = new ArrayList<>();
        RecyclerView recyclerView = recycler(activity, tab);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            // Section rows carry txtDate and txtSize and video rows carry tvSize0 and tvSize1, so
            // each row adds only the ids it has, and a hidden cell reads as "-". Example: a date
            // section and its row of two videos give 10-03-2024, 12.00 MB, 12.0 MB, 2.0 KB.
            for (int id : new int[]{R.id.txtDate, R.id.txtSize, R.id.tvSize0, R.id.tvSize1}) {
                TextView text = row.findViewById(id);
                if (text != null) texts.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : "-");
            }
        }
        return texts;
    }

    static RecyclerView recycler(VideoCleanActivity activity, int tab) {
        // Index 0 is the date tab and index 1 the size tab, as the casts to VideoDateFragment and
        // VideoSizeFragment in the tests assume; the index follows the order in which the fragment
        // manager holds them.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView);
    }

    static VideoCleanActivity open(int rows, VideoEntity... videos) throws Exception {
        // rows is the expected item count of the date tab, counting sections and rows alike. With
        // no videos given, the lists show only what the app itself loads, as after videos(). Both
        // tabs must have content before the extra idle runs the remaining layout work.
        repository().insertVideo(Arrays.asList(videos));
        VideoCleanActivity activity = Robolectric.buildActivity(VideoCleanActivity.class).setup().get();
        waitFor(() -> recycler(activity, 0).getAdapter().getItemCount() == rows && recycler(activity, 1).getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View cell(VideoCleanActivity activity, int tab, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not bound, so this
        // throws for a row scrolled out of view.
        return recycler(activity, tab).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void yes() {
        // Takes the latest dialog the shadow recorded, so it must follow right after the click
        // that shows the confirmation.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheDeviceVideosGroupedByDayAndBySize() throws Exception {
        videos();
        VideoCleanActivity activity = open(4);

        assertEquals(3, database().size());
        // Date tab: section 10-03-2024 totals 12 MB plus 2 KB, printed as 12.00 MB, and its row
        // holds big then small; 09-03-2024 has huge alone, so its second cell is hidden.
        assertEquals("[10-03-2024, 12.00 MB, 12.0 MB, 2.0 KB, 09-03-2024, 101.00 MB, 101.0 MB, -]", texts(activity, 0).toString());
        // Size tab: bands from smallest to largest, one video each; small.mp4, at 2 KB, falls into
        // the first band.
        assertEquals("[Regular (1-10) mb, 2.00 KB, 2.0 KB, -, Regular (10-100) mb, 12.00 MB, 12.0 MB, -, >100 mb, 101.00 MB, 101.0 MB, -]",
                texts(activity, 1).toString());
    }

    @Test
    public void selectMarksBothTabsAndAVideoSelectedTwiceIsBackedUpOnce() throws Exception {
        videos();
        VideoCleanActivity activity = open(4);
        View delete = activity.findViewById(R.id.btnDeletePhoto);
        View backup = activity.findViewById(R.id.btnBackup);
        TextView select = activity.findViewById(R.id.txtSelect);

        select.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the date tab is the row [big, small], and position 3 of the size tab is
        // the row of the 10-100 band, holding big alone. With nothing chosen, delete is dimmed to
        // 0.4.
        assertEquals(View.VISIBLE, cell(activity, 0, 1, R.id.ivSelect0).getVisibility());
        assertEquals(View.VISIBLE, cell(activity, 1, 3, R.id.ivSelect0).getVisibility());
        assertEquals(0.4f, delete.getAlpha(), 0);

        cell(activity, 0, 1, R.id.ivSelect0).performClick(); // big.mp4, by date
        cell(activity, 1, 3, R.id.ivSelect0).performClick(); // big.mp4 again, by size
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, delete.getAlpha(), 0);
        assertEquals(1f, backup.getAlpha(), 0);

        backup.performClick();
        yes();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("type_backup_video", intent.getStringExtra("key_type"));
        List<VideoEntity> handed = (List<VideoEntity>) intent.getSerializableExtra("key_list");
        // The same video was marked in both tabs, yet one entry is handed over, so the selection
        // holds each video once.
        assertEquals(1, handed.size());
        assertTrue(handed.get(0).getUrl().endsWith("big.mp4"));

        // The same view now acts as Cancel: it clears the marks in both tabs and dims the buttons
        // again.
        select.performClick(); // Cancel
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, cell(activity, 0, 1, R.id.ivSelect0).getVisibility());
        assertEquals(View.INVISIBLE, cell(activity, 1, 3, R.id.ivSelect0).getVisibility());
        assertEquals(0.4f, backup.getAlpha(), 0);
    }

    @Test
    public void deleteRemovesTheSelectedFromMediaStoreDatabaseAndBothTabs() throws Exception {
        FakeMediaStore store = videos();
        VideoCleanActivity activity = open(4);
        activity.findViewById(R.id.txtSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ivSelect1 is the second cell of the date row, small.mp4.
        cell(activity, 0, 1, R.id.ivSelect1).performClick(); // small.mp4

        activity.findViewById(R.id.btnDeletePhoto).performClick();
        yes();
        // Eight texts means two size bands, each with a section and one row, so the first band is
        // gone along with small.mp4.
        waitFor(() -> texts(activity, 1).size() == 8);

        assertEquals("[10-03-2024, 12.00 MB, 12.0 MB, -, 09-03-2024, 101.00 MB, 101.0 MB, -]", texts(activity, 0).toString());
        assertEquals("[Regular (10-100) mb, 12.00 MB, 12.0 MB, -, >100 mb, 101.00 MB, 101.0 MB, -]", texts(activity, 1).toString());
        assertEquals(2, database().size());
        // The file must also be gone from the fake media store, not only from the repository.
        assertEquals(2, store.query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        assertEquals(0.4f, activity.findViewById(R.id.btnDeletePhoto).getAlpha(), 0);
    }

    @Test
    public void tappingAVideoInEitherTabOpensThePlayerOnIt() throws Exception {
        videos();
        VideoCleanActivity activity = open(4);
        // The id is looked up because videos() gives the files no ids.
        int small = database().stream().filter(v -> v.getUrl().endsWith("small.mp4")).findFirst().get().getId();

        // In the date row [big, small], ivVideo1 is small.mp4.
        cell(activity, 0, 1, R.id.ivVideo1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(small, intent.getIntExtra("idVideo", -1));

        // Size tab position 1 is the row of the smallest band, where small.mp4 is the first cell.
        cell(activity, 1, 1, R.id.ivVideo0).performClick();
        assertEquals(small, shadowOf(activity).getNextStartedActivity().getIntExtra("idVideo", -1));
    }

    // A section as "title=total", a row as its videos' ids.
    private static String show(List<Object> items) {
        List<String> shown = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TextViewItem) {
                // The cast to long drops any fraction, so totals print as whole numbers.
                shown.add(((TextViewItem) item).getSection() + "=" + (long) ((TextViewItem) item).getSize());
            } else {
                List<Integer> ids = new ArrayList<>();
                for (VideoEntity video : (List<VideoEntity>) item) ids.add(video.getId());
                shown.add(ids.toString());
            }
        }
        return String.join(" ", shown);
    }

    @Test
    public void datesGroupByCalendarDayNewestFirstInRowsOfTwo() throws Exception {
        VideoCleanActivity activity = open(7,
                entity(1, 2024, 5, 23, 59, 1000),
                entity(2, 2024, 6, 0, 1, 2000),
                entity(3, 2023, 5, 12, 0, 3000), // same day of the year, a year before
                entity(4, 2024, 5, 10, 0, 4000),
                entity(5, 2024, 5, 8, 0, 5000));
        // Grouping is by calendar day: videos 1 and 2 are two minutes apart but fall on 5 and 6
        // January, and video 3 shares 5 January with another year, so it gets its own section.
        // Days run newest first, and within a day videos run newest first (23:59, 10:00, 08:00),
        // two per row; 05-01-2024 totals 1000 + 4000 + 5000 = 10000. Seven items: three sections
        // and four rows.
        assertEquals("06-01-2024=2000 [2] 05-01-2024=10000 [1, 4] [5] 05-01-2023=3000 [3]",
                show(((VideoDateFragment) activity.getSupportFragmentManager().getFragments().get(0)).getListVideoDate()));
    }

    @Test
    public void sizeBandsInOrderFromTheirLimitsSkippingEmptyOnes() throws Exception {
        VideoCleanActivity activity = open(8,
                entity(1, 2024, 1, 0, 0, PBConstant.SIZE_100MB),
                entity(2, 2024, 2, 0, 0, PBConstant.SIZE_10MB),
                entity(3, 2024, 3, 0, 0, PBConstant.SIZE_100MB - 1),
                entity(4, 2024, 4, 0, 0, 2 * PBConstant.SIZE_10MB));
        // The totals fix the limits: video 1 alone makes 104857600, so SIZE_100MB is 100 ×
        // 1,048,576, and 136314879 − (SIZE_100MB − 1) = 3 × SIZE_10MB gives SIZE_10MB =
        // 10,485,760. A size equal to a limit falls in the band above, and one byte less stays
        // below. No band appears for sizes under SIZE_10MB, since there are none. Within a band
        // the order is 2, 3, 4, which is not size order. open waits for 8 date items: four days,
        // each a section and a row.
        assertEquals("Regular (10-100) mb=136314879 [2, 3] [4] >100 mb=104857600 [1]",
                show(((VideoSizeFragment) activity.getSupportFragmentManager().getFragments().get(1)).getListVideoSize()));
    }

    @Test
    public void aRowRedrawsWhenAVideoLeavesItAndKeepsItsMarks() throws Exception {
        VideoEntity first = entity(1, 2024, 5, 10, 0, 1000);
        VideoEntity second = entity(2, 2024, 5, 9, 0, 2000);
        // Both videos fall on 5 January and in the smallest band, so each tab shows one section
        // and one row [1, 2].
        VideoCleanActivity activity = open(2, first, second);
        activity.findViewById(R.id.txtSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab = 0; tab < 2; tab++) cell(activity, tab, 1, R.id.ivSelect0).performClick();

        // Deleted through the repository rather than the screen, so the lists can change only by
        // observing the database.
        repository().deleteVideo(second); // say from the player
        waitFor(() -> cell(activity, 0, 1, R.id.ivVideo1).getVisibility() != View.VISIBLE
                && cell(activity, 1, 1, R.id.ivVideo1).getVisibility() != View.VISIBLE);
        for (int tab = 0; tab < 2; tab++) {
            assertEquals(View.INVISIBLE, cell(activity, tab, 1, R.id.ivVideo1).getVisibility());
            assertEquals(View.INVISIBLE, cell(activity, tab, 1, R.id.tvSize1).getVisibility());
            ImageView mark = (ImageView) cell(activity, tab, 1, R.id.ivSelect0);
            // The mark on the remaining first video survives the redraw.
            assertEquals(R.drawable.check_r_select, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * The short screen makes rows scroll out and be recycled.
     */
    @Test
    @Config(qualifiers = "w400dp-h480dp")
    public void aRecycledRowShowsBothOfItsVideos() throws Exception {
        List<VideoEntity> videos = new ArrayList<>();
        for (int i = 1; i <= 22; i++) { // rows [1], [1], then ten of [2]
            // Video 1 has size 1, below SIZE_10MB; video 2 is SIZE_10MB + 2; videos 3 to 22 exceed
            // SIZE_100MB, giving twenty videos in ten rows. All share 1 January, so the date tab
            // has one section and eleven rows, the 12 that open waits for.
            double band = i <= 1 ? 0 : i <= 2 ? PBConstant.SIZE_10MB : PBConstant.SIZE_100MB;
            videos.add(entity(i, 2024, 1, 0, 0, band + i));
        }
        VideoCleanActivity activity = open(12, videos.toArray(new VideoEntity[0]));
        List<Object> items = ((VideoSizeFragment) activity.getSupportFragmentManager().getFragments().get(1)).getListVideoSize();
        RecyclerView list = recycler(activity, 1);
        // Twenty steps of 150 px. After each step, every bound row whose item holds two videos
        // must show its second cell, which fails if a view recycled from a one-video row keeps
        // ivVideo1 hidden.
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                View cell = list.getChildAt(i).findViewById(R.id.ivVideo1);
                // Section rows have no ivVideo1, so the null check comes first and keeps
                // TextViewItem items from being cast to List.
                if (cell != null && ((List<?>) items.get(position)).size() == 2) {
                    assertEquals("row " + position, View.VISIBLE, cell.getVisibility());
                }
            }
        }
    }
}
