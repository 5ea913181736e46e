/*
 * Opens a WebSocket using the RFC 6455 draft and logs every incoming text and binary message. The
 * open, close and error callbacks are empty.
 */
package cn.com.nordalix.sydroid.websocket;

import android.os.Build;
import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {
    private static final String TAG = JWebSocketClient.class.getSimpleName();
    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
    }
    @Override
    public void onMessage(String message) {
        Log.i(TAG, "WebSocketClient收到的String消息：" + message );
    }
    @Override
    public void onMessage(ByteBuffer bytes) {
        // Decoding reads the buffer up to its limit, which advances its position.
        Log.i(TAG, "WebSocketClient收到的byte消息：" + StandardCharsets.UTF_8.decode(bytes).toString());
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        // Calls the library's default SSL parameter setup only on API 24 and later. On older
        // versions the parameters are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(sslParameters);
        }
    }
}
