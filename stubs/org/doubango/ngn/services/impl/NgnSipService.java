// Stand-in for the Doubango NGN engine: the SIP service. Registration reaches no SIP server; it goes
// through when the engine runs and the identity and password are set, and each new state is
// announced by an NgnRegistrationEventArgs broadcast.
package org.doubango.ngn.services.impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.doubango.ngn.NgnApplication;
import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.events.NgnRegistrationEventArgs;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnSipStack;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

public class NgnSipService implements INgnSipService {
    private static final String TAG = NgnSipService.class.getCanonicalName();

    private final NgnEngine mEngine;
    private final NgnSipStack mSipStack;
    private volatile boolean mRegistered;

    public NgnSipService(NgnEngine engine) {
        mEngine = engine;
        mSipStack = new NgnSipStack(engine);
    }

    /**
     * Refused (false, REGISTRATION_NOK) while the engine is not started, or when the password, the
     * IMPI or the realm is empty. Otherwise registered (true, REGISTRATION_OK).
     */
    @Override
    public boolean register(Context context, String password) {
        INgnConfigurationService configurationService = mEngine.getConfigurationService();
        String impi = configurationService.getString(NgnConfigurationEntry.IDENTITY_IMPI, NgnStringUtils.emptyValue());
        String realm = configurationService.getString(NgnConfigurationEntry.NETWORK_REALM, NgnStringUtils.emptyValue());
        Context appContext = context != null ? context.getApplicationContext() : NgnApplication.getContext();

        if (!mEngine.isStarted() || NgnStringUtils.isNullOrEmpty(password)
                || NgnStringUtils.isNullOrEmpty(impi) || NgnStringUtils.isNullOrEmpty(realm)) {
            Log.e(TAG, "register() refused: started=" + mEngine.isStarted() + ", impi=" + impi + ", realm=" + realm);
            mRegistered = false;
            broadcast(appContext, NgnRegistrationEventTypes.REGISTRATION_NOK);
            return false;
        }
        Log.d(TAG, "registered sip:" + impi + "@" + realm);
        mRegistered = true;
        broadcast(appContext, NgnRegistrationEventTypes.REGISTRATION_OK);
        return true;
    }

    @Override
    public boolean unRegister() {
        if (!mRegistered) {
            return false;
        }
        mRegistered = false;
        broadcast(NgnApplication.getContext(), NgnRegistrationEventTypes.UNREGISTRATION_OK);
        return true;
    }

    @Override
    public boolean isRegistered() {
        return mRegistered;
    }

    @Override
    public NgnSipStack getSipStack() {
        return mSipStack;
    }

    private static void broadcast(Context context, NgnRegistrationEventTypes type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(NgnRegistrationEventArgs.EXTRA_TYPE, type.name());
        context.sendBroadcast(intent);
    }
}
