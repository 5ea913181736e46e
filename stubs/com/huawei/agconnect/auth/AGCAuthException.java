// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the failure of an auth call, with
// its result code.
package com.huawei.agconnect.auth;

public class AGCAuthException extends Exception {
    private final int mCode;

    public AGCAuthException(String message, int code) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
