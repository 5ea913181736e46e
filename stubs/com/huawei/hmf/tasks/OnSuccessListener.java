// Stand-in for Huawei HMF Tasks (com.huawei.hmf.tasks): the listener that receives a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
