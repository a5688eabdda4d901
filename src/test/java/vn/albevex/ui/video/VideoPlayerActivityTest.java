/*
 * Robolectric test of the video player, which pages through the database's videos in a ViewPager
 * and starts at the one whose id arrives in the idVideo extra. It reuses VideoCleanActivityTest's
 * helpers: the three sparse videos are put into the fake media store, and the repository is filled
 * from DataGenerator.getAllVideoPath. The test then plays and pauses a page, pages on, likes,
 * shares and deletes. It polls the database or pager after each step that finishes in the
 * background.
 */
package vn.albevex.ui.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.AppStatics;
import vn.albevex.R;
import vn.albevex.db.DataGenerator;
import vn.albevex.model.VideoEntity;
import vn.albevex.stub.FakeMediaStore;
import vn.albevex.ui.video.activity.VideoPlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.albevex.ui.video.VideoCleanActivityTest.database;
import static vn.albevex.ui.video.VideoCleanActivityTest.waitFor;
import static vn.albevex.ui.video.VideoCleanActivityTest.yes;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppStatics.reset();
    }

    private View page(VideoPlayerActivity activity, int id) {
        // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager id>:<item id>;
        // the test passes video ids as item ids, so a page is found by its video.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + id).getView();
    }

    @Test
    public void playerPagesPlaysLikesSharesAndDeletes() throws Exception {
        FakeMediaStore store = VideoCleanActivityTest.videos();
        VideoCleanActivityTest.repository().insertVideo(DataGenerator.getAllVideoPath(RuntimeEnvironment.getApplication()));
        List<Integer> ids = new ArrayList<>(); // newest first: big, small, huge
        for (String name : new String[]{"big", "small", "huge"}) {
            // Each lookup fails with NoSuchElementException if that file is not in the database.
            ids.add(database().stream().filter(v -> v.getUrl().endsWith(name + ".mp4")).findFirst().get().getId());
        }
        // Starting on small.mp4, the middle of the three, must put the pager at item 1.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("idVideo", ids.get(1));
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, start).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager's adapter fills in asynchronously, so the test waits until it has all three
        // pages.
        waitFor(() -> pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());

        // play, then a tap on the video pauses it
        View page = page(activity, ids.get(1));
        VideoView videoView = page.findViewById(R.id.videoView);
        // A click on the rlVideo overlay starts playback and hides the overlay; a click on the
        // video then pauses it and shows the overlay again.
        page.findViewById(R.id.rlVideo).performClick();
        assertTrue(videoView.isPlaying());
        assertEquals(View.GONE, page.findViewById(R.id.rlVideo).getVisibility());
        videoView.performClick();
        assertFalse(videoView.isPlaying());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlVideo).getVisibility());

        // pages on to the older video
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(activity, ids.get(2)).isShown());

        // like is kept in the database
        activity.findViewById(R.id.ivLike).performClick();
        // The like is written in the background, so the test polls until huge.mp4, ids.get(2), is
        // a favourite.
        waitFor(() -> database().stream().anyMatch(v -> v.getId() == ids.get(2) && v.isFavorite()));
        assertEquals(R.drawable.ic_favorite, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());

        // share hands the video's content URI to a chooser
        activity.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser; the intent it wraps, read from EXTRA_INTENT, must carry exactly
        // one content URI, the external video URI followed by the video's id.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("[" + MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + ids.get(2) + "]", uris.toString());

        // delete after Yes
        activity.findViewById(R.id.iv_trash).performClick();
        yes();
        // Deleting huge.mp4 must remove its page, its database row and its media store row.
        waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals(2, database().size());
        assertEquals(2, store.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
        for (VideoEntity video : database()) assertTrue(video.getId() != ids.get(2));
    }
}
