/*
 * Drives the home screen. It shows an auto-scrolling banner pager with a circle indicator and a
 * banner ad, and keeps an interstitial ad loaded. Four buttons open photo cleaning, video cleaning
 * or settings, or show a coming-soon toast. Every button first goes through onShow, which counts
 * clicks and shows the interstitial on the third click if one is loaded. The interstitial reloads
 * after each close so it is ready for the next round. The annotated view fields are filled by
 * HomeFragment_ViewBinding, which has to run before initView touches them.
 */
package vn.albevex.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.viewpagerindicator.CirclePageIndicator;

import vn.albevex.R;
import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.photo.activity.PhotoCleanActivity;
import vn.albevex.ui.setting.activity.SettingActivity;
import vn.albevex.ui.video.activity.VideoCleanActivity;
import vn.albevex.utils.Constant;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.viewPager)
    AutoScrollViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator mCirclePageIndicator;

    /**
     * Page order in the banner follows this array order.
     */
    int[] images = new int[]{
            R.drawable.ic_banner2,
            R.drawable.ic_banner3,
            R.drawable.ic_banner1};

    /**
     * Click counter used by onShow; stays between 0 and 2.
     */
    int time = 0;

    private InterstitialAd mInterstitialAd;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        setUpIndicator();
        intAds();
    }

    private void setUpIndicator() {
        // HomeAdapter needs a context, so setup is skipped when the fragment is detached.
        if (getActivity() == null) {
            return;
        }

        HomeAdapter homeAdapter = new HomeAdapter(getActivity(), images);
        viewPager.setAdapter(homeAdapter);
        viewPager.setClipToPadding(false);
        mCirclePageIndicator.setViewPager(viewPager);
        mCirclePageIndicator.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        mCirclePageIndicator.setStrokeWidth(1);
        // Advances pages every 2000 ms; touching the pager stops the auto-scroll.
        viewPager.startAutoScroll(2000);
        viewPager.setStopScrollWhenTouch(true);
    }

    private void intAds() {
        // Requests from the listed test device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("D6CF73170CE1BA609C6103341531891C")
                .build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is shown only after an ad actually loads.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // INVISIBLE rather than GONE, so the banner's layout space is kept when loading
                // fails.
                mAdView.setVisibility(View.INVISIBLE);
            }
        });


        AdRequest request = new AdRequest.Builder()
                .addTestDevice("D6CF73170CE1BA609C6103341531891C")
                .build();

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdClosed() {
                // Each close triggers a fresh load, so isLoaded can be true again on the next
                // third click.
                mInterstitialAd.loadAd(request);
            }
        });
        // First load; later loads come only from onAdClosed.
        mInterstitialAd.loadAd(request);
    }

    @OnClick(R.id.photoClean)
    public void OnClickPhoto() {
        onShow();
        startActivity(new Intent(getActivity(), PhotoCleanActivity.class));
    }

    @OnClick(R.id.album)
    public void openBackupScreen() {
        onShow();
        Toast.makeText(getActivity(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.videoClean)
    public void OnClickVideo() {
        onShow();
        startActivity(new Intent(getActivity(), VideoCleanActivity.class));
    }

    @OnClick(R.id.setting)
    public void OnClickSetting() {
        onShow();
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        // SettingActivity receives KEY_SCREEN set to SCREEN_FAVORITE.
        intent.putExtra(Constant.KEY_SCREEN, Constant.SCREEN_FAVORITE);
        startActivity(intent);
    }

    /**
     * Trace: the first click moves time from 0 to 1, the second from 1 to 2, and the third shows
     * the ad and resets time to 0. If no ad is loaded on that third click, time stays at 2, so
     * every later click retries until one shows.
     */
    private void onShow() {
        if (time == 2) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                time = 0;
            }
        } else {
            time++;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initBinding() {

    }
}
