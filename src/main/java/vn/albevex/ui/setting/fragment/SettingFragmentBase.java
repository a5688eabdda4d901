/*
 * Base for settings screens, where each subclass supplies a layout, a title and a subtitle. The
 * base inflates the layout, binds annotated views with ButterKnife, and on every resume copies the
 * title and subtitle into the host SettingActivity's toolbar.
 */
package vn.albevex.ui.setting.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import vn.albevex.ui.setting.activity.SettingActivity;

public abstract class SettingFragmentBase extends Fragment {

    protected SettingActivity mSettingActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than SettingActivity.
        mSettingActivity = (SettingActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Binding here fills @BindView fields before onActivityCreated runs in subclasses.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mSettingActivity.getToolbar().setTitle(getTitle());
        mSettingActivity.getToolbar().setSubtitle(getSubtitle());
    }

    protected abstract String getTitle();

    protected abstract int getLayout();

    protected abstract String getSubtitle();
}
