/*
 * The events' part of the server's stand-in: the events calendar, an event's page, schedule and
 * follow, attendees, top speakers, banners and the filter lists, on in-memory state seeded from
 * seed.json ("events", "event_chapters", "event_categories", "event_tags", "event_schedules",
 * "event_follows", "banners").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class EventsPart implements StubServer.Part {
    private static final Pattern EVENT = Pattern.compile("/events/([^/]+)(/schedule|/follow|/users|/speakers-top)?");

    private final StubServer server;
    private final JsonObject seed;
    // Events by id, in seed order.
    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    // "userId:eventId" pairs.
    private final Set<String> schedules = new HashSet<>();
    private final Set<String> follows = new HashSet<>();

    private final RatingsPart ratings;

    EventsPart(StubServer server, JsonObject seed, RatingsPart ratings) {
        this.server = server;
        this.ratings = ratings;
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("events")) {
            events.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("event_schedules")) {
            schedules.add(e.getAsJsonObject().get("user_id").getAsString() + ":" + e.getAsJsonObject().get("event_id").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("event_follows")) {
            follows.add(e.getAsJsonObject().get("user_id").getAsString() + ":" + e.getAsJsonObject().get("event_id").getAsString());
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher m = EVENT.matcher(path);
        if (method.equals("GET") && (path.equals("/events/chapters") || path.equals("/events/categories") || path.equals("/events/tags"))) {
            if (server.authorized(exchange, me)) {
                server.send(exchange, 200, page(exchange, seed.getAsJsonArray("event_" + path.substring("/events/".length()))));
            }
        } else if (method.equals("GET") && path.equals("/events")) {
            if (server.authorized(exchange, me)) {
                list(exchange, me);
            }
        } else if (method.equals("GET") && path.equals("/banners")) {
            if (server.authorized(exchange, me)) {
                banners(exchange);
            }
        } else if (m.matches()) {
            if (!server.authorized(exchange, me)) {
                return true;
            }
            JsonObject event = events.get(m.group(1));
            String part = m.group(2) == null ? "" : m.group(2);
            if (event == null) {
                server.sendMessage(exchange, 404, "Event not found");
            } else if (method.equals("GET") && part.isEmpty()) {
                server.send(exchange, 200, event(event, me));
            } else if (part.equals("/schedule") || part.equals("/follow")) {
                Set<String> set = part.equals("/schedule") ? schedules : follows;
                if (method.equals("POST")) {
                    set.add(me + ":" + m.group(1));
                } else {
                    set.remove(me + ":" + m.group(1));
                }
                server.send(exchange, 200, event(event, me));
            } else if (part.equals("/users")) {
                server.send(exchange, 200, page(exchange, event.getAsJsonArray("attendees")));
            } else if (part.equals("/speakers-top")) {
                JsonObject body = new JsonObject();
                body.add("speakers", event.get("speakers"));
                server.send(exchange, 200, body);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * The events overlapping [from, to] in start order (one ending at from is over); each
     * non-empty list of chapters[], cats[] and tags[] keeps those that have one of its ids.
     */
    private void list(HttpExchange exchange, String me) throws IOException {
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        long from = Long.parseLong(query.getOrDefault("from", List.of("0")).get(0));
        long to = Long.parseLong(query.getOrDefault("to", List.of(String.valueOf(Long.MAX_VALUE))).get(0));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : events.values()) {
            if (event.get("start").getAsLong() <= to && event.get("end").getAsLong() > from
                    && matches(query.get("chapters[]"), event.getAsJsonArray("chapters"))
                    && matches(query.get("cats[]"), arrayOf(event.get("category")))
                    && matches(query.get("tags[]"), event.getAsJsonArray("tags"))) {
                found.add(event);
            }
        }
        found.sort((a, b) -> Long.compare(a.get("start").getAsLong(), b.get("start").getAsLong()));
        JsonArray body = new JsonArray();
        for (JsonObject event : found) {
            body.add(event(event, me));
        }
        server.send(exchange, 200, body);
    }

    /** The requested page of the items (see StubServer.page). */
    private static JsonArray page(HttpExchange exchange, JsonArray items) {
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        JsonArray page = new JsonArray();
        StubServer.page(exchange, all).forEach(page::add);
        return page;
    }

    private static JsonArray arrayOf(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static boolean matches(List<String> wanted, JsonArray ids) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        for (JsonElement id : ids) {
            if (wanted.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The event as the app reads it, with the caller's flags. */
    private JsonObject event(JsonObject event, String me) {
        JsonObject body = new JsonObject();
        for (String key : new String[]{"id", "title", "start", "end", "timezone", "map"}) {
            body.add(key, event.get(key));
        }
        body.addProperty("is_schedule", schedules.contains(me + ":" + event.get("id").getAsString()));
        body.addProperty("is_follow", follows.contains(me + ":" + event.get("id").getAsString()));
        body.add("ratings", ratings.ratings(event.getAsJsonArray("ratings"), me, "rating_id"));
        body.add("surveys", ratings.polls(event.getAsJsonArray("surveys"), me, "poll_id", "answer_id"));
        return body;
    }

    /** The caller's scheduled events. */
    JsonArray scheduled(String me) {
        JsonArray body = new JsonArray();
        for (JsonObject event : events.values()) {
            if (schedules.contains(me + ":" + event.get("id").getAsString())) {
                body.add(event(event, me));
            }
        }
        return body;
    }

    private void banners(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        JsonArray body = new JsonArray();
        for (JsonElement banner : seed.getAsJsonArray("banners")) {
            JsonObject b = banner.getAsJsonObject();
            if (List.of(b.get("place").getAsString()).equals(query.get("place")) && List.of(b.get("id").getAsString()).equals(query.get("id"))) {
                body.add(b);
            }
        }
        server.send(exchange, 200, body);
    }

    /** The query's values by name, a repeated name keeping each. */
    static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
