// Stand-in for the Doubango NGN engine: the configuration service, kept for real in the app's
// SharedPreferences so that saved settings survive a restart.
package org.doubango.ngn.services.impl;

import android.content.Context;
import android.content.SharedPreferences;

import org.doubango.ngn.NgnApplication;
import org.doubango.ngn.services.INgnConfigurationService;

/**
 * Values live in the SharedPreferences file "<package>_preferences" of the application that
 * NgnApplication.getContext() returns. put* calls go into one pending editor that commit() writes.
 */
public class NgnConfigurationService implements INgnConfigurationService {

    private SharedPreferences.Editor mEditor;

    private SharedPreferences getPreferences() {
        Context context = NgnApplication.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        if (mEditor == null) {
            mEditor = getPreferences().edit();
        }
        return mEditor;
    }

    @Override
    public String getString(String entry, String defaultValue) {
        return getPreferences().getString(entry, defaultValue);
    }

    @Override
    public int getInt(String entry, int defaultValue) {
        return getPreferences().getInt(entry, defaultValue);
    }

    @Override
    public float getFloat(String entry, float defaultValue) {
        return getPreferences().getFloat(entry, defaultValue);
    }

    @Override
    public boolean getBoolean(String entry, boolean defaultValue) {
        return getPreferences().getBoolean(entry, defaultValue);
    }

    @Override
    public synchronized boolean putString(String entry, String value) {
        getEditor().putString(entry, value);
        return true;
    }

    @Override
    public synchronized boolean putInt(String entry, int value) {
        getEditor().putInt(entry, value);
        return true;
    }

    @Override
    public synchronized boolean putFloat(String entry, float value) {
        getEditor().putFloat(entry, value);
        return true;
    }

    @Override
    public synchronized boolean putBoolean(String entry, boolean value) {
        getEditor().putBoolean(entry, value);
        return true;
    }

    @Override
    public synchronized boolean commit() {
        if (mEditor == null) {
            return true;
        }
        boolean result = mEditor.commit();
        mEditor = null;
        return result;
    }
}
