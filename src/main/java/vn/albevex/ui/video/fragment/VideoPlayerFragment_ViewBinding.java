/*
 * Connects VideoPlayerFragment's onClickPlay to taps on the rlVideo view found under the given
 * root, through a listener that ignores rapid repeat clicks. unbind removes that listener and
 * clears both references, and a second call throws.
 */
package vn.albevex.ui.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.albevex.R;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  private VideoPlayerFragment target;

  private View view2131296480;

  @UiThread
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when no rlVideo view exists under the root, and the method name is
    // given for its error message.
    view = Utils.findRequiredView(source, R.id.rlVideo, "method 'onClickPlay'");
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: once it is null, the bindings have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
