/*
 * Adds a fragment to a container id in one transaction; commit schedules it rather than running it
 * at once.
 */
package vn.albevex.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtils {

    public static void add(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }
}
