// Stand-in for the Doubango NGN engine: the broadcast by which the engine announces a new SIP
// registration state.
package org.doubango.ngn.events;

import android.content.Intent;

/**
 * Action and extras of the registration broadcast. It is sent to the app's own package only.
 * EXTRA_TYPE holds the name of an NgnRegistrationEventTypes value.
 */
public class NgnRegistrationEventArgs {
    public static final String ACTION_REGISTRATION_EVENT = "org.doubango.ngn.events.ACTION_REGISTRATION_EVENT";
    public static final String EXTRA_TYPE = "type";

    public static NgnRegistrationEventTypes getType(Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        return type == null ? null : NgnRegistrationEventTypes.valueOf(type);
    }
}
