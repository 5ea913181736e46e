// Stand-in for Huawei HMF Tasks (com.huawei.hmf.tasks): the listener that receives a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
