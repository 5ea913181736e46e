// Stand-in for the Doubango NGN engine: an audio or audio/video call. It plays no media: mute,
// speaker, camera and sending video are kept as states, and the video previews are plain Views. The
// far end's part goes through NgnFarEnd; every state change is announced by an NgnInviteEventArgs
// broadcast.
package org.doubango.ngn.sip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import org.doubango.ngn.NgnApplication;
import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Outgoing: createOutgoingSession(type), then makeCall(number) (TRYING); the far end rings
 * (RINGING) and answers (CONNECTED). Incoming: NgnFarEnd.callIn (INCOMING), then acceptCall()
 * (CONNECTED). hangUpCall() or the far end's hang-up ends it (TERMINATED). A session keeps its id
 * and its times after it ended, so getSession(id) still finds it.
 */
public class NgnAVSession {
    private static final String TAG = NgnAVSession.class.getCanonicalName();

    private static final List<NgnAVSession> sSessions = new ArrayList<>();
    private static long sLastId = 0;

    private final NgnEngine mEngine;
    private final long mId;
    private final NgnMediaType mMediaType;
    private final boolean mOutgoing;
    private String mRemoteNumber;
    private NgnInviteEventTypes mState;
    private final long mStartTime;
    private long mAnswerTime;
    private long mEndTime;

    private boolean mOnMute;
    private boolean mSpeakerOn;
    private boolean mSendingVideo;
    private boolean mFrontCamera = true;
    private final StringBuilder mDtmf = new StringBuilder();
    private View mConsumerPreview;
    private View mProducerPreview;

    private NgnAVSession(NgnEngine engine, long id, NgnMediaType mediaType, boolean outgoing) {
        mEngine = engine;
        mId = id;
        mMediaType = mediaType;
        mOutgoing = outgoing;
        mStartTime = System.currentTimeMillis();
        mSendingVideo = mediaType == NgnMediaType.AudioVideo;
    }

    static NgnAVSession create(NgnMediaType mediaType, boolean outgoing) {
        NgnEngine engine = NgnEngine.getInstance();
        synchronized (sSessions) {
            // Sessions of an engine that was let go (an earlier Application) are gone.
            for (int i = sSessions.size() - 1; i >= 0; i--) {
                if (sSessions.get(i).mEngine != engine) {
                    sSessions.remove(i);
                }
            }
            NgnAVSession session = new NgnAVSession(engine, ++sLastId, mediaType, outgoing);
            sSessions.add(session);
            return session;
        }
    }

    public static NgnAVSession createOutgoingSession(NgnMediaType mediaType) {
        return create(mediaType, true);
    }

    public static NgnAVSession getSession(long id) {
        NgnEngine engine = NgnEngine.getInstance();
        synchronized (sSessions) {
            for (NgnAVSession session : sSessions) {
                if (session.mId == id && session.mEngine == engine) {
                    return session;
                }
            }
        }
        return null;
    }

    static NgnAVSession getLastSession() {
        NgnEngine engine = NgnEngine.getInstance();
        synchronized (sSessions) {
            for (int i = sSessions.size() - 1; i >= 0; i--) {
                if (sSessions.get(i).mEngine == engine) {
                    return sSessions.get(i);
                }
            }
        }
        return null;
    }

    public static boolean hasActiveSession() {
        NgnEngine engine = NgnEngine.getInstance();
        synchronized (sSessions) {
            for (NgnAVSession session : sSessions) {
                if (session.mEngine == engine && session.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Places the call to a number or a SIP URI (its user part is the number). Refused while not
     * registered, with no number, or when this session is not a new outgoing one.
     */
    public boolean makeCall(String remoteUri) {
        String number = userPart(remoteUri);
        synchronized (this) {
            if (!mOutgoing || mState != null || NgnStringUtils.isNullOrEmpty(number)
                    || !mEngine.getSipService().isRegistered()) {
                return false;
            }
            mRemoteNumber = number;
        }
        return changeState(NgnInviteEventTypes.TRYING, (NgnInviteEventTypes) null);
    }

    /**
     * Answers an incoming call that rings.
     */
    public boolean acceptCall() {
        return !mOutgoing && changeState(NgnInviteEventTypes.CONNECTED, NgnInviteEventTypes.INCOMING);
    }

    /**
     * Ends the call, or refuses it while it still rings.
     */
    public boolean hangUpCall() {
        return changeState(NgnInviteEventTypes.TERMINATED, NgnInviteEventTypes.INCOMING,
                NgnInviteEventTypes.TRYING, NgnInviteEventTypes.RINGING, NgnInviteEventTypes.CONNECTED);
    }

    /**
     * Sends a DTMF code during the call: 0-9 for the digits, 10 for '*', 11 for '#'.
     */
    public synchronized boolean sendDTMF(int digit) {
        if (mState != NgnInviteEventTypes.CONNECTED || digit < 0 || digit > 11) {
            return false;
        }
        mDtmf.append(digit == 10 ? '*' : digit == 11 ? '#' : (char) ('0' + digit));
        return true;
    }

    /**
     * Stops the blank video packets sent while the own camera is off. The stand-in sends no media,
     * so there is nothing to stop.
     */
    public void cancelBlankPacket() {
    }

    /**
     * Moves to the new state when the current one is one of from, then announces it.
     */
    boolean changeState(NgnInviteEventTypes to, NgnInviteEventTypes... from) {
        synchronized (this) {
            boolean allowed = false;
            for (NgnInviteEventTypes state : from) {
                if (mState == state) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                return false;
            }
            mState = to;
            if (to == NgnInviteEventTypes.CONNECTED) {
                mAnswerTime = System.currentTimeMillis();
            } else if (to == NgnInviteEventTypes.TERMINATED) {
                mEndTime = System.currentTimeMillis();
            }
        }
        announce(to);
        return true;
    }

    /**
     * The media of the connected call changed (MEDIA_UPDATED); the state stays CONNECTED.
     */
    synchronized boolean updateMedia() {
        if (mState != NgnInviteEventTypes.CONNECTED) {
            return false;
        }
        announce(NgnInviteEventTypes.MEDIA_UPDATED);
        return true;
    }

    private void announce(NgnInviteEventTypes to) {
        Log.d(TAG, "session " + mId + " (" + mRemoteNumber + "): " + to);
        Context context = NgnApplication.getContext();
        if (context != null) {
            Intent intent = new Intent(NgnInviteEventArgs.ACTION_INVITE_EVENT);
            intent.setPackage(context.getPackageName());
            intent.putExtra(NgnInviteEventArgs.EXTRA_TYPE, to.name());
            intent.putExtra(NgnInviteEventArgs.EXTRA_SESSION_ID, mId);
            intent.putExtra(NgnInviteEventArgs.EXTRA_MEDIA_TYPE, mMediaType.name());
            context.sendBroadcast(intent);
        }
    }

    synchronized void setRemoteNumber(String remoteNumber) {
        mRemoteNumber = userPart(remoteNumber);
    }

    synchronized String getReceivedDtmf() {
        return mDtmf.toString();
    }

    private static String userPart(String uri) {
        if (uri == null) {
            return null;
        }
        String number = uri.trim();
        if (number.startsWith("sip:") || number.startsWith("tel:")) {
            number = number.substring(4);
        }
        int at = number.indexOf('@');
        return at >= 0 ? number.substring(0, at) : number;
    }

    public long getId() {
        return mId;
    }

    public NgnMediaType getMediaType() {
        return mMediaType;
    }

    public boolean isOutgoing() {
        return mOutgoing;
    }

    public synchronized NgnInviteEventTypes getState() {
        return mState;
    }

    public synchronized boolean isActive() {
        return mState != null && mState != NgnInviteEventTypes.TERMINATED;
    }

    public synchronized boolean isConnected() {
        return mState == NgnInviteEventTypes.CONNECTED;
    }

    /**
     * The far end's number (the user part of its URI).
     */
    public synchronized String getRemoteNumber() {
        return mRemoteNumber;
    }

    public synchronized String getRemotePartyUri() {
        String realm = mEngine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, NgnStringUtils.emptyValue());
        return "sip:" + mRemoteNumber + "@" + realm;
    }

    /**
     * Epoch milliseconds: when the session was created, when it was answered (0 if never), when it
     * ended (0 while it goes on).
     */
    public long getStartTime() {
        return mStartTime;
    }

    public synchronized long getAnswerTime() {
        return mAnswerTime;
    }

    public synchronized long getEndTime() {
        return mEndTime;
    }

    public synchronized boolean isOnMute() {
        return mOnMute;
    }

    public synchronized void setOnMute(boolean onMute) {
        mOnMute = onMute;
    }

    public synchronized boolean isSpeakerOn() {
        return mSpeakerOn;
    }

    public synchronized void setSpeakerphoneOn(boolean speakerOn) {
        mSpeakerOn = speakerOn;
    }

    public synchronized void toggleSpeakerphone() {
        mSpeakerOn = !mSpeakerOn;
    }

    public synchronized boolean isSendingVideo() {
        return mSendingVideo;
    }

    public synchronized void setSendingVideo(boolean sendingVideo) {
        mSendingVideo = sendingVideo && mMediaType == NgnMediaType.AudioVideo;
    }

    public synchronized boolean isFrontCamera() {
        return mFrontCamera;
    }

    public synchronized void toggleCamera() {
        mFrontCamera = !mFrontCamera;
    }

    /**
     * The far end's video, a plain View; null for a voice call.
     */
    public synchronized View startVideoConsumerPreview() {
        if (mMediaType != NgnMediaType.AudioVideo) {
            return null;
        }
        if (mConsumerPreview == null) {
            mConsumerPreview = new View(NgnApplication.getContext());
            mConsumerPreview.setBackgroundColor(Color.DKGRAY);
        }
        return mConsumerPreview;
    }

    /**
     * The own camera's preview, a plain View; null for a voice call.
     */
    public synchronized View startVideoProducerPreview() {
        if (mMediaType != NgnMediaType.AudioVideo) {
            return null;
        }
        if (mProducerPreview == null) {
            mProducerPreview = new View(NgnApplication.getContext());
            mProducerPreview.setBackgroundColor(Color.GRAY);
        }
        return mProducerPreview;
    }
}
