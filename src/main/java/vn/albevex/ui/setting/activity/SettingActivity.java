/*
 * Hosts one of two settings screens, chosen by the KEY_SCREEN extra, under a shared toolbar with a
 * banner ad. The favorite choice tints the toolbar root purple and adds a
 * FavoriteContainerFragment, to which the trash and share buttons pass their clicks. The policy
 * choice recolors the toolbar, hides the bottom bar and adds a PolicyFragment. Toolbar subtitle
 * taps go to the last OnClickSelectListener registered, and Back pops fragments before closing the
 * activity.
 */
package vn.albevex.ui.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import vn.albevex.R;
import vn.albevex.listener.OnClickSelectListener;
import vn.albevex.ui.base.BaseActivity;
import vn.albevex.ui.custom.PbToolbar;
import vn.albevex.ui.favorite.FavoriteContainerFragment;
import vn.albevex.ui.setting.fragment.PolicyFragment;
import vn.albevex.utils.Constant;
import vn.albevex.utils.FragmentUtils;

public class SettingActivity extends BaseActivity {

    /**
     * Null until setOnClickSelectListener is called; subtitle taps are ignored while it is null.
     */
    private OnClickSelectListener onClickSelectListener;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    /**
     * Set only on the favorite screen, which is why onDelete and onShare do nothing on other
     * screens.
     */
    private FavoriteContainerFragment favoriteContainerFragment;
    private String screenName = "";
    private PbToolbar toolbar;
    @BindView(R.id.adView)
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);

        // The toolbar's back item goes through onBackPressed, so it pops fragments first, the same
        // as the system Back key.
        toolbar.setItemClickListener(v -> onBackPressed(), null, null);
        toolbar.setTvSubtitleListener(v -> {
            if (onClickSelectListener != null) {
                onClickSelectListener.onClickToolbar();
            }
        });
        openScreen();
        intAds();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    private void openScreen() {
        screenName = getIntent().getStringExtra(Constant.KEY_SCREEN);
        // A null, empty or unmatched extra adds no fragment and leaves the container empty;
        // matching ignores case.
        if (screenName != null && !screenName.isEmpty()
                && screenName.equalsIgnoreCase(Constant.SCREEN_FAVORITE)) {
            RelativeLayout rlRoot = toolbar.findViewById(R.id.rlRoot);
            rlRoot.setBackgroundColor(getResources().getColor(R.color.colorPurple));
            favoriteContainerFragment = new FavoriteContainerFragment();
            FragmentUtils.add(getSupportFragmentManager(), favoriteContainerFragment, R.id.containerSetting);
        } else if (screenName != null && !screenName.isEmpty()
                && screenName.equalsIgnoreCase(Constant.SCREEN_POLICY)) {
            toolbar.getTitle().setTextColor(getResources().getColor(R.color.colorWhite));
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPurple));
            rlBottom.setVisibility(View.GONE);
            FragmentUtils.add(getSupportFragmentManager(), PolicyFragment.newInstance(), R.id.containerSetting);
        }
    }

    private void intAds() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // The banner is shown only after an ad loads and is set to GONE on failure, so a failed
        // request takes up no layout space.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);

    }


    @Override
    public void onBackPressed() {
        // Any back stack entry is popped first; Back finishes the activity only when the stack is
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Returns the toolbar found in onCreate; it is null before onCreate runs.
     */
    public PbToolbar getToolbar() {
        return toolbar;
    }

    public void setOnClickSelectListener(OnClickSelectListener onClickSelectListener) {
        this.onClickSelectListener = onClickSelectListener;
    }

    @OnClick(R.id.iv_trash)
    public void onDelete() {
        if (favoriteContainerFragment != null) {
            favoriteContainerFragment.onDelete();
        }
    }

    @OnClick(R.id.iv_share)
    public void onShare() {
        if (favoriteContainerFragment != null) {
            favoriteContainerFragment.onShare();
        }
    }

}
