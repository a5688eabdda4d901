/*
 * Declares typed references to the views of the activity_photo_clean layout and the static entry
 * points that create or attach a binding for it. Every inflate and bind overload passes
 * R.layout.activity_photo_clean to DataBindingUtil or ViewDataBinding.bind. Those calls reach
 * DataBinderMapperImpl.getDataBinder, which builds an ActivityPhotoCleanBindingImpl, and that
 * subclass supplies the eight views through the protected constructor.
 */
package vn.albevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import vn.albevex.ui.custom.PbToolbar;

public abstract class ActivityPhotoCleanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnDeletePhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView rlBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PbToolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the field names alphabetically, not the layout order, so a subclass must
   * pass each view in exactly this position. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityPhotoCleanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnBackup, Button btnDeletePhoto,
      ProgressBar progressBar, CardView rlBottom, TabLayout tabLayout, PbToolbar toolbar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBackup = btnBackup;
    this.btnDeletePhoto = btnDeletePhoto;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper returns an ActivityPhotoCleanBindingImpl for this layout
    // id. A root with the wrong tag makes the mapper throw IllegalArgumentException instead.
    return (ActivityPhotoCleanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.albevex.R.layout.activity_photo_clean, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ActivityPhotoCleanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.albevex.R.layout.activity_photo_clean, null, false, bindingComponent);
  }

  public static ActivityPhotoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoCleanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view. The mapper accepts it only if its tag is
    // "layout/activity_photo_clean_0", and a null tag throws RuntimeException.
    return (ActivityPhotoCleanBinding)bind(bindingComponent, view, vn.albevex.R.layout.activity_photo_clean);
  }
}
