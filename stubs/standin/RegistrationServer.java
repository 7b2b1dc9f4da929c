// Stand-in for the device registration server (it can't be had). A form post to /appreg.ashx
// with mei, mac, ptid, pdid, csid and vcd stores a device it has not seen (by mei and mac) and
// answers "200", a known device "201", a post without pdid or csid "202". Other paths answer 404.
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RegistrationServer extends LocalServer {
    // The system property that points the app's registration at a server.
    public static final String URL_PROPERTY = "pelrirel.register.url";

    private final Set<String> devices = new HashSet<String>();
    // Every form received at /appreg.ashx, in order.
    public final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public RegistrationServer() throws IOException {
	super();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
	if (!exchange.getRequestURI().getPath().equals("/appreg.ashx")) {
	    answer(exchange, 404, "not found");
	    return;
	}
	Map<String, String> form = readForm(exchange);
	posts.add(form);
	String reply;
	if (isEmpty(form.get("pdid")) || isEmpty(form.get("csid"))) {
	    reply = "202";
	} else {
	    synchronized (devices) {
		reply = devices.add(form.get("mei") + "|" + form.get("mac")) ? "200" : "201";
	    }
	}
	answer(exchange, 200, reply);
    }

    private static boolean isEmpty(String value) {
	return value == null || value.length() == 0;
    }
}
