/*
 * Robolectric tests of the main screen. Each test clears AppStatics, grants storage access and
 * builds MainActivity, then works the bottom navigation, the home page's self-advancing banner,
 * its buttons and its ad slot. Results are read from the outer ViewPager, Robolectric's record of
 * toasts and the activity's queue of started intents. The main looper is idled by hand because
 * posted work, such as banner steps and click handling, only runs when the test advances it.
 */
package vn.albevex.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import vn.albevex.AppStatics;
import vn.albevex.R;
import vn.albevex.ui.photo.activity.PhotoCleanActivity;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.ui.video.activity.VideoCleanActivity;
import vn.albevex.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    /**
     * The main screen's outer pager. Its current item follows the selected bottom tab.
     */
    private ViewPager pages;
    /**
     * The view of the first fragment the manager holds, used as the home page. The banner, buttons
     * and ad slot are all looked up inside it.
     */
    private View home;

    @Before
    public void startMainScreen() throws Exception {
        // Resetting before the build stops shared state left by an earlier test from reaching this
        // activity.
        AppStatics.reset();
        // Permissions are granted before the build because setup() runs onCreate through onResume,
        // and those steps may check them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so the views and fragments
        // exist for the lookups below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pages = activity.findViewById(R.id.viewPager);
        home = activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @After
    public void resetAppStatics() throws Exception {
        AppStatics.reset();
    }

    @Test
    public void bottomNavigationSwitchesPagesAndTheThirdTabOnlyToasts() {
        AHBottomNavigation navigation = activity.findViewById(R.id.bottomNavigation);
        assertEquals(3, navigation.getItemsCount());
        assertEquals(0, pages.getCurrentItem());

        // Selecting tab 1 moves the pager to page 1. The passcode row, found through the pager,
        // shows that the setting page is now visible.
        navigation.setCurrentItem(1);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.VISIBLE, pages.findViewById(R.id.rlPasscode).getVisibility());

        // The third tab (index 2) has no page. The pager stays on 1 and only the coming-soon toast
        // appears.
        navigation.setCurrentItem(2);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerHasThreePagesFollowedByTheIndicatorAndAdvancesByItself() {
        ViewPager banner = home.findViewById(R.id.viewPager);
        CirclePageIndicator indicator = home.findViewById(R.id.indicator);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(0, banner.getCurrentItem());

        // Advancing the clock by 2000 ms lets one scheduled banner step run, moving the banner
        // from page 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(1, banner.getCurrentItem());
        // Starting from the last page (2), the next timed step wraps back to page 0.
        banner.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(0, banner.getCurrentItem());
        assertNotEquals(View.GONE, indicator.getVisibility());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndAlbumIsComingSoon() {
        // Each click is followed by nextStarted, which removes intents from the queue in order, so
        // each assertion sees only the intent that click started.
        home.findViewById(R.id.photoClean).performClick();
        assertEquals(PhotoCleanActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.videoClean).performClick();
        assertEquals(VideoCleanActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.setting).performClick();
        Intent favorite = nextStarted();
        assertEquals(SettingActivity.class.getName(), favorite.getComponent().getClassName());
        // The setting button opens SettingActivity with KEY_SCREEN set to SCREEN_FAVORITE.
        assertEquals(Constant.SCREEN_FAVORITE, favorite.getStringExtra(Constant.KEY_SCREEN));

        // The album button starts nothing. Only the toast shows, so nextStarted returns null.
        home.findViewById(R.id.album).performClick();
        assertNull(nextStarted());
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adBannerStaysHiddenWithoutAnAd() {
        // Pending posted work runs before the check, so with no ad loaded the view still is not
        // VISIBLE.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
    }

    /**
     * Returns and removes the next intent the activity started, or null if none is queued.
     */
    private Intent nextStarted() {
        // ButterKnife takes the next click only after the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
