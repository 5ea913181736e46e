// Replacement for the EasyPermission library (com.zyq.easypermission.EasyPermission): one permission
// check or request, built by chained calls and done with the platform's APIs (ContextCompat to check,
// ActivityCompat to ask through the given or the current activity). The activity hands its
// onRequestPermissionsResult and onActivityResult to EasyPermissionHelper, which brings the answer
// back here and on to the EasyPermissionResult callbacks.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

public class EasyPermission {
    private Activity mActivity;
    private int mRequestCode;
    private String[] mPerms = new String[0];
    private PermissionAlertInfo mAlertInfo;
    private boolean mAutoOpenAppDetails;
    private EasyPermissionResult mResult;

    public static EasyPermission build() {
        return new EasyPermission();
    }

    /**
     * The activity to check with and ask through. Without it the app's context checks and the
     * current (last resumed) activity asks.
     */
    public EasyPermission mContext(Activity activity) {
        mActivity = activity;
        return this;
    }

    public EasyPermission mRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        mPerms = perms;
        return this;
    }

    /**
     * Shown before asking again for permissions that the user denied before.
     */
    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        mAlertInfo = alertInfo;
        return this;
    }

    /**
     * Whether permissions denied for good send the user to the app details screen (unless
     * EasyPermissionResult.onDismissAsk says it dealt with them).
     */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        mAutoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        mResult = result;
        return this;
    }

    /**
     * True when every one of the permissions is granted.
     */
    public boolean hasPermission(String... perms) {
        return deniedOf(perms).isEmpty();
    }

    public void requestPermission(String... perms) {
        mPerms = perms;
        requestPermission();
    }

    /**
     * Asks for the permissions of mPerms that are not granted yet; when all are granted already,
     * onPermissionsAccess is called straight away.
     */
    public void requestPermission() {
        List<String> denied = deniedOf(mPerms);
        if (denied.isEmpty()) {
            onAccess();
            return;
        }
        if (mActivity == null) {
            mActivity = EasyPermissionHelper.getInstance().getCurrentActivity();
        }
        if (mActivity == null) {
            // No activity to ask through.
            onDismiss(denied);
            return;
        }
        if (mAlertInfo != null && shouldShowRationale(denied)) {
            new AlertDialog.Builder(mActivity)
                    .setTitle(mAlertInfo.getTitle())
                    .setMessage(mAlertInfo.getMessage())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(denied))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> onDismiss(denied))
                    .setCancelable(false)
                    .show();
        } else {
            ask(denied);
        }
    }

    private void ask(List<String> denied) {
        EasyPermissionHelper.getInstance().addRequest(mRequestCode, this);
        ActivityCompat.requestPermissions(mActivity, denied.toArray(new String[0]), mRequestCode);
    }

    /**
     * The answer to ask(), from EasyPermissionHelper.onRequestPermissionsResult.
     */
    void onRequestPermissionsResult(String[] permissions, int[] grantResults, Activity activity) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // An interrupted request comes back empty.
            denied = deniedOf(mPerms);
        }
        if (denied.isEmpty()) {
            onAccess();
            return;
        }
        // Denied with "don't ask again": the platform no longer offers a rationale for them.
        List<String> deniedForGood = new ArrayList<>();
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForGood.add(permission);
            }
        }
        if (!deniedForGood.isEmpty() && mResult != null) {
            if (mResult.onDismissAsk(mRequestCode, deniedForGood)) {
                return;
            }
            if (mAutoOpenAppDetails) {
                EasyPermissionHelper.getInstance().waitForAppDetails(this);
                mResult.openAppDetails();
                return;
            }
        }
        onDismiss(denied);
    }

    /**
     * Back from the app details screen: the permissions are checked again.
     */
    void onAppDetailsResult() {
        List<String> denied = deniedOf(mPerms);
        if (denied.isEmpty()) {
            onAccess();
        } else {
            onDismiss(denied);
        }
    }

    Activity getActivity() {
        return mActivity;
    }

    int getRequestCode() {
        return mRequestCode;
    }

    private boolean shouldShowRationale(List<String> denied) {
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                return true;
            }
        }
        return false;
    }

    private List<String> deniedOf(String[] perms) {
        Context context = mActivity != null ? mActivity : EasyPermissionHelper.getInstance().getApplication();
        List<String> denied = new ArrayList<>();
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void onAccess() {
        if (mResult != null) {
            mResult.onPermissionsAccess(mRequestCode);
        }
    }

    private void onDismiss(List<String> denied) {
        if (mResult != null) {
            mResult.onPermissionsDismiss(mRequestCode, denied);
        }
    }
}
