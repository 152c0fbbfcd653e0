package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend, a server that cannot be had here: serves the files of its data folder over HTTP
 * on this machine, at the address of the backend.url setting (as Links.BASE_URL reads it), and keeps the path and
 * user agent of each request. A folder answers with its index.json; a missing file with 404.
 * Start it with: java stubs/backend/backend/Backend.java
 */
public final class Backend {

	public static final List<String[]> requests = new CopyOnWriteArrayList<>();

	public static Path data = Paths.get("stubs/data").toAbsolutePath();

	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		URI address = URI.create(System.getProperty("backend.url", "http://127.0.0.1:8765/"));
		server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
		server.createContext("/", Backend::serve);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		requests.add(new String[]{path, exchange.getRequestHeaders().getFirst("User-Agent")});
		Path file = data.resolve(path.substring(1)).normalize();
		if (Files.isDirectory(file)) {
			file = file.resolve("index.json");
		}
		if (!file.startsWith(data) || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file);
		exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".json") ? "application/json" : "application/octet-stream");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Backend serving " + data + " at " + System.getProperty("backend.url", "http://127.0.0.1:8765/"));
	}
}
