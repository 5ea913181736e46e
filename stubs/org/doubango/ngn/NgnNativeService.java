// Stand-in for the Doubango NGN engine: base class of the app's background service, which
// NgnEngine.start() starts. Written from the app's callers.
package org.doubango.ngn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the engine starts; the app names its own subclass through
 * NgnEngine.getNativeServiceClass(). It is started, never bound.
 */
public class NgnNativeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
