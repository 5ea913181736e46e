// Stand-in for the Doubango NGN engine: the call states that the engine announces for an NgnAVSession.
package org.doubango.ngn.events;

/**
 * INCOMING: the far end calls in. TRYING: an outgoing call was placed. RINGING: the far end rings.
 * CONNECTED: the call was answered (by either side). TERMINATED: the call ended or was refused.
 * MEDIA_UPDATED: the media of a connected call changed (the far end's video); the state stays
 * CONNECTED.
 */
public enum NgnInviteEventTypes {
    INCOMING,
    TRYING,
    RINGING,
    CONNECTED,
    TERMINATED,
    MEDIA_UPDATED
}
