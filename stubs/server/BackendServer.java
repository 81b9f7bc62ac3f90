// Stand-in for the app's HTTP back end (settings, pricing, offers, config answer, location lookup,
// payment records, the images its data names) and its web checkout page. Answers from the files in
// its data folder and from what the app sent it; nothing but a reported UPI success marks a user
// paid. 127.0.0.1 only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    public final HttpServer http;
    public final Path dataDir;
    public final List<Map<String, String>> savedLocations = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> payments = new CopyOnWriteArrayList<>();

    /** Port 0 takes a free port; the data files are read on every request. */
    public BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Base of every address: "app.url.api" = url() + "service/", "app.url.location" = url() + "json", ... */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        q.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String body;
        String type = "application/json";
        switch (name) {
            case "api_get_appData.php":
                body = entry("appdata.json", q.get("pkg"));
                break;
            case "Get_Prediction_Pricing.php":
                body = entry("pricing.json", q.get("App_ID"));
                break;
            case "config.php":
                body = configAnswer();
                break;
            case "json":
                body = entry("locations.json", exchange.getRemoteAddress().getAddress().getHostAddress());
                break;
            case "Savedata.php":
                savedLocations.add(q);
                body = message("saved");
                break;
            case "save_payment_data.php":
                q.put("ExDate", "1".equals(q.get("status")) ? expiry(q.get("PKDG_ID")) : "");
                payments.add(q);
                body = message("saved");
                break;
            case "GetOnlinePaymentInfo.php":
                body = paymentInfo(q);
                break;
            case "Checkout.php":
                body = checkoutPage(q);
                type = "text/html; charset=utf-8";
                break;
            default:
                // Any other list (e.g. the offers) is the data file of the same name; an image is sent as it is.
                Path file = dataDir.resolve(name.replace(".php", ".json"));
                if (name.endsWith(".png") && Files.isRegularFile(file)) {
                    send(exchange, "image/png", 200, Files.readAllBytes(file));
                    return;
                }
                body = Files.isRegularFile(file) ? Files.readString(file) : null;
        }
        // The data names its images by file name: the app gets them as addresses on this server.
        byte[] bytes = (body == null ? message("not found") : body.replaceAll("\"(\\w+\\.png)\"", "\"" + url() + "$1\""))
                .getBytes(StandardCharsets.UTF_8);
        send(exchange, type, body == null ? 404 : 200, bytes);
    }

    private static void send(HttpExchange exchange, String type, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(file))).getAsJsonObject();
    }

    /** The part of a data file kept under key (a package, an app id, an address), or null. */
    private String entry(String file, String key) throws IOException {
        JsonElement e = key == null ? null : read(file).get(key);
        return e == null ? null : e.toString();
    }

    /** The config answer as ConfigResponseListener reads it: "id" is the hex of the JSON text, reversed. */
    private String configAnswer() throws IOException {
        StringBuilder hex = new StringBuilder();
        for (byte b : read("config.json").toString().getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", hex.reverse().toString());
        return answer.toString();
    }

    private String expiry(String packageId) throws IOException {
        JsonElement days = read("packages.json").get(String.valueOf(packageId));
        return days == null ? "" : LocalDate.now().plusDays(days.getAsInt()).toString();
    }

    /** The records reported for this user (and package name, when given); none reads as unpaid. */
    private String paymentInfo(Map<String, String> q) {
        JsonArray records = new JsonArray();
        for (Map<String, String> p : payments) {
            if (Objects.equals(p.get("UserID"), q.get("UserID")) && (q.get("pkg") == null || q.get("pkg").equals(p.get("App_ID")))) {
                JsonObject r = new JsonObject();
                r.addProperty("UserID", p.get("UserID"));
                r.addProperty("PKDG_ID", p.get("PKDG_ID"));
                r.addProperty("Amount", p.get("Amount"));
                r.addProperty("ExDate", p.get("ExDate"));
                r.addProperty("Status", Integer.parseInt(p.get("status")));
                records.add(r);
            }
        }
        if (records.size() == 0) {
            JsonObject unpaid = new JsonObject();
            unpaid.addProperty("UserID", q.get("UserID"));
            unpaid.addProperty("Status", 0);
            records.add(unpaid);
        }
        JsonObject answer = new JsonObject();
        answer.add("paymentinfo", records);
        return answer.toString();
    }

    /** No payment can be taken here, so the page only links back to the app as not paid. */
    private static String checkoutPage(Map<String, String> q) {
        String back = URLEncoder.encode(String.valueOf(q.get("pkg")), StandardCharsets.UTF_8)
                + "://checkout?issuccess=false&amtpaid=" + URLEncoder.encode(String.valueOf(q.get("amt")), StandardCharsets.UTF_8);
        return "<html><body><p>Web checkout is not available on this test server; no payment was taken.</p>"
                + "<a href=\"" + back + "\">Back to the app</a></body></html>";
    }

    private static String message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer.toString();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty() && !text.startsWith("{")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** java server.BackendServer [port] [data folder] [signalling port]: the back end and the signalling server. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        int signallingPort = args.length > 2 ? Integer.parseInt(args[2]) : 8090;
        BackendServer backend = new BackendServer(port, data).start();
        SignallingServer signalling = new SignallingServer(signallingPort, 0).begin();
        String base = backend.url();
        System.out.println("-Dapp.url.api=" + base + "service/ -Dapp.url.api.backup=" + base + "backup/"
                + " -Dapp.url.config=" + base + "service/config.php -Dapp.url.location=" + base + "json"
                + " -Dapp.url.checkout=" + base + "Checkout.php -Dapp.url.signalling=" + signalling.url());
    }
}
