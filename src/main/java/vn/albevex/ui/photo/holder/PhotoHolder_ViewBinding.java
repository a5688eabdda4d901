/*
 * Connects PhotoHolder's four view fields to their views in the item layout, and clears them again
 * on unbind. The constructor looks up each id under the source view and fails if a view is missing
 * or has the wrong type. unbind can be called only once per binding.
 */
package vn.albevex.ui.photo.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.albevex.R;

public class PhotoHolder_ViewBinding implements Unbinder {
  private PhotoHolder target;

  @UiThread
  public PhotoHolder_ViewBinding(PhotoHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    // viewContainer is looked up without a type check because the field is a plain View.
    target.viewContainer = Utils.findRequiredView(source, R.id.viewContainer, "field 'viewContainer'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvSize = null;
    target.viewContainer = null;
    target.ivCheck = null;
  }
}
