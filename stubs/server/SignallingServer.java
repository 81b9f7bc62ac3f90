// Stand-in for the live call's signalling server: a room join over HTTP (client id and WebSocket
// address), then register/relay over a WebSocket (Java-WebSocket). 127.0.0.1 only; no media.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves a loopback-only room join over HTTP and a register/relay WebSocket, with no media. begin
 * starts the WebSocket side, waits up to ten seconds for onStart, then starts HTTP. join hands out
 * an increasing client id, the WebSocket address and whether the room has no registered sockets
 * yet. A register message records the room on the connection, and send relays the message to the
 * room's other sockets.
 */
public final class SignallingServer extends WebSocketServer {
    public final HttpServer http;
    public final Map<String, Set<WebSocket>> rooms = new ConcurrentHashMap<>();
    private final AtomicInteger clients = new AtomicInteger();
    private final CountDownLatch started = new CountDownLatch(1);

    /** Port 0 takes a free port. */
    public SignallingServer(int httpPort, int wsPort) throws IOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort));
        setReuseAddr(true);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/join/", this::join);
    }

    public SignallingServer begin() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        http.start();
        return this;
    }

    public void end() throws InterruptedException {
        http.stop(0);
        stop(1000);
    }

    /** The value for the app's "app.url.signalling" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void join(HttpExchange exchange) throws IOException {
        String room = exchange.getRequestURI().getPath().substring("/join/".length());
        JsonObject params = new JsonObject();
        params.addProperty("room_id", room);
        params.addProperty("client_id", String.valueOf(clients.incrementAndGet()));
        params.addProperty("wss_url", "ws://127.0.0.1:" + getPort() + "/ws");
        params.addProperty("is_initiator", rooms.getOrDefault(room, Set.of()).isEmpty());
        params.add("messages", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "SUCCESS");
        answer.add("params", params);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String room = conn.getAttachment();
        if (room != null) {
            rooms.get(room).remove(conn);
        }
    }

    /** {"cmd":"register","roomid","clientid"} joins the room; {"cmd":"send","msg"} goes to the others in it. */
    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject in = JsonParser.parseString(message).getAsJsonObject();
        String cmd = in.has("cmd") ? in.get("cmd").getAsString() : "";
        JsonObject out = new JsonObject();
        if (cmd.equals("register")) {
            String room = in.get("roomid").getAsString();
            conn.setAttachment(room);
            rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(conn);
            out.addProperty("cmd", "registered");
            out.addProperty("roomid", room);
            out.addProperty("clientid", in.get("clientid").getAsString());
        } else if (cmd.equals("send") && conn.getAttachment() != null) {
            out.addProperty("msg", in.get("msg").getAsString());
            out.addProperty("error", "");
            for (WebSocket other : rooms.get((String) conn.getAttachment())) {
                if (other != conn) {
                    other.send(out.toString());
                }
            }
            return;
        } else {
            out.addProperty("error", cmd.equals("send") ? "Not registered" : "Unknown command: " + cmd);
        }
        conn.send(out.toString());
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
