// Stand-in for Huawei HMS Push (com.huawei.hms.push.HmsMessaging). There is no push service here:
// the auto-init flag is kept and nothing is started.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static HmsMessaging sInstance;
    private boolean mAutoInitEnabled;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HmsMessaging();
        }
        return sInstance;
    }

    public void setAutoInitEnabled(boolean enable) {
        mAutoInitEnabled = enable;
    }
}
