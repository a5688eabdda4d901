/*
 * Pager adapter that serves fragments and tab titles from fixed arrays by index, with the page
 * count taken from the fragment array. A position outside an array gives a null fragment or an
 * empty title.
 */
package vn.albevex.ui.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class BaseTabAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private BaseFragment[] fragments;
    private Context mContext;

    public BaseTabAdapter(Context context, FragmentManager fm, String[] titles, BaseFragment[] fragments) {
        super(fm);
        this.mContext = context;
        this.titles = titles;
        this.fragments = fragments;

    }


    @Override
    public Fragment getItem(int position) {
        if (fragments == null || position >= fragments.length)
            return null;
        return fragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array may be shorter than the fragments array; pages without a title show an
        // empty string.
        if (titles == null || position >= titles.length)
            return "";
        return titles[position];
    }

    @Override
    public int getCount() {
        // A null fragment array gives zero pages, and the titles array never affects the count.
        return fragments == null ? 0 : fragments.length;
    }
}
