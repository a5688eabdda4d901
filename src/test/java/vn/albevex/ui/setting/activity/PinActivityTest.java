/*
 * Robolectric tests of the six-digit passcode screen. Keypad taps are clicks on digit views, and
 * results are read from the dot images, the dots layout's animations, the vibrator shadow, shared
 * preferences and started intents. The passcode is stored under KEY_VALUE_ENCRYPT as
 * PinActivity.messageEcrypt encrypted with the PIN through AESCrypt. A PIN is accepted when
 * decrypting the stored value gives back that message. The tests cover setting the code from the
 * Setting tab by entering it twice, checking it at launch after SplashActivity, clearing and
 * closing, and turning it off.
 */
package vn.albevex.ui.setting.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.scottyab.aescrypt.AESCrypt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import vn.albevex.AppStatics;
import vn.albevex.R;
import vn.albevex.ui.main.MainActivity;
import vn.albevex.ui.setting.fragment.SettingFragmentTest;
import vn.albevex.ui.splash.SplashActivity;
import vn.albevex.utils.Constant;
import vn.albevex.utils.SharedPrefsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {

    /**
     * Array index equals digit, so KEYS['7' - '0'] is iv_seven.
     */
    private static final int[] KEYS = {R.id.iv_zero, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four,
            R.id.iv_five, R.id.iv_six, R.id.iv_seven, R.id.iv_eight, R.id.iv_nine};
    private static final int[] DOTS = {R.id.iv_dot1, R.id.iv_dot2, R.id.iv_dot3, R.id.iv_dot4, R.id.iv_dot5, R.id.iv_dot6};

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetAppStatics() throws Exception {
        AppStatics.reset();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each tap lets posted click handling run before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the digits, then lets PinActivity's 300 ms delayed check run. */
    private static void enter(Activity pin, String digits) {
        for (char c : digits.toCharArray()) {
            click(pin, KEYS[c - '0']);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private int filledDots(Activity pin) {
        int filled = 0;
        for (int id : DOTS) {
            ImageView dot = pin.findViewById(id);
            // A dot counts as filled when its drawable shares a constant state with
            // R.drawable.dot.
            if (dot.getDrawable().getConstantState().equals(app.getDrawable(R.drawable.dot).getConstantState())) {
                filled++;
            }
        }
        return filled;
    }

    private static boolean shook(Activity pin) {
        View dots = pin.findViewById(R.id.dotsLayout_prefs);
        // A shake shows as any animation recorded on the dots layout.
        return !shadowOf(dots).getAnimations().isEmpty();
    }

    /**
     * Runs the splash, which must finish. It returns null when the splash went straight to
     * MainActivity. Otherwise it returns the PinActivity built from the splash's intent.
     */
    private Activity startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName().equals(MainActivity.class.getName())
                ? null : Robolectric.buildActivity(PinActivity.class, next).setup().get();
    }

    @Test
    public void passcodeSwitchSetsPinEnteredTwice() throws Exception {
        Activity main = SettingFragmentTest.openSettingPage();
        // With no stored passcode, tapping the passcode row starts PinActivity to set one.
        click(main, R.id.rlPasscode);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), intent.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();

        // The first six digits are held for confirmation. The prompt changes to text_confirm_pin
        // and the dots reset to 0.
        enter(pin, "123456");
        assertEquals(app.getString(R.string.text_confirm_pin), ((TextView) pin.findViewById(R.id.pin_view_instructions)).getText());
        assertEquals(0, filledDots(pin));

        // A mismatched confirmation shakes the dots and clears them. Nothing is stored and the
        // screen stays open.
        enter(pin, "654321");
        assertTrue(shook(pin));
        assertEquals(0, filledDots(pin));
        assertNull(SharedPrefsUtils.getStringPreference(app, "KEY_VALUE_ENCRYPT"));
        assertFalse(pin.isFinishing());

        // Matching the first entry stores the encrypted message and finishes. Decrypting with
        // "123456" gives messageEcrypt back.
        enter(pin, "123456");
        assertTrue(pin.isFinishing());
        String stored = SharedPrefsUtils.getStringPreference(app, "KEY_VALUE_ENCRYPT");
        assertEquals(PinActivity.messageEcrypt, AESCrypt.decrypt("123456", stored));
    }

    @Test
    public void startAsksForPinAndOnlyTheRightOneOpensMain() throws Exception {
        SharedPrefsUtils.setStringPreference(app, "KEY_VALUE_ENCRYPT", AESCrypt.encrypt("123456", PinActivity.messageEcrypt));
        Activity pin = startApp();
        // The splash marks its intent with KEY_SCREEN "splash_activity", so PinActivity opens in
        // check mode.
        assertEquals("splash_activity", pin.getIntent().getStringExtra(Constant.KEY_SCREEN));

        // 000117 is wrong yet decrypts without a padding error (about 1 wrong PIN in 256 does)
        enter(pin, "000117");
        assertTrue(shook(pin));
        // A wrong PIN also vibrates for 150 ms.
        assertEquals(150L, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(0, filledDots(pin));
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertFalse(pin.isFinishing());

        // The right PIN starts MainActivity and finishes the PIN screen.
        enter(pin, "123456");
        assertEquals(MainActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void clearEmptiesDotsAndCancelOrBackClose() {
        Activity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        enter(pin, "12");
        assertEquals(2, filledDots(pin));
        click(pin, R.id.tvClear);
        assertEquals(0, filledDots(pin));
        // Clear empties the dots and hides itself while no digit is entered.
        assertEquals(View.GONE, pin.findViewById(R.id.tvClear).getVisibility());

        enter(pin, "1");
        // Cancel, the back icon and the system back key each finish the screen. A fresh activity
        // checks each one.
        click(pin, R.id.txtCancel);
        assertTrue(pin.isFinishing());

        Activity other = Robolectric.buildActivity(PinActivity.class).setup().get();
        click(other, R.id.ivBack);
        assertTrue(other.isFinishing());

        Activity third = Robolectric.buildActivity(PinActivity.class).setup().get();
        third.onBackPressed();
        assertTrue(third.isFinishing());
    }

    @Test
    public void switchOffClearsPasscodeAndStartOpensMain() throws Exception {
        SharedPrefsUtils.setStringPreference(app, "KEY_VALUE_ENCRYPT", AESCrypt.encrypt("123456", PinActivity.messageEcrypt));
        Activity main = SettingFragmentTest.openSettingPage();
        CompoundButton passcode = main.findViewById(R.id.switchPasssCode);
        // The switch starts on because a passcode is stored.
        assertTrue(passcode.isChecked());
        click(main, R.id.rlPasscode);
        assertFalse(passcode.isChecked());
        // Turning it off stores an empty string and does not remove the key. startApp() then goes
        // straight to MainActivity and returns null.
        assertEquals("", SharedPrefsUtils.getStringPreference(app, "KEY_VALUE_ENCRYPT"));
        assertNull(startApp());
    }
}
