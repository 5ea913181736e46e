// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth): the settings of a verification
// code request.
package com.huawei.agconnect.auth;

import java.util.Locale;

public class VerifyCodeSettings {
    public static final int ACTION_REGISTER_LOGIN = 1001;

    final int sendInterval;

    private VerifyCodeSettings(Builder builder) {
        sendInterval = builder.mSendInterval;
    }

    public static class Builder {
        private int mSendInterval;

        /**
         * One code serves both registration and sign-in here, so the action changes nothing.
         */
        public Builder action(int action) {
            return this;
        }

        /**
         * The shortest interval between two codes, in seconds; reported back in VerifyCodeResult.
         */
        public Builder sendInterval(int sendInterval) {
            mSendInterval = sendInterval;
            return this;
        }

        /**
         * No SMS text is written here, so the language changes nothing.
         */
        public Builder locale(Locale locale) {
            return this;
        }

        public VerifyCodeSettings build() {
            return new VerifyCodeSettings(this);
        }
    }
}
