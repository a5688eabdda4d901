/*
 * UI tests of the favourites screen, opened as SettingActivity with Constant.SCREEN_FAVORITE,
 * whose ViewPager shows videos on page 0 and photos on page 1. Tests seed the repository through
 * addFavourites or by hand, then drive the toolbar subtitle, which switches between select and
 * cancel. They also drive the trash and share icons and taps on list rows. Results are read from
 * the lists' laid-out children, the alert dialog, toasts, started intents and repository rows, and
 * asynchronous loads are awaited with waitFor.
 */
package vn.albevex.ui.favorite;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import vn.albevex.AppStatics;
import vn.albevex.PhotoBackupApp;
import vn.albevex.R;
import vn.albevex.db.DataRepository;
import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;
import vn.albevex.ui.photo.PhotoManager;
import vn.albevex.ui.photo.activity.ImageDetailsActivity;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.ui.video.activity.VideoPlayerActivity;
import vn.albevex.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteScreenTest {

    private Application app;
    private DataRepository repository;
    /**
     * Set by open and read by every helper that looks up views, so open must run before them.
     */
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        AppStatics.reset();
        app = RuntimeEnvironment.getApplication();
        repository = ((PhotoBackupApp) app).getRepository();
    }

    @After
    public void tearDown() throws Exception {
        AppStatics.reset();
    }


    /** One favourite video (id 7), one plain video, one favourite photo ("11"), one plain photo. */
    private void addFavourites() {
        List<VideoEntity> videos = new ArrayList<>();
        videos.add(new VideoEntity(7, "/sdcard/DCIM/a.mp4", new Date(), 100));
        videos.add(new VideoEntity(8, "/sdcard/DCIM/b.mp4", new Date(), 100));
        repository.insertVideo(videos);
        // The video is marked favourite through the repository after insertion, while the photo
        // below is saved already marked.
        repository.updateFavorite(true, 7);
        PhotoEntity photo = new PhotoEntity("11", "/sdcard/DCIM/a.png", new Date(), "10", "DCIM");
        photo.setFavorite(true);
        repository.savePhotos(new ArrayList<>(Collections.singletonList(photo)));
        repository.savePhotos(new ArrayList<>(Collections.singletonList(
                new PhotoEntity("12", "/sdcard/DCIM/b.png", new Date(), "10", "DCIM"))));
        PhotoManager.getInstance(app).setListPhoto(null);
    }

    private void open(String screen) {
        // KEY_SCREEN picks which screen SettingActivity shows.
        Intent intent = new Intent(app, SettingActivity.class).putExtra(Constant.KEY_SCREEN, screen);
        activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        idle();
    }

    // idles after it too: ButterKnife takes clicks again only once its posted re-enable has run
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 100 tries, 50 ms apart, idling the main looper each time; an exception from the
     * condition ends the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.call());
    }

    private RecyclerView videoList() {
        // getChildCount on these lists counts laid-out rows, not adapter items.
        return pageOf(0).findViewById(R.id.recyclerView);
    }

    private RecyclerView photoList() {
        return pageOf(1).findViewById(R.id.rvImage);
    }

    private View pageOf(int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private TextView subtitle() {
        return activity.getToolbar().getTvSubtitle();
    }

    private void openFavouritesWithItems() throws Exception {
        addFavourites();
        open(Constant.SCREEN_FAVORITE);
        // Only video 7 is favourite, so one row means the favourites have loaded.
        waitFor(() -> videoList().getChildCount() == 1);
    }

    @Test
    public void showsFavouriteVideoAndPhotoInTheirTabs() throws Exception {
        openFavouritesWithItems();
        assertEquals(1, photoList().getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlTop).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlNoData).getVisibility());
        assertEquals(View.VISIBLE, subtitle().getVisibility());
    }

    @Test
    public void noFavouriteShowsEmptyStateAndNothingToSelect() throws Exception {
        // Video 8 is never marked and no photo is saved, so nothing is favourite.
        PhotoManager.getInstance(app).setListPhoto(null);
        repository.insertVideo(new ArrayList<>(Collections.singletonList(new VideoEntity(8, "/b.mp4", new Date(), 1))));
        open(Constant.SCREEN_FAVORITE);
        waitFor(() -> activity.findViewById(R.id.rlNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rlTop).getVisibility());
        assertEquals(View.GONE, subtitle().getVisibility());
        // With nothing to select, tapping the subtitle shows a toast instead of entering select
        // mode.
        click(subtitle());
        assertEquals(app.getString(R.string.you_need_add_favorite), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectShowsMarksAndCancelHidesThem() throws Exception {
        openFavouritesWithItems();
        click(subtitle());
        assertEquals(app.getString(R.string.cancel), subtitle().getText().toString());
        assertEquals(View.VISIBLE, videoList().getChildAt(0).findViewById(R.id.ivSelect).getVisibility());
        click(subtitle());
        assertEquals(app.getString(R.string.select), subtitle().getText().toString());
        // After cancel the mark becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, videoList().getChildAt(0).findViewById(R.id.ivSelect).getVisibility());
    }

    @Test
    public void aSelectedVideoKeepsItsMarkAfterCancelAndSelect() throws Exception {
        openFavouritesWithItems();
        click(subtitle());
        // Selects video 7, then cancels and selects again; the mark must still show the checked
        // drawable.
        click(videoList().getChildAt(0).findViewById(R.id.ivSelect));
        click(subtitle());
        click(subtitle());
        ImageView mark = videoList().getChildAt(0).findViewById(R.id.ivSelect);
        assertEquals(R.drawable.check_r_select, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void selectAndCancelOnThePhotosTabWithNoPhotosOnTheDevice() throws Exception {
        // No photo rows are saved, so the photos tab has nothing in it while select and cancel are
        // toggled.
        PhotoManager.getInstance(app).setListPhoto(null);
        repository.insertVideo(new ArrayList<>(Collections.singletonList(new VideoEntity(7, "/a.mp4", new Date(), 1))));
        repository.updateFavorite(true, 7);
        open(Constant.SCREEN_FAVORITE);
        waitFor(() -> videoList().getChildCount() == 1);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        click(subtitle());
        assertEquals(app.getString(R.string.cancel), subtitle().getText().toString());
        click(subtitle());
        assertEquals(app.getString(R.string.select), subtitle().getText().toString());
    }

    @Test
    public void deleteSelectedVideoClearsFavouriteAndLeavesTheTab() throws Exception {
        openFavouritesWithItems();
        click(subtitle());
        click(videoList().getChildAt(0).findViewById(R.id.ivSelect));
        click(activity.findViewById(R.id.iv_trash));
        // Trash on the videos tab asks for confirmation first, and the positive button carries out
        // the delete.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> videoList().getChildCount() == 0);
        List<List<VideoEntity>> rows = new ArrayList<>();
        repository.loadAllVideo().observeForever(rows::add);
        waitFor(() -> !rows.isEmpty());
        // The row for video 7 stays in the table, and only its favourite flag is cleared.
        assertEquals(7, rows.get(0).get(0).getId());
        assertFalse(rows.get(0).get(0).isFavorite());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlTop).getVisibility());
    }

    @Test
    public void removeCheckedPhotoStopsItBeingFavourite() throws Exception {
        openFavouritesWithItems();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        click(subtitle());
        // In select mode a tap on a photo cell checks it, and trash on the photos tab is expected
        // to act without a dialog.
        click(photoList().getChildAt(0));
        click(activity.findViewById(R.id.iv_trash));
        waitFor(() -> {
            for (PhotoEntity photo : repository.getAllPhotos()) {
                // Returns false while photo "11" is missing, so the wait continues until its row
                // exists with the flag cleared.
                if (photo.getId().equals("11")) return !photo.isFavorite();
            }
            return false;
        });
        idle();
        assertEquals(0, photoList().getChildCount());
    }

    @Test
    public void shareSelectedVideoOrToastWhenNoneSelected() throws Exception {
        openFavouritesWithItems();
        click(activity.findViewById(R.id.iv_share));
        // Sharing with nothing selected toasts instead of starting an activity.
        assertEquals(app.getString(R.string.you_need_select_favorite), ShadowToast.getTextOfLatestToast());
        click(subtitle());
        click(videoList().getChildAt(0).findViewById(R.id.ivSelect));
        click(activity.findViewById(R.id.iv_share));
        // The share intent is wrapped in a chooser, and its stream list must hold one URI whose
        // last segment is the video id, "7".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("7", uris.get(0).getLastPathSegment());
    }

    @Test
    public void tapOpensPlayerOnVideoAndDetailsOnPhotoInFavouriteMode() throws Exception {
        openFavouritesWithItems();
        // The row's first child is tapped rather than its ivSelect mark, so the tap opens the
        // player with idVideo 7.
        click(((ViewGroup) videoList().getChildAt(0)).getChildAt(0));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(7, player.getIntExtra("idVideo", -1));
        click(photoList().getChildAt(0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is told it was opened from favourites and receives photo "11" under
        // "IMAGE".
        assertEquals(ImageDetailsActivity.MODE_FAVORITE, details.getStringExtra(ImageDetailsActivity.MODE_VIEW));
        assertEquals("11", ((PhotoEntity) details.getParcelableExtra("IMAGE")).getId());
    }
}
