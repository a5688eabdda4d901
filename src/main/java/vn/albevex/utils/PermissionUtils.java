package vn.albevex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {

    /**
     * check permissions granted
     *
     * @param permissions
     * @return returns true if all permissions are already granted, false if at least one permission is not yet granted
     */
    public static boolean checkPermission(Context context, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * check permissions granted
     *
     * @param permissions
     * @return returns empty array if all permissions are already granted, the needed permission if at least one permission is not yet granted
     */
    public static String[] checkNeedPermission(Context context, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        List<String> permissionNeed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionNeed.add(permission);
            }
        }
        Object[] objectList = permissionNeed.toArray();
        return Arrays.copyOf(objectList, objectList.length, String[].class);
    }

}
