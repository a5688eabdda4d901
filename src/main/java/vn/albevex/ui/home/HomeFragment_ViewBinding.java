/*
 * Connects HomeFragment to its inflated layout. The constructor looks up the ad view, pager and
 * indicator by id and writes them into the fragment's fields. It then attaches debouncing click
 * listeners to four buttons, which forward to the fragment's click methods. Each clicked view is
 * kept so unbind can detach its listener. unbind nulls the fragment fields and listeners and may
 * run only once.
 */
package vn.albevex.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.google.android.gms.ads.AdView;
import com.viewpagerindicator.CirclePageIndicator;

import vn.albevex.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296454;

  private View view2131296288;

  private View view2131296582;

  private View view2131296508;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted field or method description
    // in the message.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoScrollViewPager.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.photoClean, "method 'OnClickPhoto'");
    view2131296454 = view;
    // Debouncing drops a rapid repeat click before it reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'openBackupScreen'");
    view2131296288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBackupScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoClean, "method 'OnClickVideo'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'OnClickSetting'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.viewPager = null;
    target.mCirclePageIndicator = null;

    // Removing the listeners stops the views from holding the fragment through these anonymous
    // classes.
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
