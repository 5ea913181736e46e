// Stand-in for Huawei AGConnect (com.huawei.agconnect.api.AGConnectApi): its activity lifecycle hook.
// No AGConnect screen is ever started here, so there is no activity result to take.
package com.huawei.agconnect.api;

import android.content.Intent;

public class AGConnectApi {
    private static final AGConnectApi INSTANCE = new AGConnectApi();
    private final ActivityLifecycle mActivityLifecycle = new ActivityLifecycle();

    public static AGConnectApi getInstance() {
        return INSTANCE;
    }

    public ActivityLifecycle activityLifecycle() {
        return mActivityLifecycle;
    }

    public static class ActivityLifecycle {
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }
}
