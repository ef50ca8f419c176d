/*
 * The settings section's endpoints on the server's stand-in: removing my push token, logging out,
 * deleting my account, hiding my location, saving my profile, and the lists of the select screen
 * (kinds of notifications, members near me, members I blocked, the other members).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SettingsPart implements StubServer.Part {
    private final StubServer server;
    // The devices' push tokens by user id, from the seed's "push_tokens".
    private final Map<String, String> pushTokens = new HashMap<>();
    // The kinds of notifications, {id, name}, from the seed's "notifications".
    private final List<JsonElement> notifications = new ArrayList<>();

    SettingsPart(StubServer server, JsonObject seed) {
        this.server = server;
        if (seed.has("push_tokens")) {
            for (Map.Entry<String, JsonElement> token : seed.getAsJsonObject("push_tokens").entrySet()) {
                pushTokens.put(token.getKey(), token.getValue().getAsString());
            }
        }
        if (seed.has("notifications")) {
            seed.getAsJsonArray("notifications").forEach(notifications::add);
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
                    profile(me).addProperty("user_hide_location", hide);
                    server.sendMessage(exchange, 200, "Location updated");
                }
                return true;
            case "POST /profile":
                if (server.authorized(exchange, me)) {
                    saveProfile(exchange, me);
                }
                return true;
            case "GET /notifications":
                if (server.authorized(exchange, me)) {
                    server.send(exchange, 200, array(StubServer.page(exchange, notifications)));
                }
                return true;
            case "GET /members/near-me":
                if (server.authorized(exchange, me)) {
                    server.send(exchange, 200, members(StubServer.page(exchange, nearMe(me))));
                }
                return true;
            case "GET /members/blocked-by-me":
                if (server.authorized(exchange, me)) {
                    List<String> blocked = new ArrayList<>();
                    server.blocks.stream().filter(block -> block[0].equals(me)).forEach(block -> blocked.add(block[1]));
                    server.send(exchange, 200, members(blocked));
                }
                return true;
            case "GET /members":
                if (server.authorized(exchange, me)) {
                    List<JsonElement> others = new ArrayList<>();
                    server.users.values().stream().filter(user -> !user.get("id").getAsString().equals(me) && user.has("profile"))
                            .forEach(user -> others.add(server.profile(user)));
                    server.send(exchange, 200, array(StubServer.page(exchange, others)));
                }
                return true;
            default:
                return false;
        }
    }

    private JsonObject profile(String userId) {
        return server.users.get(userId).getAsJsonObject("profile");
    }

    /**
     * Copies the user_* fields into my profile; each entry of "address", keyed by type, replaces
     * my address of that type or is added. Answers with my profile.
     */
    private void saveProfile(HttpExchange exchange, String me) throws IOException {
        JsonObject changes;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            changes = JsonParser.parseReader(reader).getAsJsonObject();
        }
        if (changes.has("user_id") && !changes.get("user_id").getAsString().equals(me)) {
            server.sendMessage(exchange, 403, "This is not your profile");
            return;
        }
        if (!server.users.get(me).has("profile")) {
            server.users.get(me).add("profile", new JsonObject());
        }
        JsonObject profile = profile(me);
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (change.getKey().startsWith("user_") && !change.getKey().equals("user_id")) {
                profile.add(change.getKey(), change.getValue());
            }
        }
        if (changes.has("address")) {
            if (!profile.has("addresses")) {
                profile.add("addresses", new JsonArray());
            }
            JsonArray addresses = profile.getAsJsonArray("addresses");
            for (Map.Entry<String, JsonElement> address : changes.getAsJsonObject("address").entrySet()) {
                JsonObject entry = null;
                for (JsonElement existing : addresses) {
                    if (existing.getAsJsonObject().get("type").getAsString().equals(address.getKey())) {
                        entry = existing.getAsJsonObject();
                    }
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("id", me + "-" + address.getKey());
                    entry.addProperty("type", address.getKey());
                    entry.addProperty("preferred", "0");
                    entry.addProperty("type_name", address.getKey());
                    addresses.add(entry);
                }
                entry.add("address", address.getValue());
            }
        }
        server.send(exchange, 200, server.profile(server.users.get(me)));
    }

    /** The other users who share their location and have a position, nearest to mine first. */
    private List<String> nearMe(String me) {
        List<String> near = new ArrayList<>();
        for (String id : server.users.keySet()) {
            JsonObject profile = profile(id);
            if (!id.equals(me) && profile != null && profile.has("user_lat")
                    && !(profile.has("user_hide_location") && profile.get("user_hide_location").getAsString().equals("1"))) {
                near.add(id);
            }
        }
        near.sort(Comparator.comparingDouble(id -> distance(profile(me), profile(id))));
        return near;
    }

    /** A flat measure of the distance between two profiles' positions; 0 when mine has none. */
    private static double distance(JsonObject mine, JsonObject other) {
        if (!mine.has("user_lat")) {
            return 0;
        }
        double lat = mine.get("user_lat").getAsDouble();
        return Math.hypot(other.get("user_lat").getAsDouble() - lat,
                (other.get("user_long").getAsDouble() - mine.get("user_long").getAsDouble()) * Math.cos(Math.toRadians(lat)));
    }

    private JsonArray members(List<String> ids) {
        JsonArray list = new JsonArray();
        ids.forEach(id -> list.add(server.memberShort(id)));
        return list;
    }

    private static JsonArray array(List<JsonElement> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }
}
