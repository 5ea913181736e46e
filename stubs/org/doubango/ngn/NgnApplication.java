// Stand-in for the Doubango NGN engine: the Application base class that hands the engine its Context.
// Written from the app's callers; it talks to no SIP server and plays no media.
package org.doubango.ngn;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application. getContext() is ready from the moment the Application is attached
 * to its base context, before onCreate runs. A new Application is a new process on a device, so the
 * engine of an earlier Application (as a test host creates one per test) is let go here.
 */
public class NgnApplication extends Application {

    private static NgnApplication sInstance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        NgnEngine.releaseInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static Context getContext() {
        return sInstance;
    }
}
