/*
 * Connects FavoriteContainerFragment's pager, tab layout and two relative layouts to the views
 * with those ids under the given root, and sets those fields back to null on unbind.
 */
package vn.albevex.ui.favorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.albevex.R;

public class FavoriteContainerFragment_ViewBinding implements Unbinder {
  private FavoriteContainerFragment target;

  @UiThread
  public FavoriteContainerFragment_ViewBinding(FavoriteContainerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the null check above and throws instead
    // of clearing twice.
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.rlNoData = null;
  }
}
