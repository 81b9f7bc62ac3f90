// Stand-in for the bundled WebSocket client (generated name zc.d_2); hands on to OkHttp's WebSocket.
package zc;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Wraps OkHttp's WebSocket: a accepts only ws or wss URIs, then passes open, text and close to the
 * observer, and reports a failure as a close carrying the error message.
 */
public class d_2 {

    /** Callbacks arrive on OkHttp's threads. */
    public interface Observer {
        void onOpen();

        void onTextMessage(String text);

        void onClose(String reason);
    }

    public static final OkHttpClient client = new OkHttpClient();
    public WebSocket socket;

    public void a(URI uri, Observer observer) throws g_2 {
        String scheme = uri.getScheme();
        if (!"ws".equals(scheme) && !"wss".equals(scheme)) {
            throw new g_2("unsupported scheme: " + scheme);
        }
        socket = client.newWebSocket(new Request.Builder().url(uri.toString()).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                observer.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                observer.onTextMessage(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                observer.onClose(reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                observer.onClose(String.valueOf(t.getMessage()));
            }
        });
    }

    public void send(String text) {
        socket.send(text);
    }

    public void disconnect() {
        socket.close(1000, null);
    }
}
