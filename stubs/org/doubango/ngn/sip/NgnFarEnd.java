// Stand-in for the Doubango NGN engine: the hook by which runs and tests play the far end of a call
// (it calls in, rings, answers, changes its media, hangs up) since there is no SIP server. Not part of the real engine.
package org.doubango.ngn.sip;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.utils.NgnStringUtils;

/**
 * Each change is announced by the same NgnInviteEventArgs broadcast as the app's own actions.
 */
public class NgnFarEnd {

    /**
     * The far end with this number calls in (INCOMING). Null while not registered or with no number.
     */
    public static NgnAVSession callIn(String number, NgnMediaType mediaType) {
        if (NgnStringUtils.isNullOrEmpty(number) || !NgnEngine.getInstance().getSipService().isRegistered()) {
            return null;
        }
        NgnAVSession session = NgnAVSession.create(mediaType, false);
        session.setRemoteNumber(number);
        session.changeState(NgnInviteEventTypes.INCOMING, (NgnInviteEventTypes) null);
        return session;
    }

    /**
     * The far end of an outgoing call rings (TRYING to RINGING).
     */
    public static boolean ring(long sessionId) {
        NgnAVSession session = NgnAVSession.getSession(sessionId);
        return session != null && session.isOutgoing()
                && session.changeState(NgnInviteEventTypes.RINGING, NgnInviteEventTypes.TRYING);
    }

    /**
     * The far end answers an outgoing call (CONNECTED).
     */
    public static boolean answer(long sessionId) {
        NgnAVSession session = NgnAVSession.getSession(sessionId);
        return session != null && session.isOutgoing()
                && session.changeState(NgnInviteEventTypes.CONNECTED, NgnInviteEventTypes.TRYING, NgnInviteEventTypes.RINGING);
    }

    /**
     * The far end hangs up, refuses an outgoing call, or gives up an incoming one (TERMINATED).
     */
    public static boolean hangUp(long sessionId) {
        NgnAVSession session = NgnAVSession.getSession(sessionId);
        return session != null && session.hangUpCall();
    }

    /**
     * The far end changes the media of a connected call, as when it starts or stops its video
     * (MEDIA_UPDATED).
     */
    public static boolean updateMedia(long sessionId) {
        NgnAVSession session = NgnAVSession.getSession(sessionId);
        return session != null && session.updateMedia();
    }

    /**
     * The newest session of the running engine, whatever its state; null if there is none.
     */
    public static NgnAVSession getLastSession() {
        return NgnAVSession.getLastSession();
    }

    /**
     * The DTMF the far end received in this call, as text ("12*#").
     */
    public static String getReceivedDtmf(long sessionId) {
        NgnAVSession session = NgnAVSession.getSession(sessionId);
        return session == null ? null : session.getReceivedDtmf();
    }
}
