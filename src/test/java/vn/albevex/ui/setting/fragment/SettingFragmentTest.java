/*
 * Tests of the Setting tab of MainActivity. openSettingPage builds the main screen and selects
 * bottom tab 1. click taps a row, idles the looper and returns the next started intent, or null.
 * The support, policy and share rows are checked through the intents they start. The auto-backup
 * row is checked through its switch, a toast and the "auto_backup" preference, which a newly built
 * page reads back. openSettingPage is public static so PinActivityTest can reach the same page.
 */
package vn.albevex.ui.setting.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import vn.albevex.AppStatics;
import vn.albevex.R;
import vn.albevex.ui.main.MainActivity;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.utils.Constant;
import vn.albevex.utils.SharedPrefsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetAppStatics() throws Exception {
        AppStatics.reset();
    }

    /** The main screen with the Setting tab chosen, as the user reaches the page. */
    public static Activity openSettingPage() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AHBottomNavigation) main.findViewById(R.id.bottomNavigation)).setCurrentItem(1);
        // Idling lets the tab switch finish, so the setting page's views can be found from the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the started intent from the queue, so each call returns only what that tap
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void supportSendsMailWithSubjectAndBody() {
        Intent chooser = click(openSettingPage(), R.id.rlSupport);
        // Support opens a chooser that wraps an ACTION_SENDTO intent with a mailto URI and the
        // subject and body strings.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(app.getString(R.string.email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(app.getString(R.string.email_body), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensPolicyScreen() {
        Intent intent = click(openSettingPage(), R.id.rlPolicy);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Constant.SCREEN_POLICY, intent.getStringExtra(Constant.KEY_SCREEN));
    }

    @Test
    public void shareAppSharesStoreLink() {
        Intent chooser = click(openSettingPage(), R.id.rlShareApp);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the store link for this package, built from getPackageName().
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void autoBackupIsSavedAndSurvivesReopening() {
        Activity main = openSettingPage();
        click(main, R.id.rlBackup);
        // Turning auto-backup on checks the switch and shows the restart_app toast.
        assertTrue(((CompoundButton) main.findViewById(R.id.switchBackUp)).isChecked());
        assertEquals(app.getString(R.string.restart_app), ShadowToast.getTextOfLatestToast());
        // A newly built main screen shows the switch still on, so the choice was saved, not just
        // held in the view.
        assertTrue(((CompoundButton) openSettingPage().findViewById(R.id.switchBackUp)).isChecked());

        click(main, R.id.rlBackup);
        // The default passed is true, so reading false proves the second tap wrote false.
        assertFalse(SharedPrefsUtils.getBooleanPreference(app, "auto_backup", true));
        assertFalse(((CompoundButton) openSettingPage().findViewById(R.id.switchBackUp)).isChecked());
    }
}
