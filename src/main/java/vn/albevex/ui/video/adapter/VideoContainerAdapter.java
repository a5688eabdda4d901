/*
 * Adds nothing to BaseTabAdapter: its one constructor passes the context, fragment manager, tab
 * titles and fragments straight to the superclass unchanged.
 */
package vn.albevex.ui.video.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.base.BaseTabAdapter;

public class VideoContainerAdapter extends BaseTabAdapter {

    public VideoContainerAdapter(Context context, FragmentManager fm, String[] title, BaseFragment[] fragments) {
        super(context, fm, title, fragments);
    }
}
