// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the credential that signIn takes;
// here only the phone kind made by PhoneAuthProvider.
package com.huawei.agconnect.auth;

public class AGConnectAuthCredential {
    final String countryCode;
    final String phoneNumber;
    final String verifyCode;

    AGConnectAuthCredential(String countryCode, String phoneNumber, String verifyCode) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.verifyCode = verifyCode;
    }
}
