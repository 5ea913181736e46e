// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the answer to a verification code
// request. It does not carry the code: see AGConnectAuth.getSentVerifyCode.
package com.huawei.agconnect.auth;

public class VerifyCodeResult {
    private final int mShortestInterval;

    VerifyCodeResult(int shortestInterval) {
        mShortestInterval = shortestInterval;
    }

    @Override
    public String toString() {
        return "VerifyCodeResult{shortestInterval=" + mShortestInterval + "}";
    }
}
