// Stand-in for Huawei AGConnect Auth (com.huawei.agconnect.auth.AGConnectAuth): phone and anonymous
// sign-in with no cloud behind it. What the cloud and the device would keep (the phones created so
// far, the last code "sent" to each phone, and the signed-in user) is kept in the app's own
// SharedPreferences file "agconnect_auth_standin", so a sign-in lasts across app restarts.
// No SMS goes out: a run or a test reads the code with getSentVerifyCode(countryCode, phone); the
// code is also logged under the tag "AGConnectAuth".
package com.huawei.agconnect.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.agconnect.core.service.auth.OnTokenListener;
import com.huawei.agconnect.core.service.auth.TokenSnapshot;
import com.huawei.hmf.tasks.Task;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class AGConnectAuth {
    private static final String TAG = "AGConnectAuth";
    private static final String PREFS_NAME = "agconnect_auth_standin";
    private static final String KEY_USER_UID = "user_uid";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_USER_ANONYMOUS = "user_anonymous";
    private static final String KEY_CODE = "code_";
    private static final String KEY_CREATED_UID = "created_uid_";

    /**
     * createUser's answer for a phone created before (HWAGConnectAuthActivity then signs in).
     */
    private static final int USER_ALREADY_REGISTERED = 203818130;
    /**
     * This stand-in's own failure codes; the app's switches take them to their default branch.
     */
    private static final int VERIFY_CODE_ERROR = 203818048;
    private static final int USER_NOT_REGISTERED = 203818049;

    private static final AGConnectAuth INSTANCE = new AGConnectAuth();

    private final List<OnTokenListener> mTokenListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom mRandom = new SecureRandom();
    private Application mApplication;

    private AGConnectAuth() {
    }

    public static AGConnectAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The listener hears SIGNED_IN after each sign-in and SIGNED_OUT after signOut, on the main thread.
     */
    public synchronized void addTokenListener(OnTokenListener listener) {
        prefs();
        mTokenListeners.add(listener);
    }

    /**
     * The signed-in user, or null until a sign-in (and again after signOut).
     */
    public synchronized AGConnectUser getCurrentUser() {
        SharedPreferences prefs = prefs();
        String uid = prefs.getString(KEY_USER_UID, null);
        if (uid == null) {
            return null;
        }
        return new AGConnectUser(uid, prefs.getString(KEY_USER_PHONE, null), prefs.getBoolean(KEY_USER_ANONYMOUS, false));
    }

    /**
     * Makes a new six-digit code for the phone and keeps it in place of any earlier one. The code
     * stays valid until it is used by a successful createUser or signIn, or a new one is asked for.
     */
    public synchronized Task<VerifyCodeResult> requestVerifyCode(String countryCode, String phoneNumber, VerifyCodeSettings settings) {
        String phone = phone(countryCode, phoneNumber);
        String code = String.format(Locale.ROOT, "%06d", mRandom.nextInt(1000000));
        prefs().edit().putString(KEY_CODE + phone, code).apply();
        Log.i(TAG, "verification code for " + phone + ": " + code);
        // This task is already complete when returned. The real service completes it only after
        // the request reaches the cloud.
        return Task.forResult(new VerifyCodeResult(settings.sendInterval));
    }

    /**
     * The stand-in's own accessor, in place of the SMS: the code last sent to the phone, or null.
     */
    public synchronized String getSentVerifyCode(String countryCode, String phoneNumber) {
        return prefs().getString(KEY_CODE + phone(countryCode, phoneNumber), null);
    }

    /**
     * Creates the phone's user and signs it in. Fails when the code is not the one sent to that
     * phone, and with code 203818130 when the phone was created before.
     */
    public synchronized Task<SignInResult> createUser(PhoneUser phoneUser) {
        String phone = phone(phoneUser.countryCode, phoneUser.phoneNumber);
        if (!isSentCode(phone, phoneUser.verifyCode)) {
            return Task.forException(new AGCAuthException("verify code error", VERIFY_CODE_ERROR));
        }
        if (prefs().getString(KEY_CREATED_UID + phone, null) != null) {
            return Task.forException(new AGCAuthException("user already registered", USER_ALREADY_REGISTERED));
        }
        String uid = UUID.randomUUID().toString();
        prefs().edit().putString(KEY_CREATED_UID + phone, uid).remove(KEY_CODE + phone).apply();
        return signedIn(new AGConnectUser(uid, phone, false));
    }

    /**
     * Signs in the user of a phone created before, with the code sent to that phone.
     */
    public synchronized Task<SignInResult> signIn(AGConnectAuthCredential credential) {
        String phone = phone(credential.countryCode, credential.phoneNumber);
        if (!isSentCode(phone, credential.verifyCode)) {
            return Task.forException(new AGCAuthException("verify code error", VERIFY_CODE_ERROR));
        }
        String uid = prefs().getString(KEY_CREATED_UID + phone, null);
        if (uid == null) {
            return Task.forException(new AGCAuthException("user not registered", USER_NOT_REGISTERED));
        }
        prefs().edit().remove(KEY_CODE + phone).apply();
        return signedIn(new AGConnectUser(uid, phone, false));
    }

    public synchronized Task<SignInResult> signInAnonymously() {
        return signedIn(new AGConnectUser(UUID.randomUUID().toString(), null, true));
    }

    public synchronized void signOut() {
        prefs().edit().remove(KEY_USER_UID).remove(KEY_USER_PHONE).remove(KEY_USER_ANONYMOUS).apply();
        notifyTokenListeners(TokenSnapshot.State.SIGNED_OUT);
    }

    private Task<SignInResult> signedIn(AGConnectUser user) {
        prefs().edit()
                .putString(KEY_USER_UID, user.getUid())
                .putString(KEY_USER_PHONE, user.getPhone())
                .putBoolean(KEY_USER_ANONYMOUS, user.isAnonymous())
                .apply();
        notifyTokenListeners(TokenSnapshot.State.SIGNED_IN);
        return Task.forResult(new SignInResult(user));
    }

    private boolean isSentCode(String phone, String verifyCode) {
        String sent = prefs().getString(KEY_CODE + phone, null);
        return sent != null && sent.equals(verifyCode);
    }

    private void notifyTokenListeners(TokenSnapshot.State state) {
        TokenSnapshot snapshot = new TokenSnapshot(state);
        for (OnTokenListener listener : new ArrayList<>(mTokenListeners)) {
            mMainHandler.post(() -> listener.onChanged(snapshot));
        }
    }

    /**
     * The phone as the user reports it: "+86-13800000000".
     */
    private static String phone(String countryCode, String phoneNumber) {
        return "+" + countryCode + "-" + phoneNumber;
    }

    private SharedPreferences prefs() {
        Application application = currentApplication();
        if (application != mApplication) {
            // A new Application (a new process, or the next test in a JVM host): the listeners
            // belonged to the old one.
            mApplication = application;
            mTokenListeners.clear();
        }
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The process's Application; the app hands this library no Context.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
