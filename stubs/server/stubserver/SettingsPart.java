/*
 * The settings section's endpoints on the server's stand-in: removing my push token, logging out,
 * deleting my account and hiding my location.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class SettingsPart implements StubServer.Part {
    private final StubServer server;
    // The devices' push tokens by user id, from the seed's "push_tokens".
    private final Map<String, String> pushTokens = new HashMap<>();

    SettingsPart(StubServer server, JsonObject seed) {
        this.server = server;
        if (seed.has("push_tokens")) {
            for (Map.Entry<String, JsonElement> token : seed.getAsJsonObject("push_tokens").entrySet()) {
                pushTokens.put(token.getKey(), token.getValue().getAsString());
            }
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        switch (method + " " + path) {
            case "DELETE /push-token":
                if (server.authorized(exchange, me)) {
                    pushTokens.remove(me);
                    server.sendMessage(exchange, 200, "Push token removed");
                }
                return true;
            case "POST /logout":
                if (server.authorized(exchange, me)) {
                    server.tokens.remove(exchange.getRequestHeaders().getFirst("Authorization").substring("Bearer ".length()));
                    server.sendMessage(exchange, 200, "Logged out");
                }
                return true;
            case "DELETE /account":
                // The token stays valid until the log-out that follows.
                if (server.authorized(exchange, me)) {
                    server.users.remove(me);
                    server.blocks.removeIf(block -> block[0].equals(me) || block[1].equals(me));
                    server.sendMessage(exchange, 200, "Account deleted");
                }
                return true;
            case "POST /profile/location":
                if (server.authorized(exchange, me)) {
                    String hide = StubServer.readForm(exchange).get("user_hide_location");
                    server.users.get(me).getAsJsonObject("profile").addProperty("user_hide_location", hide);
                    server.sendMessage(exchange, 200, "Location updated");
                }
                return true;
            default:
                return false;
        }
    }
}
