// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the signed-in user.
package com.huawei.agconnect.auth;

public class AGConnectUser {
    private final String mUid;
    private final String mPhone;
    private final boolean mAnonymous;

    AGConnectUser(String uid, String phone, boolean anonymous) {
        mUid = uid;
        mPhone = phone;
        mAnonymous = anonymous;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * The phone as "+<country code>-<number>", or null for an anonymous user.
     */
    public String getPhone() {
        return mPhone;
    }

    public boolean isAnonymous() {
        return mAnonymous;
    }
}
