// Stand-in for Volley's Request (generated name f3.o_2): fetched over the platform's HttpURLConnection.
package f3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class o_2 {
    public f_2 t = new f_2(2500);
    public final String url;
    /** Sent as the POST body. */
    public final String body;
    public final q.b_2 listener;
    public final q.a_2 errorListener;

    protected o_2(String url, String body, q.b_2 listener, q.a_2 errorListener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Turns the answer's text into what the listener is given. */
    protected abstract Object a(String text) throws Exception;

    /** Runs on a background thread; throws on a network error or an HTTP status of 300 and up. */
    final String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(t.a);
        connection.setReadTimeout(t.a);
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() >= 300) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            return text.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
