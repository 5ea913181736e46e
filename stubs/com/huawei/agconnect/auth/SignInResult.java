// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the result of a sign-in or of
// creating a user.
package com.huawei.agconnect.auth;

public class SignInResult {
    private final AGConnectUser mUser;

    SignInResult(AGConnectUser user) {
        mUser = user;
    }

    public AGConnectUser getUser() {
        return mUser;
    }
}
