/*
 * The news and forum part of the server's stand-in: a news item and a forum post viewed by id,
 * from seed.json ("news", "forum_posts").
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class NewsPart implements StubServer.Part {
    private static final Pattern ITEM = Pattern.compile("/(news|forum/posts)/([^/]+)");

    private final StubServer server;
    // "news/<id>" and "forum/posts/<id>" -> the item
    private final Map<String, JsonObject> items = new HashMap<>();

    NewsPart(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("news")) {
            items.put("news/" + e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("forum_posts")) {
            items.put("forum/posts/" + e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher m = ITEM.matcher(path);
        if (!method.equals("GET") || !m.matches()) {
            return false;
        }
        if (server.authorized(exchange, me)) {
            JsonObject item = items.get(m.group(1) + "/" + m.group(2));
            if (item == null) {
                server.sendMessage(exchange, 404, m.group(1).equals("news") ? "News not found" : "Post not found");
            } else {
                server.send(exchange, 200, item);
            }
        }
        return true;
    }
}
