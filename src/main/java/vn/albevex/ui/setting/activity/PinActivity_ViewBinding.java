/*
 * Connects PinActivity's annotated fields and click handlers to views in its layout, and removes
 * those links on unbind. The constructor looks up each id in the source view. It assigns the six
 * dots, the Cancel and Clear labels, the instruction text and the dots layout to the target. It
 * attaches debounced listeners that pass digit taps to onClick with the tapped view, and Cancel or
 * Back taps to onCancelPasscode. Views that carry listeners are also kept in fields here so unbind
 * can detach them, and a second unbind throws.
 */
package vn.albevex.ui.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.albevex.R;

public class PinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private PinActivity target;

  /**
   * Views that carry listeners, held only so unbind can remove their click listeners.
   */
  private View txtCancelView;
  private View tvClearView;
  private View ivOneView;
  private View ivZeroView;
  private View ivTwoView;
  private View ivThreeView;
  private View ivFourView;
  private View ivFiveView;
  private View ivSixView;
  private View ivSevenView;
  private View ivEightView;
  private View ivNineView;
  private View ivBackView;

  @UiThread
  public PinActivity_ViewBinding(PinActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set,
    // which PinActivity does by binding after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinActivity_ViewBinding(final PinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not an ImageView.
    target.ivDot1 = Utils.findRequiredViewAsType(source, R.id.iv_dot1, "field 'ivDot1'", ImageView.class);
    target.ivDot2 = Utils.findRequiredViewAsType(source, R.id.iv_dot2, "field 'ivDot2'", ImageView.class);
    target.ivDot3 = Utils.findRequiredViewAsType(source, R.id.iv_dot3, "field 'ivDot3'", ImageView.class);
    target.ivDot4 = Utils.findRequiredViewAsType(source, R.id.iv_dot4, "field 'ivDot4'", ImageView.class);
    target.ivDot5 = Utils.findRequiredViewAsType(source, R.id.iv_dot5, "field 'ivDot5'", ImageView.class);
    target.ivDot6 = Utils.findRequiredViewAsType(source, R.id.iv_dot6, "field 'ivDot6'", ImageView.class);
    // txtCancel is both a field and a click source, so the view is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onCancelPasscode'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the click to the handler named in the lookup message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPasscode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClearPasscode'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPasscode();
      }
    });
    target.tvPassCode = Utils.findRequiredViewAsType(source, R.id.pin_view_instructions, "field 'tvPassCode'", TextView.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dotsLayout_prefs, "field 'dotsLayout'", LinearLayout.class);
    // Each digit listener passes the tapped view, and PinActivity.onClick uses its id to pick the
    // digit to append; the order in which the digits are bound has no effect.
    view = Utils.findRequiredView(source, R.id.iv_one, "method 'onClick'");
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zero, "method 'onClick'");
    ivZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "method 'onClick'");
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "method 'onClick'");
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four, "method 'onClick'");
    ivFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_five, "method 'onClick'");
    ivFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_six, "method 'onClick'");
    ivSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seven, "method 'onClick'");
    ivSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eight, "method 'onClick'");
    ivEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nine, "method 'onClick'");
    ivNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivBack has no field on the activity; it only routes to onCancelPasscode, the same handler as
    // Cancel.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onCancelPasscode'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPasscode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be nulled before clearing; a second call
    // then sees null and throws.
    PinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to these views as part of clearing the binding.
    target.ivDot1 = null;
    target.ivDot2 = null;
    target.ivDot3 = null;
    target.ivDot4 = null;
    target.ivDot5 = null;
    target.ivDot6 = null;
    target.txtCancel = null;
    target.tvClear = null;
    target.tvPassCode = null;
    target.dotsLayout = null;

    // Detaching each listener removes the views' hold on the anonymous listeners and, through
    // them, on target.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivZeroView.setOnClickListener(null);
    ivZeroView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    ivFourView.setOnClickListener(null);
    ivFourView = null;
    ivFiveView.setOnClickListener(null);
    ivFiveView = null;
    ivSixView.setOnClickListener(null);
    ivSixView = null;
    ivSevenView.setOnClickListener(null);
    ivSevenView = null;
    ivEightView.setOnClickListener(null);
    ivEightView = null;
    ivNineView.setOnClickListener(null);
    ivNineView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
