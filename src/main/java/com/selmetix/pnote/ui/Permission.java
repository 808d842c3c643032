/*
 * Checks and requests Android runtime permissions, choosing the set by API level: storage plus
 * fine location below 31, storage plus Bluetooth connect and scan from 31 on. checkPermission
 * returns true only when isPermissionGranted finds every permission in the chosen set granted;
 * otherwise it asks ColorFactory.requestPermissions for that whole set with REQUEST_CODE and
 * returns false. Both methods branch on the same SDK test, so they always read the same array.
 */
package com.selmetix.pnote.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import unnamed.ColorFactory;

/**
 * Description: 动态权限
 */

public class Permission {
    /**
     * Callers can match this value against the request code in the activity's permission result.
     */
    public static final int REQUEST_CODE = 5;

    private static final String[] permission31 = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.BLUETOOTH_CONNECT,
            android.Manifest.permission.BLUETOOTH_SCAN,

    };
    private static final String[] permission = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };

    // 判断是否已经有权限return true,如果没有权限，请求权限并返回false
    public static boolean checkPermission(Activity activity) {
        if (isPermissionGranted(activity)) {
            return true;
        } else {
            // The full set is requested even when only some entries are missing.
            if (Build.VERSION.SDK_INT < 31) {
                ColorFactory.requestPermissions(activity, permission, REQUEST_CODE);
            } else {
                ColorFactory.requestPermissions(activity, permission31, REQUEST_CODE);
            }
            return false;
        }
    }

    // 判断是否已经有权限
    public static boolean isPermissionGranted(Activity activity) {
        // Must use the same threshold as checkPermission, or the check and the request would cover
        // different permissions.
        if (Build.VERSION.SDK_INT < 31) {
            for (String s : permission) {
                // Returns false at the first permission that is not granted, without checking the
                // rest.
                if (ColorFactory.checkGrant(activity, s) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            for (String s : permission31) {
                if (ColorFactory.checkGrant(activity, s) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
