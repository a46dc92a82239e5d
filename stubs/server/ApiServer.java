// Stand-in for the app's backend server: answers each path with the JSON document stored for it in a data folder, stores PUT uploads there, and logs every request to requests.log in that folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public final class ApiServer {
    private final Path data;
    private final HttpServer server;

    public ApiServer(Path data, int port) throws IOException {
        this.data = data.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String logged = method.equals("PUT") ? body.length + " bytes" : new String(body, StandardCharsets.UTF_8);
        Files.writeString(data.resolve("requests.log"), method + " " + path + (query == null ? "" : "?" + query) + " " + logged + "\n",
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Path file = data.resolve(path.substring(1));
        if (method.equals("PUT")) {
            Files.createDirectories(file.getParent());
            Files.write(file, body);
            reply(exchange, 200, "{\"code\":0,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        } else {
            Path document = document(file, page(query));
            if (document == null) {
                reply(exchange, 404, ("{\"code\":404,\"msg\":\"no document for " + path + "\"}").getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 200, Files.readAllBytes(document));
            }
        }
    }

    private static Path document(Path file, String page) {
        if (Files.isRegularFile(file)) return file;
        Path paged = Paths.get(file + ".page" + page + ".json");
        if (page != null && Files.isRegularFile(paged)) return paged;
        Path plain = Paths.get(file + ".json");
        return (page == null || page.equals("1")) && Files.isRegularFile(plain) ? plain : null;
    }

    private static String page(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) return pair.substring(5);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Paths.get(args.length > 0 ? args[0] : "stubs/server/data"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + server.data + " on http://127.0.0.1:" + server.getPort() + "/");
    }
}
