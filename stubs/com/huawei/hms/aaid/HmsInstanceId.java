// Stand-in for Huawei HMS (com.huawei.hms.aaid.HmsInstanceId): the app instance id (AAID), made once
// as a random UUID and kept in the app's SharedPreferences file "hms_aaid_standin".
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;

import java.util.UUID;

public class HmsInstanceId {
    private static final String PREFS_NAME = "hms_aaid_standin";
    private static final String KEY_AAID = "aaid";
    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public synchronized Task<AAIDResult> getAAID() {
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String aaid = prefs.getString(KEY_AAID, null);
        if (aaid == null) {
            aaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_AAID, aaid).apply();
        }
        return Task.forResult(new AAIDResult(aaid));
    }
}
