// Stand-in for Huawei HMS (com.huawei.hms.aaid.entity.AAIDResult): the app instance id.
package com.huawei.hms.aaid.entity;

public class AAIDResult {
    private final String mId;

    public AAIDResult(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
