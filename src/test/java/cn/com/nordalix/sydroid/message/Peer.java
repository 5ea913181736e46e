/*
 * Drives a second account over a WebSocket of its own so a test can exchange messages with the
 * app. The constructor connects within five seconds, logs in to get a token, then sends an
 * authentication request, and every later request carries that token. The socket's listener thread
 * sorts incoming frames: send_msg notifications go into one queue as "sender:msg" strings, and
 * every other frame goes into a reply queue. request() sends one frame and takes the next queued
 * reply, so replies are matched to requests only by the order they arrive.
 */
package cn.com.nordalix.sydroid.message;

import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.util.App2ServerUtils;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The other account, on a socket of its own to the server replacement: it logs in, binds the
 * socket to its phone, sends messages and keeps the ones it is sent.
 */
final class Peer extends WebSocketClient {
    /**
     * Filled by onMessage on the socket's thread and drained by request() on the test thread; the
     * blocking queue hands frames from one thread to the other.
     */
    private final BlockingQueue<JSONObject> responses = new LinkedBlockingQueue<>();
    /**
     * Strings built from send_msg notifications, read one at a time by heard().
     */
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
    /**
     * Empty until login answers, so the login request itself goes out with an empty token.
     */
    private String token = "";

    Peer(TestApp app, String account, String password) throws Exception {
        super(URI.create("ws://127.0.0.1:" + app.server.getWebSocketPort() + "/"));
        // connectBlocking waits up to five seconds for the handshake; false means the socket never
        // opened.
        if (!connectBlocking(5, TimeUnit.SECONDS)) {
            throw new AssertionError("peer socket not open");
        }
        // Logs in with mode "2" and an MD5 of account, password and a fixed suffix; the token from
        // the reply is stored before the next request, which must carry it.
        token = request(new JSONObject().put("action", "login").put("mode", "2").put("account", account)
                .put("authentication", App2ServerUtils.getMD5(account + password + "AUTH_SALT_PLACEHOLDER")))
                .getString("token");
        request(new JSONObject().put("action", "authentication"));
    }

    void say(String receiver, String msg) throws Exception {
        request(new JSONObject().put("action", "send_msg").put("receiver", receiver).put("msg", msg));
    }

    /**
     * The next message sent to this account, as "sender:msg".
     */
    String heard() throws InterruptedException {
        // poll returns null after TestApp.TIMEOUT_MS, which fails the test instead of letting it
        // hang.
        String next = heard.poll(TestApp.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        if (next == null) {
            throw new AssertionError("peer heard nothing");
        }
        return next;
    }

    private JSONObject request(JSONObject req) throws Exception {
        // put changes req itself and returns it, so the caller's object also gains the method and
        // token fields.
        send(req.put("method", "request").put("token", token).toString());
        JSONObject reply = responses.poll(TestApp.TIMEOUT_MS, TimeUnit.MILLISECONDS);
        // A timeout (reply is null) or any result other than "success" fails the test; the message
        // names the action and shows the reply.
        if (reply == null || !"success".equals(reply.optString("result"))) {
            throw new AssertionError(req.optString("action") + " refused: " + reply);
        }
        return reply;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        JSONObject frame;
        try {
            frame = new JSONObject(message);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        // Notifications for other actions are dropped; every frame whose method is not "notify"
        // counts as the reply to the pending request.
        if ("notify".equals(frame.optString("method"))) {
            if ("send_msg".equals(frame.optString("action"))) {
                heard.add(frame.optString("sender") + ":" + frame.optString("msg"));
            }
        } else {
            responses.add(frame);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
