// Base of the in-process stand-in servers: an HTTP server on a free loopback port that reads
// form posts and answers text.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a JDK HttpServer on a free loopback port chosen by the system, starting it in the
 * constructor and sending every path to the subclass's handle, which parses posts with readForm
 * and replies through answer; close stops it without delay.
 */
public abstract class LocalServer implements HttpHandler, Closeable {
    private final HttpServer server;

    protected LocalServer() throws IOException {
	server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
	server.createContext("/", this);
	server.start();
    }

    // The server's base address, ending in "/".
    public String url() {
	return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
	server.stop(0);
    }

    static byte[] readBody(HttpExchange exchange) throws IOException {
	InputStream in = exchange.getRequestBody();
	ByteArrayOutputStream body = new ByteArrayOutputStream();
	byte[] buffer = new byte[4096];
	for (int n; (n = in.read(buffer)) != -1;) {
	    body.write(buffer, 0, n);
	}
	return body.toByteArray();
    }

    // Decodes an application/x-www-form-urlencoded body; a name without "=" has the value "".
    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
	Map<String, String> form = new HashMap<String, String>();
	for (String pair : new String(readBody(exchange), "UTF-8").split("&")) {
	    if (pair.length() > 0) {
		int eq = pair.indexOf('=');
		String name = eq < 0 ? pair : pair.substring(0, eq);
		String value = eq < 0 ? "" : pair.substring(eq + 1);
		form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
	    }
	}
	return form;
    }

    static void answer(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
	exchange.getResponseHeaders().set("Content-Type", contentType);
	exchange.sendResponseHeaders(status, body.length);
	OutputStream out = exchange.getResponseBody();
	out.write(body);
	out.close();
    }

    static void answer(HttpExchange exchange, int status, String text) throws IOException {
	answer(exchange, status, "text/plain; charset=UTF-8", text.getBytes("UTF-8"));
    }
}
