/*
 * Declares typed references to the views of the activity_pin_new layout and the static factories
 * that inflate or attach a binding for it. The factories hand R.layout.activity_pin_new to
 * DataBindingUtil or ViewDataBinding.bind, which go through DataBinderMapperImpl.getDataBinder.
 * There the root tag must equal "layout/activity_pin_new_0", and an ActivityPinNewBindingImpl is
 * built whose constructor fills every field here. All fields are final, so none of them changes
 * after construction.
 */
package vn.albevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.albevex.utils.ButtonSquare;

public abstract class ActivityPinNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsLayoutPrefs;

  @NonNull
  public final ImageView ivBack;

  /**
   * Six separate ImageView fields, ivDot1 to ivDot6, each passed individually to the constructor.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  /**
   * Ten ButtonSquare fields, one for each digit name from ivZero to ivNine. They are declared
   * alphabetically, which is why ivEight comes first.
   */
  @NonNull
  public final ButtonSquare ivEight;

  @NonNull
  public final ButtonSquare ivFive;

  @NonNull
  public final ButtonSquare ivFour;

  @NonNull
  public final ButtonSquare ivNine;

  @NonNull
  public final ButtonSquare ivOne;

  @NonNull
  public final ButtonSquare ivSeven;

  @NonNull
  public final ButtonSquare ivSix;

  @NonNull
  public final ButtonSquare ivThree;

  @NonNull
  public final ButtonSquare ivTwo;

  @NonNull
  public final ButtonSquare ivZero;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView pinViewInstructions;

  @NonNull
  public final LinearLayout relativeLayout1Prefs;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout row1Prefs;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView txtCancel;

  /**
   * Twenty-eight view parameters appear in the same alphabetical order as the fields. Swapping two
   * of the same type, such as ivOne and ivTwo, still compiles but wires the wrong view to each
   * field.
   */
  protected ActivityPinNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dotsLayoutPrefs, ImageView ivBack, ImageView ivDot1,
      ImageView ivDot2, ImageView ivDot3, ImageView ivDot4, ImageView ivDot5, ImageView ivDot6,
      ButtonSquare ivEight, ButtonSquare ivFive, ButtonSquare ivFour, ButtonSquare ivNine,
      ButtonSquare ivOne, ButtonSquare ivSeven, ButtonSquare ivSix, ButtonSquare ivThree,
      ButtonSquare ivTwo, ButtonSquare ivZero, RelativeLayout mainLayout,
      TextView pinViewInstructions, LinearLayout relativeLayout1Prefs, RelativeLayout rlBottom,
      LinearLayout row1Prefs, LinearLayout row2, LinearLayout row3, LinearLayout row4,
      TextView tvClear, TextView txtCancel) {
    // The base class receives only the component, root and local field count. The views are stored
    // here afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayoutPrefs = dotsLayoutPrefs;
    this.ivBack = ivBack;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivEight = ivEight;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivNine = ivNine;
    this.ivOne = ivOne;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivZero = ivZero;
    this.mainLayout = mainLayout;
    this.pinViewInstructions = pinViewInstructions;
    this.relativeLayout1Prefs = relativeLayout1Prefs;
    this.rlBottom = rlBottom;
    this.row1Prefs = row1Prefs;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.tvClear = tvClear;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static ActivityPinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate is generic over ViewDataBinding. It holds
    // because the mapper builds an ActivityPinNewBindingImpl for this layout id.
    return (ActivityPinNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.albevex.R.layout.activity_pin_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPinNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return (ActivityPinNewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, vn.albevex.R.layout.activity_pin_new, null, false, bindingComponent);
  }

  public static ActivityPinNewBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPinNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper throws IllegalArgumentException if the view's tag differs from
    // "layout/activity_pin_new_0", and RuntimeException if the tag is null.
    return (ActivityPinNewBinding)bind(bindingComponent, view, vn.albevex.R.layout.activity_pin_new);
  }
}
