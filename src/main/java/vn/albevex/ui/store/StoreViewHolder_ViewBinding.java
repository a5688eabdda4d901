/*
 * Attaches StoreViewHolder's four views from the item layout; each lookup fails if its id is
 * missing or has another type. unbind nulls those fields and clears target, so a second call
 * throws IllegalStateException. Only field references are cleared, since no listeners are
 * registered here.
 */
package vn.albevex.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.albevex.R;

public class StoreViewHolder_ViewBinding implements Unbinder {
  private StoreViewHolder target;

  @UiThread
  public StoreViewHolder_ViewBinding(StoreViewHolder target, View source) {
    this.target = target;

    target.txtNameApp = Utils.findRequiredViewAsType(source, R.id.txtNameApp, "field 'txtNameApp'", TextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.txtNameApp = null;
    target.txtAuthor = null;
    target.imageView = null;
    target.rlLayout = null;
  }
}
