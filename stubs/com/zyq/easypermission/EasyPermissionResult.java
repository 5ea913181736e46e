// Replacement for the EasyPermission library (com.zyq.easypermission.EasyPermissionResult): the
// callbacks of one permission request. The app overrides them; these are the defaults.
package com.zyq.easypermission;

import java.util.List;

public abstract class EasyPermissionResult {

    /**
     * Every permission asked for is granted.
     */
    public void onPermissionsAccess(int requestCode) {
    }

    /**
     * Some permissions are denied; they are listed.
     */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * Some permissions are denied for good ("don't ask again"); they are listed. Returning true
     * says the callback dealt with it; false lets the request go on: to the app details screen when
     * setAutoOpenAppDetails(true) was set, else to onPermissionsDismiss.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }

    /**
     * Opens the app details screen, where the user can grant the permissions; when the user comes
     * back, onActivityResult of the activity (handed on to EasyPermissionHelper) checks them again.
     */
    public void openAppDetails() {
        EasyPermissionHelper.getInstance().openAppDetails();
    }
}
