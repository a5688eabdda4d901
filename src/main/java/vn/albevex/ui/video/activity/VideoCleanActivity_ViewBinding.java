/*
 * Connects four views of VideoCleanActivity's layout to its click handlers: ivBack to onBack,
 * btnDeletePhoto to onDelete, btnBackup to onBackup and txtSelect to onSelect. Each listener is
 * debounced, and each view is kept in a field so unbind can detach it. unbind may run once; a
 * second call throws IllegalStateException.
 */
package vn.albevex.ui.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.albevex.R;

public class VideoCleanActivity_ViewBinding implements Unbinder {
  private VideoCleanActivity target;

  private View view7f0b0043;

  private View view7f0b0069;

  private View view7f0b0068;

  private View view7f0b0204;

  @UiThread
  public VideoCleanActivity_ViewBinding(VideoCleanActivity target) {
    // Uses the window's decor view as the root for all four lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCleanActivity_ViewBinding(final VideoCleanActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a missing ivBack fails here, and the message names onBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    view7f0b0043 = view;
    // Debouncing drops clicks that follow one still being handled, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeletePhoto, "method 'onDelete'");
    view7f0b0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBackup, "method 'onBackup'");
    view7f0b0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackup();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSelect, "method 'onSelect'");
    view7f0b0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches a repeat call before the listeners are
    // touched again.
    target = null;

    view7f0b0043.setOnClickListener(null);
    view7f0b0043 = null;
    view7f0b0069.setOnClickListener(null);
    view7f0b0069 = null;
    view7f0b0068.setOnClickListener(null);
    view7f0b0068 = null;
    view7f0b0204.setOnClickListener(null);
    view7f0b0204 = null;
  }
}
