/*
 * Collects a six-digit PIN from ten digit buttons and then either checks it or sets it, depending
 * on the screen named in the launching intent. Each digit tap appends to passCode and repaints the
 * dots. When the sixth digit arrives, a task delayed by 300 ms runs the check. In verify mode the
 * entered PIN is used as the AES password to decrypt the stored preference, and the result must
 * equal messageEcrypt to open MainActivity. In set mode the first entry is kept, and a matching
 * second entry encrypts messageEcrypt under the PIN and stores it. Any mismatch shakes the dots,
 * vibrates and clears the entry.
 */
package vn.albevex.ui.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scottyab.aescrypt.AESCrypt;

import java.security.GeneralSecurityException;

import vn.albevex.R;
import vn.albevex.ui.main.MainActivity;
import vn.albevex.utils.Constant;
import vn.albevex.utils.SharedPrefsUtils;

public class PinActivity extends AppCompatActivity {
    /**
     * Known plaintext that is encrypted with the PIN as password when the PIN is set, and that
     * decryption must give back when the PIN is verified.
     */
    public static String messageEcrypt = "lockapp";
    String[] numberValues = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    @BindView(R.id.iv_dot1)
    ImageView ivDot1;
    @BindView(R.id.iv_dot2)
    ImageView ivDot2;
    @BindView(R.id.iv_dot3)
    ImageView ivDot3;
    @BindView(R.id.iv_dot4)
    ImageView ivDot4;
    @BindView(R.id.iv_dot5)
    ImageView ivDot5;
    @BindView(R.id.iv_dot6)
    ImageView ivDot6;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.dotsLayout_prefs)
    LinearLayout dotsLayout;
    @BindView(R.id.pin_view_instructions)
    TextView tvPassCode;
    String passCode = "";
    int passCodeLength = 6;
    /**
     * Counts full entries in set mode, plus one. It starts at 1, becomes 2 after the first full
     * entry (saved in passCodeBefor), and reaches 3 or more on later entries, each of which is
     * compared with passCodeBefor.
     */
    int count = 1;
    private String encryptedMsg;
    private Vibrator vibe;
    private String nameScreen = "";
    private String passCodeBefor;
    private static final int TRANSFER_CONFIRM_PASSCODE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_new);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the intent has no KEY_SCREEN extra, and handleView then treats the screen as
        // set mode.
        nameScreen = getIntent().getStringExtra(Constant.KEY_SCREEN);
        vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @OnClick({R.id.iv_zero, R.id.iv_one,
            R.id.iv_two, R.id.iv_three,
            R.id.iv_four, R.id.iv_five,
            R.id.iv_six, R.id.iv_seven,
            R.id.iv_eight, R.id.iv_nine})
    public void onClick(View view) {
        // Taps are ignored once six digits are in, which also blocks input during the 300 ms
        // before the delayed check uses or clears passCode.
        if (passCode.length() == passCodeLength) {
            return;
        }
        // Cancel and Clear show only while at least one digit is entered; cleanDots hides them
        // again.
        tvClear.setVisibility(View.VISIBLE);
        txtCancel.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.iv_zero:
                passCode += numberValues[0];
                break;
            case R.id.iv_one:
                passCode += numberValues[1];
                break;
            case R.id.iv_two:
                passCode += numberValues[2];
                break;
            case R.id.iv_three:
                passCode += numberValues[3];
                break;
            case R.id.iv_four:
                passCode += numberValues[4];
                break;
            case R.id.iv_five:
                passCode += numberValues[5];
                break;
            case R.id.iv_six:
                passCode += numberValues[6];
                break;
            case R.id.iv_seven:
                passCode += numberValues[7];
                break;
            case R.id.iv_eight:
                passCode += numberValues[8];
                break;
            case R.id.iv_nine:
                passCode += numberValues[9];
                break;
        }
        handleView();
    }

    private void handleView() {
        // Dots fill cumulatively up to the current length and are reset only by cleanDots. For
        // example, a length of 3 shows dots one to three filled.
        if (passCode.length() == 1) {
            ivDot1.setImageResource(R.drawable.dot);
        } else if (passCode.length() == 2) {
            ivDot1.setImageResource(R.drawable.dot);
            ivDot2.setImageResource(R.drawable.dot);
        } else if (passCode.length() == 3) {
            ivDot1.setImageResource(R.drawable.dot);
            ivDot2.setImageResource(R.drawable.dot);
            ivDot3.setImageResource(R.drawable.dot);
        } else if (passCode.length() == 4) {
            ivDot1.setImageResource(R.drawable.dot);
            ivDot2.setImageResource(R.drawable.dot);
            ivDot3.setImageResource(R.drawable.dot);
            ivDot4.setImageResource(R.drawable.dot);
        } else if (passCode.length() == 5) {
            ivDot1.setImageResource(R.drawable.dot);
            ivDot2.setImageResource(R.drawable.dot);
            ivDot3.setImageResource(R.drawable.dot);
            ivDot4.setImageResource(R.drawable.dot);
            ivDot5.setImageResource(R.drawable.dot);
        }

        // All six dots are filled first, so the complete entry stays visible for the 300 ms before
        // the delayed task reads passCode.
        if (passCode.length() == passCodeLength) {
            ivDot1.setImageResource(R.drawable.dot);
            ivDot2.setImageResource(R.drawable.dot);
            ivDot3.setImageResource(R.drawable.dot);
            ivDot4.setImageResource(R.drawable.dot);
            ivDot5.setImageResource(R.drawable.dot);
            ivDot6.setImageResource(R.drawable.dot);

            // From the splash screen the PIN is verified; otherwise it is entered twice and then stored
            new Handler().postDelayed(() -> {
                if (nameScreen != null && nameScreen.equalsIgnoreCase("splash_activity")) {
                    String valueEncrypt = SharedPrefsUtils.getStringPreference(this, "KEY_VALUE_ENCRYPT");
                    try {
                        // Decrypts the stored ciphertext with the entered PIN as the password. A
                        // wrong PIN either makes decrypt throw GeneralSecurityException or gives
                        // text other than messageEcrypt; the explicit throw sends the second case
                        // into the same catch.
                        String compare = AESCrypt.decrypt(passCode, valueEncrypt);
                        if (compare.equals(messageEcrypt)) {
                            onNext();
                        } else {
                            throw new GeneralSecurityException("wrong passcode");
                        }
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                        dotsLayout.startAnimation(shakeError());
                        vibe.vibrate(150);
                        cleanDots();
                    }
                } else {
                    // Example: a first full entry of 123456 makes count 2, so it is saved and the
                    // prompt changes to confirm. The next entry makes count 3 and is compared with
                    // 123456.
                    ++count;
                    if (count == TRANSFER_CONFIRM_PASSCODE) {
                        passCodeBefor = passCode;
                        tvPassCode.setText(R.string.text_confirm_pin);
                        cleanDots();
                    } else {
                        if (passCodeBefor.equals(passCode)) {
                            try {
                                // The PIN is the password and messageEcrypt the plaintext. The
                                // resulting ciphertext under KEY_VALUE_ENCRYPT is what the splash
                                // path later decrypts.
                                encryptedMsg = AESCrypt.encrypt(passCode, messageEcrypt);
                                SharedPrefsUtils.setStringPreference(this, "KEY_VALUE_ENCRYPT", encryptedMsg);
                            } catch (GeneralSecurityException e) {

                            }
                            onBackPressed();
                        } else {
                            // A mismatch keeps count and passCodeBefor unchanged, so the next full
                            // entry is compared with the first entry again.
                            dotsLayout.startAnimation(shakeError());
                            vibe.vibrate(150);
                            cleanDots();
                        }
                    }
                }

            }, 300);


        }
    }

    private void onNext() {
        // finish() removes the PIN screen, so Back from MainActivity does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public TranslateAnimation shakeError() {
        // Moves the dots layout between 0 and 30 px horizontally. CycleInterpolator(7) repeats
        // that seven times within the 200 ms duration, about 29 ms per swing.
        TranslateAnimation shake = new TranslateAnimation(0, 30, 0, 0);
        shake.setDuration(200);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    public void cleanDots() {
        // Resets the whole entry rather than only the last digit, so Clear always starts over from
        // zero digits.
        passCode = "";
        ivDot1.setImageResource(R.drawable.ic_non_press);
        ivDot2.setImageResource(R.drawable.ic_non_press);
        ivDot3.setImageResource(R.drawable.ic_non_press);
        ivDot4.setImageResource(R.drawable.ic_non_press);
        ivDot5.setImageResource(R.drawable.ic_non_press);
        ivDot6.setImageResource(R.drawable.ic_non_press);
        // With the entry empty, Cancel and Clear stay hidden until the next digit tap shows them
        // again.
        if (passCode.length() == 0) {
            txtCancel.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.txtCancel, R.id.ivBack})
    public void onCancelPasscode() {
        // Closes the screen without storing anything or opening MainActivity.
        finish();
    }

    @OnClick(R.id.tvClear)
    public void onClearPasscode() {
        cleanDots();
    }
}
