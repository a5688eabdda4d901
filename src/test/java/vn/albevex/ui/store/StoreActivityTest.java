/*
 * Robolectric test that reaches the store screen from the main screen's second bottom tab, checks
 * that it lists one app with its name and author, and checks which VIEW intent a tap on that app
 * starts, depending on which URI schemes other apps can handle. handle registers a foreign
 * activity with a matching intent filter in the shadow package manager. tap clicks the first row,
 * drains the main looper and returns the intent the store started. AppStatics.reset runs before
 * and after the test.
 */
package vn.albevex.ui.store;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;


import vn.albevex.AppStatics;
import vn.albevex.R;
import vn.albevex.ui.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    /**
     * Application of the current Robolectric environment; the package manager that handle changes
     * and the strings the test compares both come from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both annotations on one method make the reset run before and after every test.
     */
    @Before
    @After
    public void resetAppStatics() throws Exception {
        AppStatics.reset();
    }

    /** Makes an activity of another app answer VIEW intents of this scheme. */
    private void handle(String scheme, String name) {
        // The package name only labels the fake activity; nothing is installed under it.
        ComponentName component = new ComponentName("other.app", name);
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        // Without this filter the registered activity would not match a VIEW intent of this
        // scheme, so it would never be resolved.
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /**
     * Clicks the first row, runs the tasks posted to the main looper, and returns the next intent
     * the store started, or null if it started none.
     */
    private static Intent tap(Activity store, RecyclerView list) {
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(store).getNextStartedActivity();
    }

    @Test
    public void storeShowsOneAppAndOpensItsListing() throws Exception {
        // The second bottom tab is selected and the looper idled before rlStore is clicked, and
        // that click must start StoreActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottomNavigation)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rlStore).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());

        // The store is built from the exact intent the main screen produced, so any extras it
        // carries reach the store.
        Activity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.findViewById(R.id.rvRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.xPhone), ((TextView) list.getChildAt(0).findViewById(R.id.txtNameApp)).getText());
        assertEquals("Sample Author", ((TextView) list.getChildAt(0).findViewById(R.id.txtAuthor)).getText());

        // no market app: the web page opens
        shadowOf(app).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws, so an http
        // handler is registered first; the expected link is then the web page.
        handle("http", "Browser");
        assertEquals("http://play.google.com/store/apps/details?id=vn.xphone.lock", tap(store, list).getDataString());

        handle("market", "Market");
        assertEquals("market://details?id=vn.xphone.lock", tap(store, list).getDataString());

        // ivBack must finish the store screen.
        store.findViewById(R.id.ivBack).performClick();
        assertTrue(store.isFinishing());
    }
}
