/*
 * Stands in for the content service that the app's presenters call (the *.example hosts): a small
 * HTTP server on this machine, reached as the JVM's HTTP proxy (see useAsProxy), so the app's
 * addresses stay as they are. It answers by path whatever the host:
 *   GET /data/getOssUrlByDataId?dataId=X -> {"code":10000,"msg":"success","data":"http://<host>/files/X.json"}
 *       when the data folder holds X.json, else {"code":40004,"msg":"...","data":null}
 *   GET /files/<name> and GET /<name>.html -> that file of the data folder; 404 otherwise.
 * The data folder is the system property content.data (default stubs/data); -Dcontent.log=true
 * prints each request.
 */
package contentservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class ContentServer {
    private static final Map<String, String> TYPES = Map.of("json", "application/json; charset=utf-8",
            "png", "image/png", "jpg", "image/jpeg", "wav", "audio/wav", "mp3", "audio/mpeg",
            "mp4", "video/mp4", "html", "text/html; charset=utf-8");

    private final HttpServer server;
    private final Path data;

    private ContentServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port (0: any free one), serving the folder of content.data. */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port, dataFolder());
    }

    public static Path dataFolder() {
        return Paths.get(System.getProperty("content.data", "stubs/data")).toAbsolutePath();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points the JVM's plain HTTP requests (OkHttp, HttpURLConnection, Glide) at this server. */
    public ContentServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        return this;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            if (path.equals("/data/getOssUrlByDataId")) {
                String id = query(uri.getRawQuery(), "dataId");
                String host = uri.getHost() != null ? uri.getAuthority() : ex.getRequestHeaders().getFirst("Host");
                boolean found = id != null && !id.contains("/") && Files.isRegularFile(data.resolve(id + ".json"));
                String body = found
                        ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"http://" + host + "/files/" + id + ".json\"}"
                        : "{\"code\":40004,\"msg\":\"没有数据: " + (id == null ? "" : id.replace("\"", "")) + "\",\"data\":null}";
                send(ex, 200, TYPES.get("json"), body.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.startsWith("/files/") ? path.substring(7)
                    : path.matches("/[^/]+\\.html") ? path.substring(1) : null;
            Path file = name == null || name.contains("..") ? null : data.resolve(name);
            if (file == null || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            send(ex, 200, TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(file));
        } finally {
            ex.close();
        }
    }

    private static String query(String q, String key) {
        if (q == null) return null;
        for (String kv : q.split("&")) {
            if (kv.startsWith(key + "=")) return java.net.URLDecoder.decode(kv.substring(key.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (Boolean.getBoolean("content.log")) System.out.println("content service: " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        // One request a connection, so that a changed proxy setting takes effect at once.
        ex.getResponseHeaders().set("Connection", "close");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
