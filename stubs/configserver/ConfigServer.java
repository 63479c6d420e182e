// Stand-in for the ad-configuration server that MyAp reads, which cannot be had here: a small HTTP server on
// 127.0.0.1 (a free port) that serves one JSON file as it is, and answers 404 for any other path.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer implements Closeable {
    /** The configuration kept beside this file, relative to the project root. */
    public static final Path DEFAULT_CONFIG = Paths.get("stubs", "configserver", "config.json");
    public static final String CONFIG_PATH = "/config.json";

    private final HttpServer server;

    public ConfigServer(Path configFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals(CONFIG_PATH);
            byte[] body = found ? Files.readAllBytes(configFile) : "Not found".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", found ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The server's address, such as http://127.0.0.1:40123; the configuration is at this plus CONFIG_PATH. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
