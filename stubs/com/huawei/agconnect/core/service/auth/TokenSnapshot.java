// Stand-in for Huawei AGConnect Core (com.huawei.agconnect.core.service.auth): what a token listener
// hears when the sign-in state changes.
package com.huawei.agconnect.core.service.auth;

public class TokenSnapshot {
    public enum State {
        SIGNED_IN,
        TOKEN_UPDATED,
        TOKEN_INVALID,
        SIGNED_OUT
    }

    private final State mState;

    public TokenSnapshot(State state) {
        mState = state;
    }

    public State getState() {
        return mState;
    }
}
