// Stand-in for the Doubango NGN engine: the engine singleton with its configuration and SIP services.
// Written from the app's callers; it talks to no SIP server and plays no media.
package org.doubango.ngn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.services.impl.NgnConfigurationService;
import org.doubango.ngn.services.impl.NgnSipService;

/**
 * One engine per process. An app that subclasses it creates its subclass first (through its own
 * static getInstance, which sets sInstance), so that getInstance() here hands out that object.
 * start() marks the engine started and starts the service that getNativeServiceClass() names.
 */
public class NgnEngine {
    private static final String TAG = NgnEngine.class.getCanonicalName();

    /**
     * The single engine. Read and set only while holding the NgnEngine.class lock.
     */
    protected static NgnEngine sInstance;

    private final INgnConfigurationService mConfigurationService;
    private final INgnSipService mSipService;
    private volatile boolean mStarted;
    private volatile Activity mMainActivity;

    protected NgnEngine() {
        mConfigurationService = new NgnConfigurationService();
        mSipService = new NgnSipService(this);
    }

    public static synchronized NgnEngine getInstance() {
        if (sInstance == null) {
            sInstance = new NgnEngine();
        }
        return sInstance;
    }

    /**
     * Drops the engine of an earlier Application (see NgnApplication).
     */
    static synchronized void releaseInstance() {
        sInstance = null;
    }

    /**
     * The service that start() starts. The app overrides this to name its own service.
     */
    public Class<? extends NgnNativeService> getNativeServiceClass() {
        return NgnNativeService.class;
    }

    public synchronized boolean start() {
        if (mStarted) {
            return true;
        }
        Context context = NgnApplication.getContext();
        if (context == null) {
            Log.e(TAG, "No application context, the engine cannot start");
            return false;
        }
        mStarted = true;
        try {
            context.startService(new Intent(context, getNativeServiceClass()));
        } catch (RuntimeException e) {
            Log.e(TAG, "Failed to start the native service: " + e);
        }
        return true;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public INgnConfigurationService getConfigurationService() {
        return mConfigurationService;
    }

    public INgnSipService getSipService() {
        return mSipService;
    }

    public Activity getMainActivity() {
        return mMainActivity;
    }

    public void setMainActivity(Activity mainActivity) {
        mMainActivity = mainActivity;
    }
}
