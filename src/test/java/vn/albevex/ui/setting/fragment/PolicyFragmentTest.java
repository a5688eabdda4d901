/*
 * Builds SettingActivity with KEY_SCREEN set to SCREEN_POLICY. After idling the main looper, it
 * checks that the WebView loaded the bundled policy.html asset, that the toolbar shows the privacy
 * policy title and that the bottom area is hidden.
 */
package vn.albevex.ui.setting.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.albevex.R;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    @Test
    public void policyScreenShowsThePolicyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra(Constant.KEY_SCREEN, Constant.SCREEN_POLICY);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Idling lets posted work, such as the fragment setup and the page load, run before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("file:///android_asset/policy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.privacy_policy), activity.getToolbar().getTitle().getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rlBottom).getVisibility());
    }
}
