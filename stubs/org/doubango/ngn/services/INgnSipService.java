// Stand-in for the Doubango NGN engine: the SIP service. It reaches no SIP server (see NgnSipService).
package org.doubango.ngn.services;

import android.content.Context;

import org.doubango.ngn.sip.NgnSipStack;

public interface INgnSipService {

    /**
     * Registers the identity of the configuration (IDENTITY_IMPI, NETWORK_REALM) with the given
     * password. Returns whether the registration went through, and announces the new state by an
     * NgnRegistrationEventArgs broadcast. context may be null.
     */
    boolean register(Context context, String password);

    boolean unRegister();

    boolean isRegistered();

    NgnSipStack getSipStack();
}
