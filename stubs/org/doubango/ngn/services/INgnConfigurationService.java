// Stand-in for the Doubango NGN engine: the configuration service, kept in the app's
// SharedPreferences (see NgnConfigurationService).
package org.doubango.ngn.services;

/**
 * put* calls are gathered and written together by commit(); get* calls read what was committed.
 */
public interface INgnConfigurationService {

    String getString(String entry, String defaultValue);

    int getInt(String entry, int defaultValue);

    float getFloat(String entry, float defaultValue);

    boolean getBoolean(String entry, boolean defaultValue);

    boolean putString(String entry, String value);

    boolean putInt(String entry, int value);

    boolean putFloat(String entry, float value);

    boolean putBoolean(String entry, boolean value);

    boolean commit();
}
