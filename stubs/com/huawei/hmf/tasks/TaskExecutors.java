// Stand-in for Huawei HMF Tasks (com.huawei.hmf.tasks): the executor that runs listeners on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final Executor UI_THREAD = new Executor() {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mHandler.post(command);
        }
    };

    private TaskExecutors() {
    }

    /**
     * Posts each command to a Handler on the main Looper.
     */
    public static Executor uiThread() {
        return UI_THREAD;
    }
}
