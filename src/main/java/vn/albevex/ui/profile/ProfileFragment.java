/*
 * A profile screen that gives BaseFragment only its layout; its binding and view setup hooks are
 * empty.
 */
package vn.albevex.ui.profile;

import android.os.Bundle;

import vn.albevex.R;
import vn.albevex.databinding.FragmentProfileBinding;
import vn.albevex.ui.base.BaseFragment;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding> {

    public static ProfileFragment newInstance() {
        // An empty bundle is still set, so getArguments is not null for an instance made here.
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initView() {
    }
}
