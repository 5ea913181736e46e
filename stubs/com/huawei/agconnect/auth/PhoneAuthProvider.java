// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): makes a phone credential from the
// phone and the code that was sent to it.
package com.huawei.agconnect.auth;

public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /**
     * The password is for phones with a password; the app passes null and signs in by code.
     */
    public static AGConnectAuthCredential credentialWithVerifyCode(String countryCode, String phoneNumber, String password, String verifyCode) {
        // The password is dropped here, unlike in the real provider.
        return new AGConnectAuthCredential(countryCode, phoneNumber, verifyCode);
    }
}
