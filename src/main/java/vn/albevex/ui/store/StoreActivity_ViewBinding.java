/*
 * Wires StoreActivity's views: it fills rvRecyclerView and routes debounced back-button clicks to
 * onClick. unbind drops both links and may run only once; a second call throws
 * IllegalStateException.
 */
package vn.albevex.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.albevex.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View view7f0b0043;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent or of another type, and the message names the field.
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view7f0b0043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecyclerView = null;

    view7f0b0043.setOnClickListener(null);
    view7f0b0043 = null;
  }
}
