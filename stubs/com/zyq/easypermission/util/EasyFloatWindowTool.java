// Replacement for the EasyPermission library (com.zyq.easypermission.util.EasyFloatWindowTool): the
// "draw over other apps" permission, through the platform's Settings.
package com.zyq.easypermission.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class EasyFloatWindowTool {
    private EasyFloatWindowTool() {
    }

    public static boolean isFloatWindowEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the screen where the user allows this app to draw over other apps.
     */
    public static void gotoAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
