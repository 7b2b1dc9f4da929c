// Stand-in for the game-service SDK's game server (it can't be had). A form post to
// /sslapi/thirdApi answers JSON computed from its method: the game-box method gets rtnCode 0 and
// the box's download address on this server, any other method rtnCode 1; a post with no method
// gets plain text. GET /gamebox.apk serves the box. Other paths answer 404.
package standin;

import com.huawei.gameservice.sdk.net.bean.GetGameBoxReq;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public final class GameServer extends LocalServer {
    // The system property that points the SDK's game-server calls at a server.
    public static final String URL_PROPERTY = "gameservice.server.url";
    public static final String GAME_BOX_PATH = "gamebox.apk";
    // The bytes of the served game box: a placeholder, several read buffers long.
    public static final byte[] GAME_BOX = new byte[20000];

    static {
	for (int i = 0; i < GAME_BOX.length; i++) {
	    GAME_BOX[i] = (byte) (i % 251);
	}
    }

    public GameServer() throws IOException {
	super();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
	String path = exchange.getRequestURI().getPath();
	if (path.equals("/" + GAME_BOX_PATH)) {
	    answer(exchange, 200, "application/vnd.android.package-archive", GAME_BOX);
	} else if (path.equals("/sslapi/thirdApi")) {
	    Map<String, String> form = readForm(exchange);
	    String method = form.get("method");
	    if (method == null || method.length() == 0) {
		answer(exchange, 200, "no method");
	    } else if (method.equals(GetGameBoxReq.METHOD_GET_GAME_BOX)) {
		answer(exchange, 200, "{\"rtnCode\":0,\"downloadUrl\":\"" + url() + GAME_BOX_PATH + "\"}");
	    } else {
		answer(exchange, 200, "{\"rtnCode\":1}");
	    }
	} else {
	    answer(exchange, 404, "not found");
	}
    }
}
