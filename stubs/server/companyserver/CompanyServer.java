// Replacement of the company server for runs and tests: the JSON API over HTTP (POST on "/") and
// the WebSocket that the app's WebSocketService holds open, on 127.0.0.1 only. It keeps users,
// tokens, who is online and the conferences in memory. The frames it answers with are described
// in the README ("Company server replacement").
package companyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cn.com.nordalix.sydroid.util.AESUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTP on 127.0.0.1:httpPort, WebSocket on 127.0.0.1:(httpPort + 1). The app's host setting is
 * "127.0.0.1:httpPort" (see {@link #getHost()}).
 * <p>
 * Seed lines (data file, command line or {@link #seed(String)}):
 * <pre>
 * user &lt;account&gt; &lt;password&gt; &lt;phone&gt; &lt;name&gt;
 * conference &lt;uuid&gt; &lt;name&gt; &lt;password or -&gt; &lt;host phone&gt; &lt;member phone&gt;,...
 * </pre>
 * The app uses the account as its own number (MainActivity.getAccount() is compared with member
 * and contact numbers), so a user's phone should equal its account.
 */
public class CompanyServer {
    public static final int DEFAULT_HTTP_PORT = 18080;

    // The salts the app's requests hash with: LoginActivity (mode 2), App2ServerUtils (mode 1 and
    // update_pwd).
    private static final String LOGIN_SALT = "AUTH_SALT_PLACEHOLDER";
    private static final String TOKEN_SALT = "SALT_PLACEHOLDER";

    private static final int FLOOR_SPEAK = 1;
    private static final int FLOOR_HEAR = 2;

    private static class User {
        String account;
        String password;
        String phone;
        String name;
        // null while logged out; a user holding a token counts as online
        String token;
        String phoneToken;
        String brand;
        final List<String> reports = new ArrayList<>();
        // send_msg pushes waiting for the user's socket
        final List<String> pending = new ArrayList<>();
    }

    private static class Conference {
        String uuid;
        String name;
        String password;
        String host;
        String createtime;
        // phone -> floor, in joining order
        final Map<String, Integer> members = new LinkedHashMap<>();
    }

    private final Map<String, User> usersByAccount = new LinkedHashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Conference> conferences = new LinkedHashMap<>();
    // phone -> open sockets bound to it by "authentication"
    private final Map<String, Set<WebSocket>> sockets = new HashMap<>();

    private HttpServer httpServer;
    private ExecutorService httpExecutor;
    private Sockets webSocketServer;

    // ---------------------------------------------------------------- start, stop, seeds

    /**
     * Runs the server until the process ends: [--port N] [--data FILE] [seed line ...], for
     * example: --data stubs/server/users.txt "user 1004 pw1004 1004 赵六".
     */
    public static void main(String[] args) throws Exception {
        CompanyServer server = new CompanyServer();
        int port = DEFAULT_HTTP_PORT;
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i]) && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if ("--data".equals(args[i]) && i + 1 < args.length) {
                server.load(Paths.get(args[++i]));
            } else {
                server.seed(args[i]);
            }
        }
        if (args.length == 0) {
            server.load(Paths.get("stubs/server/users.txt"));
        }
        server.start(port);
        System.out.println("Company server replacement: HTTP " + server.getHost()
                + ", WebSocket ws://127.0.0.1:" + server.getWebSocketPort() + "/");
    }

    /**
     * Reads seed lines from a file; blank lines and lines starting with '#' are skipped.
     */
    public void load(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            seed(line);
        }
    }

    /**
     * Adds one user or conference from a seed line (see the class comment).
     */
    public synchronized void seed(String line) {
        String s = line.trim();
        if (s.isEmpty() || s.startsWith("#")) {
            return;
        }
        String[] f = s.split("\\s+", 6);
        if ("user".equals(f[0]) && f.length >= 5) {
            User u = new User();
            u.account = f[1];
            u.password = f[2];
            u.phone = f[3];
            u.name = f.length > 5 ? f[4] + " " + f[5] : f[4];
            usersByAccount.put(u.account, u);
            usersByPhone.put(u.phone, u);
        } else if ("conference".equals(f[0]) && f.length == 6) {
            Conference c = new Conference();
            c.uuid = f[1];
            c.name = f[2];
            c.password = "-".equals(f[3]) ? "" : f[3];
            c.host = f[4];
            c.createtime = now();
            c.members.put(c.host, FLOOR_SPEAK | FLOOR_HEAR);
            for (String number : f[5].split(",")) {
                if (!number.isEmpty() && !c.members.containsKey(number)) {
                    c.members.put(number, FLOOR_SPEAK | FLOOR_HEAR);
                }
            }
            conferences.put(c.uuid, c);
        } else {
            throw new IllegalArgumentException("bad seed line: " + line);
        }
    }

    /**
     * Starts HTTP on 127.0.0.1:httpPort and the WebSocket on httpPort + 1; a port of 0 picks a
     * free pair. Returns once both listen.
     */
    public synchronized void start(int httpPort) throws IOException {
        if (httpPort == 0) {
            httpPort = freePortPair();
        }
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        httpServer.createContext("/", this::onHttp);
        httpExecutor = Executors.newCachedThreadPool();
        httpServer.setExecutor(httpExecutor);
        httpServer.start();

        webSocketServer = new Sockets(new InetSocketAddress("127.0.0.1", httpPort + 1));
        webSocketServer.setReuseAddr(true);
        webSocketServer.start();
        try {
            Exception failure = webSocketServer.started.await(10, TimeUnit.SECONDS)
                    ? webSocketServer.failure : new IOException("timeout");
            if (failure != null) {
                stop();
                throw new IOException("WebSocket port " + (httpPort + 1) + " unavailable", failure);
            }
        } catch (InterruptedException e) {
            stop();
            throw new IOException(e);
        }
    }

    public void stop() {
        Sockets server;
        synchronized (this) {
            server = webSocketServer;
            webSocketServer = null;
        }
        // stopped outside the lock: a closing socket's thread takes it in unbind()
        if (server != null) {
            try {
                server.stop(1000);
            } catch (InterruptedException ignored) {
            }
            server.writeAgain.cancel();
        }
        synchronized (this) {
            if (httpServer != null) {
                httpServer.stop(0);
                httpServer = null;
                httpExecutor.shutdownNow();
            }
            sockets.clear();
        }
    }

    public int getHttpPort() {
        return httpServer.getAddress().getPort();
    }

    public int getWebSocketPort() {
        return getHttpPort() + 1;
    }

    /**
     * The value for the app's host setting (NETWORK_PCSCF_HOST): "127.0.0.1:port".
     */
    public String getHost() {
        return "127.0.0.1:" + getHttpPort();
    }

    /**
     * Plays the exchange taking a member's current call into a conference: the number becomes a
     * member if it is not one, the members hear of it, and that member's sockets get
     * "conference_call" with the uuid. Returns false for an unknown conference.
     */
    public synchronized boolean callIntoConference(String uuid, String number) {
        Conference c = conferences.get(uuid);
        if (c == null) {
            return false;
        }
        if (!c.members.containsKey(number)) {
            c.members.put(number, FLOOR_SPEAK | FLOOR_HEAR);
            pushConference("conference_add", c, null, null);
        }
        JSONObject call = notify("conference_call");
        put(call, "uuid", uuid);
        put(call, "number", number);
        send(number, call.toString());
        return true;
    }

    private static int freePortPair() throws IOException {
        for (int i = 0; i < 50; i++) {
            int port;
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = probe.getLocalPort();
            }
            if (port < 65535 && isFree(port) && isFree(port + 1)) {
                return port;
            }
        }
        throw new IOException("no free port pair");
    }

    private static boolean isFree(int port) {
        try (ServerSocket probe = new ServerSocket()) {
            probe.setReuseAddress(true);
            probe.bind(new InetSocketAddress("127.0.0.1", port));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- transports

    private void onHttp(HttpExchange exchange) throws IOException {
        JSONObject reply;
        int status = HttpURLConnection.HTTP_OK;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = HttpURLConnection.HTTP_BAD_METHOD;
            reply = failure("", "POST only");
        } else {
            try {
                reply = handle(new JSONObject(readAll(exchange.getRequestBody())), null);
            } catch (Exception e) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
                reply = failure("", "bad request");
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    private class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        final Timer writeAgain = new Timer("ws-write-again", true);
        volatile Exception failure;

        Sockets(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            // Java-WebSocket's selector thread sets a socket back to read-only after writing its
            // queue, and can do so just after another thread queued a frame and asked to write:
            // that frame would wait for the next one. The timer asks again for any waiting frame.
            writeAgain.schedule(new TimerTask() {
                @Override
                public void run() {
                    for (WebSocket conn : getConnections()) {
                        if (!((WebSocketImpl) conn).outQueue.isEmpty()) {
                            onWriteDemand(conn);
                        }
                    }
                }
            }, 50, 50);
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            unbind(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JSONObject reply;
            try {
                reply = handle(new JSONObject(message), conn);
            } catch (Exception e) {
                reply = failure("", "bad request");
            }
            if (conn.isOpen()) {
                conn.send(reply.toString());
                flushPending(conn);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                // the server itself failed, e.g. the port is taken
                failure = ex;
                started.countDown();
            }
        }
    }

    private synchronized void unbind(WebSocket conn) {
        Object phone = conn.getAttachment();
        if (phone != null) {
            Set<WebSocket> set = sockets.get(phone);
            if (set != null) {
                set.remove(conn);
            }
        }
    }

    /**
     * Sends a frame to every socket of that phone; returns whether one took it.
     */
    private boolean send(String phone, String frame) {
        boolean sent = false;
        Set<WebSocket> set = sockets.get(phone);
        if (set != null) {
            for (WebSocket s : set) {
                if (s.isOpen()) {
                    s.send(frame);
                    sent = true;
                }
            }
        }
        return sent;
    }

    // ---------------------------------------------------------------- requests

    /**
     * Answers one request, from HTTP (conn null) or from a socket.
     */
    synchronized JSONObject handle(JSONObject req, WebSocket conn) {
        String action = req.optString("action");
        if ("login".equals(action)) {
            return login(req);
        }
        User u = usersByToken.get(req.optString("token"));
        if (u == null) {
            return failure(action, "token");
        }
        switch (action) {
            case "authentication":
                return authentication(u, conn);
            case "logout":
                usersByToken.remove(u.token);
                u.token = null;
                return success(action);
            case "keepalive":
            case "wait_for_call":
            case "send_dtmf":
            case "inquiry_transfer":
            case "transfer_call":
            case "hold_call":
            case "hold_resume_call":
                // acknowledged only: there is no exchange behind this replacement
                return success(action);
            case "update_phone_token":
                u.phoneToken = req.optString("phone_token");
                u.brand = req.optString("brand");
                return success(action);
            case "sync_phone_list":
                return syncPhoneList();
            case "get_phone_state":
                return getPhoneState();
            case "update_pwd":
                return updatePwd(u, req);
            case "send_msg":
                return sendMsg(u, req);
            case "report": {
                u.reports.add(req.optString("reported"));
                JSONObject reply = success(action);
                put(reply, "reported", req.optString("reported"));
                return reply;
            }
            case "conference_list": {
                JSONArray data = new JSONArray();
                for (Conference c : conferences.values()) {
                    data.put(toJson(c));
                }
                JSONObject reply = success(action);
                put(reply, "data", data);
                return reply;
            }
            case "conference_detail": {
                Conference c = conferences.get(req.optString("uuid"));
                return c == null ? failure(action, "no conference") : conferenceReply(action, c);
            }
            case "conference_create":
                return conferenceCreate(u, req, conn);
            default:
                if (action.startsWith("conference_")) {
                    return conferenceChange(u, action, req, conn);
                }
                return failure(action, "unknown action");
        }
    }

    private JSONObject login(JSONObject req) {
        String account = req.optString("account");
        String authentication = req.optString("authentication");
        User u = usersByAccount.get(account);
        boolean ok = false;
        if (u != null) {
            if ("2".equals(req.optString("mode"))) {
                ok = md5(account + u.password + LOGIN_SALT).equals(authentication);
            } else if ("1".equals(req.optString("mode"))) {
                // re-login: the token from the last login and the stored password
                ok = u.token != null && u.token.equals(req.optString("token"))
                        && md5(account + u.password + TOKEN_SALT).equals(authentication);
            }
        }
        if (!ok) {
            return failure("login", "authentication");
        }
        String value = encryptPwd(u.password);
        if (value == null) {
            return failure("login", "server");
        }
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        JSONObject reply = success("login");
        put(reply, "token", u.token);
        put(reply, "value", value);
        return reply;
    }

    private JSONObject authentication(User u, WebSocket conn) {
        if (conn == null) {
            return failure("authentication", "websocket only");
        }
        unbind(conn);
        conn.setAttachment(u.phone);
        Set<WebSocket> set = sockets.get(u.phone);
        if (set == null) {
            set = new HashSet<>();
            sockets.put(u.phone, set);
        }
        set.add(conn);
        return success("authentication");
    }

    /**
     * Hands a freshly bound socket the send_msg pushes that waited for its user.
     */
    private synchronized void flushPending(WebSocket conn) {
        User u = conn.getAttachment() == null ? null : usersByPhone.get(conn.getAttachment());
        if (u != null && !u.pending.isEmpty() && conn.isOpen()) {
            for (String frame : u.pending) {
                conn.send(frame);
            }
            u.pending.clear();
        }
    }

    private JSONObject syncPhoneList() {
        JSONArray data = new JSONArray();
        for (User u : usersByAccount.values()) {
            JSONObject o = new JSONObject();
            put(o, "phone", u.phone);
            put(o, "name", u.name);
            put(o, "state", u.token != null ? "1" : "0");
            data.put(o);
        }
        JSONObject reply = success("sync_phone_list");
        put(reply, "data", data);
        return reply;
    }

    private JSONObject getPhoneState() {
        JSONArray data = new JSONArray();
        for (User u : usersByAccount.values()) {
            if (u.token != null) {
                JSONObject o = new JSONObject();
                put(o, "phone", u.phone);
                put(o, "name", u.name);
                data.put(o);
            }
        }
        JSONObject reply = success("get_phone_state");
        // "0": the data lists the users online now
        put(reply, "update", "0");
        put(reply, "data", data);
        return reply;
    }

    private JSONObject updatePwd(User u, JSONObject req) {
        if (!md5(u.account + u.password + TOKEN_SALT).equals(req.optString("old_pwd"))) {
            return failure("update_pwd", "old_pwd");
        }
        // new_pwd is the account followed by the new password, encrypted with the password key
        String plain = decryptPwd(req.optString("new_pwd"));
        if (plain == null || !plain.startsWith(u.account) || plain.length() == u.account.length()) {
            return failure("update_pwd", "new_pwd");
        }
        u.password = plain.substring(u.account.length());
        return success("update_pwd");
    }

    private JSONObject sendMsg(User u, JSONObject req) {
        String receiver = req.optString("receiver");
        String msg = req.optString("msg");
        User r = usersByPhone.get(receiver);
        if (r == null || msg.isEmpty()) {
            return failure("send_msg", r == null ? "receiver" : "msg");
        }
        JSONObject push = notify("send_msg");
        put(push, "sender", u.phone);
        put(push, "receiver", receiver);
        put(push, "msg", msg);
        if (!send(receiver, push.toString())) {
            r.pending.add(push.toString());
        }
        JSONObject reply = success("send_msg");
        put(reply, "receiver", receiver);
        put(reply, "msg", msg);
        return reply;
    }

    private JSONObject conferenceCreate(User u, JSONObject req, WebSocket conn) {
        String name = req.optString("name");
        if (name.isEmpty()) {
            return failure("conference_create", "name");
        }
        Conference c = new Conference();
        c.uuid = UUID.randomUUID().toString();
        c.name = name;
        c.password = req.optString("password");
        c.host = u.phone;
        c.createtime = now();
        c.members.put(u.phone, FLOOR_SPEAK | FLOOR_HEAR);
        addNumbers(c, req.optJSONArray("list"));
        conferences.put(c.uuid, c);
        pushConference("conference_create", c, conn, null);
        return conferenceReply("conference_create", c);
    }

    /**
     * conference_add (the sender joins), and the host's conference_dial, conference_kick,
     * conference_hear, conference_speak and conference_host_change.
     */
    private JSONObject conferenceChange(User u, String action, JSONObject req, WebSocket conn) {
        Conference c = conferences.get(req.optString("uuid"));
        if (c == null) {
            return failure(action, "no conference");
        }
        String number = req.optString("number");
        String kicked = null;
        if ("conference_add".equals(action)) {
            if (!c.members.containsKey(u.phone)) {
                c.members.put(u.phone, FLOOR_SPEAK | FLOOR_HEAR);
            }
        } else if (!u.phone.equals(c.host)) {
            return failure(action, "not host");
        } else if ("conference_dial".equals(action)) {
            addNumbers(c, req.optJSONArray("list"));
        } else if (!c.members.containsKey(number)) {
            return failure(action, "no member");
        } else if ("conference_kick".equals(action)) {
            if (number.equals(c.host)) {
                return failure(action, "host");
            }
            c.members.remove(number);
            kicked = number;
        } else if ("conference_hear".equals(action) || "conference_speak".equals(action)) {
            int bit = "conference_hear".equals(action) ? FLOOR_HEAR : FLOOR_SPEAK;
            int floor = c.members.get(number);
            c.members.put(number, "1".equals(req.optString("floor")) ? floor | bit : floor & ~bit);
        } else if ("conference_host_change".equals(action)) {
            c.host = number;
        } else {
            return failure(action, "unknown action");
        }
        pushConference(action, c, conn, kicked);
        return conferenceReply(action, c);
    }

    private void addNumbers(Conference c, JSONArray list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.optJSONObject(i);
            String number = o == null ? "" : o.optString("number");
            if (!number.isEmpty() && !c.members.containsKey(number)) {
                c.members.put(number, FLOOR_SPEAK | FLOOR_HEAR);
            }
        }
    }

    /**
     * Tells the members (and a kicked one) of the change, leaving out the socket that asked: it
     * gets the response.
     */
    private void pushConference(String action, Conference c, WebSocket except, String kicked) {
        JSONObject push = notify(action);
        put(push, "uuid", c.uuid);
        put(push, "data", toJson(c));
        String frame = push.toString();
        List<String> phones = new ArrayList<>(c.members.keySet());
        if (kicked != null) {
            phones.add(kicked);
        }
        for (String phone : phones) {
            Set<WebSocket> set = sockets.get(phone);
            if (set == null) {
                continue;
            }
            for (WebSocket s : set) {
                if (s != except && s.isOpen()) {
                    s.send(frame);
                }
            }
        }
    }

    private JSONObject conferenceReply(String action, Conference c) {
        JSONObject reply = success(action);
        put(reply, "uuid", c.uuid);
        put(reply, "data", toJson(c));
        return reply;
    }

    private JSONObject toJson(Conference c) {
        JSONObject o = new JSONObject();
        put(o, "uuid", c.uuid);
        put(o, "name", c.name);
        put(o, "password", c.password);
        put(o, "host", c.host);
        put(o, "createtime", c.createtime);
        JSONArray members = new JSONArray();
        for (Map.Entry<String, Integer> e : c.members.entrySet()) {
            User u = usersByPhone.get(e.getKey());
            JSONObject m = new JSONObject();
            put(m, "number", e.getKey());
            put(m, "name", u == null ? e.getKey() : u.name);
            put(m, "floor", e.getValue());
            put(m, "status", u != null && u.token != null ? 1 : 0);
            members.put(m);
        }
        put(o, "members", members);
        return o;
    }

    // ---------------------------------------------------------------- frames and helpers

    private static JSONObject success(String action) {
        JSONObject o = frame("response", action);
        put(o, "result", "success");
        return o;
    }

    private static JSONObject failure(String action, String reason) {
        JSONObject o = frame("response", action);
        put(o, "result", "failure");
        put(o, "reason", reason);
        return o;
    }

    private static JSONObject notify(String action) {
        return frame("notify", action);
    }

    private static JSONObject frame(String method, String action) {
        JSONObject o = new JSONObject();
        put(o, "method", method);
        put(o, "action", action);
        put(o, "timestamp", System.currentTimeMillis());
        return o;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    // AESUtils logs its failures through android.util.Log, which outside Robolectric is native
    // code, so a failure may come back as an Error.
    private static String encryptPwd(String pwd) {
        try {
            return AESUtils.encryptPwd(pwd);
        } catch (Throwable e) {
            return null;
        }
    }

    private static String decryptPwd(String text) {
        try {
            return AESUtils.decryptPwd(text);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text, as App2ServerUtils.getMD5 makes it.
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
