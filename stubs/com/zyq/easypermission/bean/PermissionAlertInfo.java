// Replacement for the EasyPermission library (com.zyq.easypermission.bean.PermissionAlertInfo): the
// title and message of the explanation shown before asking again for permissions the user denied.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    private final String mTitle;
    private final String mMessage;

    public PermissionAlertInfo(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }
}
