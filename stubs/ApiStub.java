// API stand-in: a small replacement, on this machine, for the app's servers (jobs-api.example,
// api.example, rules.example), which can't be had here. Not the real servers' code.
// It answers as an HTTP proxy (request line "GET http://api.example/app.php?... HTTP/1.1", whatever
// the host) from the rows of stubs/data.tsv, looked up by the request's parameters; anything else is 404.
// Start from the project root: java stubs/ApiStub.java PORT
// and point the app at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiStub {
    // columns of data.tsv, after the kind in column 0
    static final String[] JOB = {"id", "type", "title", "accounts", "work_time", "address", "number", "cate", "content", "start_time"};
    static final String[] DRAW = {"id", "expect", "opentime", "opencode"};
    static final String[] PRIZE = {"id", "pid", "ninfo", "ginfo", "gsale", "gpool"};
    static final String[] RULE = {"id", "text"};

    static final List<String[]> rows = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/data.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String body = answer(query);
            byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("ApiStub on 127.0.0.1:" + args[0]);
    }

    static String answer(Map<String, String> q) {
        String id = q.get("id");
        switch (q.getOrDefault("a", "")) {
            case "jz": // JianBean: the jobs, of one type if asked
                return wrap("{\"data\":{\"list\":[", select("job", JOB, new String[]{"type", q.get("type")}, "id", "title", "accounts", "work_time", "address", "number"), "]}}");
            case "jiazai": // JinzhiBean: one job
                return wrap("{\"data\":{\"list\":", select("job", JOB, new String[]{"id", id}, "title", "accounts", "cate", "content", "start_time", "address"), "}}");
            case "jiangs": // LotteryBean: the prize levels of one draw
                return wrap("{\"data\":{\"list\":[", select("prize", PRIZE, new String[]{"id", id, "pid", q.get("pid")}, "ninfo", "ginfo", "gsale", "gpool"), "]}}");
            case "rules": // the rules text of one lottery
                for (String[] r : rows) {
                    if (r[0].equals("rule") && r[1].equals(id)) {
                        return r[2];
                    }
                }
                return null;
            case "kjlist": // TestBean: the draws of a 3- or 5-number lottery
                return wrap("{\"data\":{\"list\":[", select("draw", DRAW, new String[]{"id", id}, "pid:expect", "atime:opentime", "acode:opencode"), "]}}");
            case "kjhm": // MessageBean: the draws of the other lotteries
                return wrap("{\"data\":[", select("draw", DRAW, new String[]{"id", id}, "expect", "opentime", "opencode"), "]}");
            default:
                return null;
        }
    }

    /**
     * The rows of that kind whose columns match `where` (column, value pairs; a null value matches any), each
     * as a JSON object of the named columns; "name:column" writes a column under another name.
     */
    static List<String> select(String kind, String[] columns, String[] where, String... fields) {
        List<String> out = new ArrayList<>();
        List<String> names = List.of(columns);
        rows:
        for (String[] r : rows) {
            if (!r[0].equals(kind)) {
                continue;
            }
            for (int i = 0; i < where.length; i += 2) {
                if (where[i + 1] != null && !where[i + 1].equals(r[1 + names.indexOf(where[i])])) {
                    continue rows;
                }
            }
            StringBuilder json = new StringBuilder("{");
            for (String field : fields) {
                String[] as = (field + ":" + field).split(":");
                String text = r[1 + names.indexOf(as[1])].replace("\\", "\\\\").replace("\"", "\\\"");
                json.append(json.length() > 1 ? "," : "").append('"').append(as[0]).append("\":\"").append(text).append('"');
            }
            out.add(json.append('}').toString());
        }
        return out;
    }

    /** The objects joined between head and tail; null (404) when there are none. */
    static String wrap(String head, List<String> objects, String tail) {
        return objects.isEmpty() ? null : head + String.join(",", objects) + tail;
    }
}
