// Stand-in for the app's API server (exampleapps/spinAppApi.php), which can't be had here.
// It serves the calls of RetrofitService on this machine with the JDK's own HTTP server:
//   java stubs/server/SpinServer.java [port [settings file]]
// from the project's folder; port 8080 and stubs/server/settings.properties by default.
// Redeem requests are kept in memory while the server runs.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SpinServer {

    private static final String[] SETTINGS = {"version", "coinToRupee", "minCoinToRedeem", "spinWaitTime",
            "luckyWaitTime", "timePlus", "moneyTransferHours"};
    private static final String[] REDEEM_PARAMETERS = {"type", "coin", "id", "number", "name"};

    private static Path settingsFile;
    /** Every redeem request, oldest first. */
    private static final List<Map<String, String>> requests = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        settingsFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/settings.properties");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/exampleapps/spinAppApi.php", SpinServer::handle);
        server.start();
        System.out.println("Serving on http://localhost:" + port + "/ with " + settingsFile);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, Object> answer;
        try {
            answer = answer(query);
        } catch (IOException e) {
            answer = failure("Settings can't be read: " + e.getMessage());
        }
        String json = json(answer);
        System.out.println(exchange.getRequestURI() + " -> " + json);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized Map<String, Object> answer(Map<String, String> query) throws IOException {
        String method = query.getOrDefault("method", "");
        switch (method) {
            case "getAppInfo": {
                Properties settings = new Properties();
                try (Reader reader = Files.newBufferedReader(settingsFile)) {
                    settings.load(reader);
                }
                Map<String, Object> answer = success();
                for (String key : SETTINGS) {
                    answer.put(key, settings.getProperty(key));
                }
                return answer;
            }
            case "redeemCoin": {
                Map<String, String> request = new LinkedHashMap<>();
                for (String key : REDEEM_PARAMETERS) {
                    String value = query.get(key);
                    if (value == null || value.trim().isEmpty()) {
                        return failure(key + " is missing.");
                    }
                    request.put(key, value.trim());
                }
                request.put("post_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                request.put("status", "Pending");
                requests.add(request);
                Map<String, Object> answer = success();
                answer.put("message", "Your request to redeem " + request.get("coin") + " coins to "
                        + request.get("type") + " is received.");
                return answer;
            }
            case "getRedeemList": {
                String id = query.get("id");
                if (id == null || id.isEmpty()) {
                    return failure("id is missing.");
                }
                List<Map<String, String>> list = new ArrayList<>();
                for (int i = requests.size() - 1; i >= 0; i--) {
                    Map<String, String> request = requests.get(i);
                    if (request.get("id").equals(id)) {
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("post_date", request.get("post_date"));
                        row.put("mobile_number", request.get("number"));
                        row.put("type", request.get("type"));
                        row.put("coin", request.get("coin"));
                        row.put("status", request.get("status"));
                        list.add(row);
                    }
                }
                Map<String, Object> answer = success();
                answer.put("redeem", list);
                return answer;
            }
            default:
                return failure("Unknown method: " + method);
        }
    }

    private static Map<String, Object> success() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        return answer;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("message", message);
        return answer;
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Writes maps, lists, strings and booleans as JSON. */
    private static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        if (value == null || value instanceof Boolean) {
            return String.valueOf(value);
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
