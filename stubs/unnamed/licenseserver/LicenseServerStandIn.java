/*
 * Stand-in for the licence and account server that LicenseManager calls (its hard-coded base URL,
 * read through the system property LicenseManager.BASE_URL_PROPERTY). It listens on 127.0.0.1 on a
 * free port and answers the endpoints the app calls, and it refuses every licence: sending a login
 * code, signing in, the trial, activation, redeeming, refreshing and the status look-ups all answer
 * 403 with an error the screens show. It never hands out a code, a token or a licence. The shop and
 * app config endpoints answer an empty config, so the app keeps its defaults (no newer version).
 */
package unnamed.licenseserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import unnamed.LicenseManager;

public final class LicenseServerStandIn {
    public static final String REFUSAL = "本地替身服务器：不发放验证码、登录令牌或授权";

    private final HttpServer server;
    private final String previousUrl;

    private LicenseServerStandIn(HttpServer server, String previousUrl) {
        this.server = server;
        this.previousUrl = previousUrl;
    }

    // Starts the server and points LicenseManager at it; stop() points it back where it was.
    public static LicenseServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", LicenseServerStandIn::handle);
        server.start();
        LicenseServerStandIn standIn = new LicenseServerStandIn(server, System.getProperty(LicenseManager.BASE_URL_PROPERTY));
        System.setProperty(LicenseManager.BASE_URL_PROPERTY, standIn.url());
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (previousUrl == null) {
            System.clearProperty(LicenseManager.BASE_URL_PROPERTY);
        } else {
            System.setProperty(LicenseManager.BASE_URL_PROPERTY, previousUrl);
        }
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        // Written as text, so the server also runs outside Android (org.json is Android's there).
        String body;
        int status;
        if (path.equals("/api/shop/config") || path.equals("/api/app/config")) {
            status = 200;
            body = "{\"success\":true,\"config\":{}}";
        } else if (path.startsWith("/api/auth/") || path.startsWith("/api/license/")) {
            status = 403;
            body = "{\"success\":false,\"error\":\"" + REFUSAL + "\"}";
        } else {
            status = 404;
            body = "{\"success\":false,\"error\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Runs the server until the process ends; prints its address.
    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }
}
