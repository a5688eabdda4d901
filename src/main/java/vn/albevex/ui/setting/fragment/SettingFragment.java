/*
 * Backs the settings list, where each row opens a screen or intent or flips one of two switches
 * stored in shared preferences. onResume restores both switches from preferences, then attaches
 * listeners that write changes back. Tapping a switch row calls toggle, which goes through those
 * same listeners.
 */
package vn.albevex.ui.setting.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.OnClick;

import vn.albevex.R;
import vn.albevex.databinding.FragmentSettingBinding;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.setting.activity.PinActivity;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.ui.store.StoreActivity;
import vn.albevex.utils.Constant;
import vn.albevex.utils.SharedPrefsUtils;

public class SettingFragment extends BaseFragment {
    FragmentSettingBinding mBinding;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBinding() {
        mBinding = (FragmentSettingBinding) getViewDataBinding();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.rlSupport)
    public void OnClickSupport() {
        // ACTION_SENDTO with a mailto data URI limits the chooser to email apps; the subject and
        // body come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_body));
        String uriText = "mailto:" + "support@app.example";
        uriText = uriText.replace(" ", "%20");
        Uri uri = Uri.parse(uriText);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    @OnClick(R.id.rlPolicy)
    public void OnClickPolicy() {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        intent.putExtra(Constant.KEY_SCREEN, Constant.SCREEN_POLICY);
        startActivity(intent);
    }

    @OnClick(R.id.rlShareApp)
    public void OnClickShareApp() {
        if (getActivity() == null) {
            return;
        }
        final int labelRes = getActivity().getApplicationInfo().labelRes;
        final String pkg = getActivity().getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(labelRes));
        // The store listing link is built from the package name; for package a.b it ends in
        // details?id=a.b.
        final String link = "https://play.google.com/store/apps/details?id=" + pkg;
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Install this cool application:  " + link);
        startActivity(Intent.createChooser(shareIntent, "Share link:"));
    }

    @OnClick(R.id.rlBackup)
    public void OnClickAutoBackup() {
        // toggle fires the checked-change listener set in onResume, so a row tap saves the flag
        // just as a switch tap does.
        mBinding.switchBackUp.toggle();
    }

    @OnClick(R.id.rlPasscode)
    public void OnClickPassCode() {
        // Like the backup row, this goes through the passcode listener, starting PIN entry or
        // clearing the stored value.
        mBinding.switchPasssCode.toggle();
    }

    @OnClick(R.id.rlStore)
    public void OnClickStore(){
        startActivity(new Intent(getActivity(),StoreActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume no listener is attached yet, so these calls only restore the stored
        // state.
        mBinding.switchPasssCode.setChecked(!TextUtils.isEmpty(SharedPrefsUtils.getStringPreference(getActivity(), "KEY_VALUE_ENCRYPT")));
        mBinding.switchBackUp.setChecked(SharedPrefsUtils.getBooleanPreference(getActivity(), "auto_backup", false));
        mBinding.switchBackUp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Enabling shows a restart notice; the flag is saved whether it is turned on or
                // off.
                Toast.makeText(getActivity(), R.string.restart_app, Toast.LENGTH_SHORT).show();
            }
            SharedPrefsUtils.setBooleanPreference(getActivity(), "auto_backup", isChecked);
        });
        mBinding.switchPasssCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning on only starts PinActivity and stores nothing here, so if no value gets
            // saved the switch shows off again on the next onResume.
            if (isChecked) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PinActivity.class);
                getActivity().startActivity(intent);
            } else {
                // Turning off stores an empty string, which the isEmpty check on resume reads as
                // no passcode.
                SharedPrefsUtils.setStringPreference(getActivity(), "KEY_VALUE_ENCRYPT", "");
            }
        });

    }
}
