// Replacement for the EasyPermission library (com.zyq.easypermission.EasyPermissionHelper): keeps the
// requests that wait for an answer, hands the activity's onRequestPermissionsResult and
// onActivityResult on to them, and follows which activity is current so that a request built
// without mContext can ask through it.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    /**
     * Requests asked for, by request code, until their onRequestPermissionsResult.
     */
    private final Map<Integer, EasyPermission> mRequests = new HashMap<>();
    /**
     * The request that opened the app details screen, until the user comes back.
     */
    private EasyPermission mAppDetailsRequest;
    private Application mApplication;
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    private EasyPermissionHelper() {
    }

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = mRequests.remove(requestCode);
        if (request != null) {
            request.onRequestPermissionsResult(permissions, grantResults, activity);
        }
    }

    public synchronized void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission request = mAppDetailsRequest;
        if (request != null && request.getRequestCode() == requestCode) {
            mAppDetailsRequest = null;
            request.onAppDetailsResult();
        }
    }

    synchronized void addRequest(int requestCode, EasyPermission request) {
        mRequests.put(requestCode, request);
    }

    synchronized void waitForAppDetails(EasyPermission request) {
        mAppDetailsRequest = request;
    }

    /**
     * Opens the app details screen for the request given to waitForAppDetails; its return comes
     * to onActivityResult with that request's code.
     */
    synchronized void openAppDetails() {
        if (mAppDetailsRequest == null) {
            return;
        }
        Activity activity = mAppDetailsRequest.getActivity();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, mAppDetailsRequest.getRequestCode());
    }

    synchronized Activity getCurrentActivity() {
        getApplication();
        return mCurrentActivity.get();
    }

    /**
     * The process's Application; the app hands this library no Context. On first use, and for a new
     * Application (the next test in a JVM host), it starts following that Application's activities.
     */
    synchronized Application getApplication() {
        Application application = currentApplication();
        if (application != mApplication) {
            mApplication = application;
            mRequests.clear();
            mAppDetailsRequest = null;
            mCurrentActivity = new WeakReference<>(findResumedActivity());
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        return application;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity resumed before this helper began to follow them, found among the activities that
     * the process's ActivityThread holds (not public API, hence reflection); null if none.
     */
    private static Activity findResumedActivity() {
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field activitiesField = thread.getClass().getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && (Boolean) Activity.class.getMethod("isResumed").invoke(activity)) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException e) {
            // Then only the activities resumed from now on are known.
        }
        return null;
    }

    /**
     * The current activity is the one resumed last, until it is destroyed.
     */
    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (EasyPermissionHelper.this) {
                mCurrentActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (EasyPermissionHelper.this) {
                if (mCurrentActivity.get() == activity) {
                    mCurrentActivity = new WeakReference<>(null);
                }
            }
        }
    }
}
