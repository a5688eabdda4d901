/*
 * The launcher: with a passcode stored it hands over to PinActivity, which opens the main screen
 * once the PIN is right; without one it opens the main screen directly.
 */
package vn.albevex.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import vn.albevex.ui.main.MainActivity;
import vn.albevex.ui.setting.activity.PinActivity;
import vn.albevex.utils.Constant;
import vn.albevex.utils.SharedPrefsUtils;
import vn.albevex.utils.StringUtils;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (StringUtils.isEmpty(SharedPrefsUtils.getStringPreference(this, "KEY_VALUE_ENCRYPT"))) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, PinActivity.class);
            intent.putExtra(Constant.KEY_SCREEN, "splash_activity");
        }
        startActivity(intent);
        finish();
    }
}
