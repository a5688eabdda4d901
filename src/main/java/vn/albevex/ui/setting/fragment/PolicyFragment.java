/*
 * Shows the privacy policy in a WebView with JavaScript enabled, loading the address held in a
 * string resource once the host activity exists.
 */
package vn.albevex.ui.setting.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import vn.albevex.R;

public class PolicyFragment extends SettingFragmentBase {
    @BindView(R.id.webview)
    WebView mWebView;

    public static PolicyFragment newInstance() {
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mWebView is filled by ButterKnife in onCreateView, which runs before onActivityCreated,
        // so it is set here.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(getString(R.string.muilt_language_policy));
    }

    @Override
    protected String getTitle() {
        return getString(R.string.privacy_policy);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_policy;
    }

    @Override
    protected String getSubtitle() {
        // The null subtitle is passed to the toolbar on resume, clearing any subtitle left by an
        // earlier screen.
        return null;
    }
}
