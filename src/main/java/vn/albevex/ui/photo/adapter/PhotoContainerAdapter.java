/*
 * Tab pager adapter over arrays of titles and fragments that it hands to BaseTabAdapter. It keeps
 * its own reference to the fragment array so that a data-change notice also refreshes each
 * fragment's list.
 */
package vn.albevex.ui.photo.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.base.BaseTabAdapter;
import vn.albevex.ui.photo.fragments.PhotoCommonFragment;

public class PhotoContainerAdapter extends BaseTabAdapter {


    private BaseFragment[] fragments;

    public PhotoContainerAdapter(Context context, FragmentManager fm, String[] titles, BaseFragment[] fragments) {
        super(context, fm, titles, fragments);
        this.fragments = fragments;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (fragments == null) {
            return;
        }
        // Each entry is cast to PhotoCommonFragment, so every fragment in the array must be one.
        for (BaseFragment fragment : fragments) {
            ((PhotoCommonFragment) fragment).notifyDataSetChange();
        }
    }
}
