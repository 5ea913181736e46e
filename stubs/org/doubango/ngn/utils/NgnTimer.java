// Stand-in for the Doubango NGN engine: the engine's timer, a java.util.Timer on a daemon thread.
package org.doubango.ngn.utils;

import java.util.Timer;

public class NgnTimer extends Timer {

    public NgnTimer() {
        super(true);
    }
}
