/*
 * Stand-in for the app maker's ad-config server, which can't be had here: a small HTTP server on
 * this machine's loopback. It reads the JSON body that the splash POSTs, looks its package_name up
 * in a data file (stubs/adconfig/ad_ids.json by default) and answers {"success": true, "data": …}
 * for a known package, {"success": false} otherwise. Point the app at it with the system property
 * adconfig.url = url().
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AdConfigServer {

    public static final String DATA_FILE = "stubs/adconfig/ad_ids.json";
    private static final String PATH = "/app/api/App_Ads.php";

    private final HttpServer server;

    private AdConfigServer(final JSONObject idsByPackage) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String answer;
                try {
                    JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    JSONObject ids = idsByPackage.optJSONObject(request.optString("package_name"));
                    answer = ids == null ? new JSONObject().put("success", false).toString()
                            : new JSONObject().put("success", true).put("data", ids).toString();
                } catch (JSONException e) {
                    answer = "{\"success\": false}";
                }
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** Starts a server on a free loopback port with the ids of the given data file. */
    public static AdConfigServer start(String dataFile) throws IOException, JSONException {
        return new AdConfigServer(new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }
}
