// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): a phone user to create, with the
// code that was sent to that phone.
package com.huawei.agconnect.auth;

public class PhoneUser {
    final String countryCode;
    final String phoneNumber;
    final String verifyCode;

    private PhoneUser(Builder builder) {
        countryCode = builder.mCountryCode;
        phoneNumber = builder.mPhoneNumber;
        verifyCode = builder.mVerifyCode;
    }

    public static class Builder {
        private String mCountryCode;
        private String mPhoneNumber;
        private String mVerifyCode;

        public Builder setCountryCode(String countryCode) {
            mCountryCode = countryCode;
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setVerifyCode(String verifyCode) {
            mVerifyCode = verifyCode;
            return this;
        }

        public PhoneUser build() {
            return new PhoneUser(this);
        }
    }
}
