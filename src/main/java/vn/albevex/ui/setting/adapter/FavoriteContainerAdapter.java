/*
 * Hands the context, fragment manager, tab titles and fragments unchanged to BaseTabAdapter and
 * adds no behaviour of its own.
 */
package vn.albevex.ui.setting.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import vn.albevex.ui.base.BaseFragment;
import vn.albevex.ui.base.BaseTabAdapter;

public class FavoriteContainerAdapter extends BaseTabAdapter {


    public FavoriteContainerAdapter(Context context, FragmentManager fm, String[] title, BaseFragment[] fragments) {
        super(context, fm, title, fragments);
    }
}
