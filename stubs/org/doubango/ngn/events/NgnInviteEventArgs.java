// Stand-in for the Doubango NGN engine: the broadcast by which the engine announces each state
// change of a call (NgnAVSession).
package org.doubango.ngn.events;

import android.content.Intent;

/**
 * Action and extras of the call-state broadcast. It is sent to the app's own package only.
 * EXTRA_TYPE holds the name of an NgnInviteEventTypes value, EXTRA_SESSION_ID the session id (long,
 * for NgnAVSession.getSession), EXTRA_MEDIA_TYPE the name of the session's NgnMediaType.
 */
public class NgnInviteEventArgs {
    public static final String ACTION_INVITE_EVENT = "org.doubango.ngn.events.ACTION_INVITE_EVENT";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_MEDIA_TYPE = "media_type";

    public static NgnInviteEventTypes getType(Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        return type == null ? null : NgnInviteEventTypes.valueOf(type);
    }

    public static long getSessionId(Intent intent) {
        return intent.getLongExtra(EXTRA_SESSION_ID, -1L);
    }
}
