// Stand-in for the Doubango NGN engine: the SIP stack behind INgnSipService. There is no native
// stack; it is valid while the engine runs.
package org.doubango.ngn.sip;

import org.doubango.ngn.NgnEngine;

public class NgnSipStack {
    private final NgnEngine mEngine;

    public NgnSipStack(NgnEngine engine) {
        mEngine = engine;
    }

    public boolean isValid() {
        return mEngine.isStarted();
    }
}
