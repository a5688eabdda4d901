/*
 * Supplies the main pager with three fragments built once in the constructor, in a fixed order.
 * The page index equals the bottom navigation position that MainActivity passes to setCurrentItem.
 * It also records which fragment the pager last made primary.
 */
package vn.albevex.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import vn.albevex.ui.home.HomeFragment;
import vn.albevex.ui.profile.ProfileFragment;
import vn.albevex.ui.setting.fragment.SettingFragment;

public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        // The order of the adds fixes page positions: Home is 0, Setting is 1, Profile is 2.
        fragments.add(HomeFragment.newInstance());
        fragments.add(SettingFragment.newInstance());
        fragments.add(ProfileFragment.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the pre-built instance. FragmentPagerAdapter only asks for an item when no
        // fragment for that position is already attached.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // This is a reference comparison, so currentFragment changes only when a different
        // fragment becomes primary.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
