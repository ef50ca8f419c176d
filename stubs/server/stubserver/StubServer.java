/*
 * Stands in for the app's server (the real one is not available): a small in-memory HTTP server
 * with the same endpoints and JSON shapes, seeded from seed.json. Used by the tests and by the
 * README start command.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /**
     * A feature's endpoints and state. handle answers the request and returns true when the path
     * is its own; me is the caller's user id, or null without a valid token (see authorized).
     */
    interface Part {
        boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException;
    }

    private static final Pattern BANNER_VIEW = Pattern.compile("/banners/([^/]+)/view");
    // String fields of the profile; missing ones are sent as "".
    private static final String[] PROFILE_STRINGS = {
            "user_logo", "is_guest", "user_city", "user_state", "user_country", "user_company",
            "user_prefix", "user_fname", "user_middle_initial", "user_lname", "user_suffix",
            "user_description", "user_cell_phone", "user_work_phone", "user_industry", "is_member",
            "user_created", "user_occupation", "user_custom_status", "user_member_number", "user_hide_location"};

    private final Gson gson = new Gson();
    private final HttpServer server;
    // The features' endpoints, asked in turn after the ones here.
    private final List<Part> parts = new ArrayList<>();
    // Seed users by id, in seed order.
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    // Pairs [user_id, blocked_id]: user_id has blocked blocked_id.
    final List<String[]> blocks = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> bannerViews = new HashMap<>();

    public StubServer(int port /* 0 = a free port */, Path seedFile) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement user : seed.getAsJsonArray("users")) {
                users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
            }
            for (JsonElement block : seed.getAsJsonArray("blocks")) {
                JsonObject b = block.getAsJsonObject();
                blocks.add(new String[]{b.get("user_id").getAsString(), b.get("blocked_id").getAsString()});
            }
        }
        // Each feature's part, with its share of the seed:
        parts.add(new MembersPart(this, seed));
        parts.add(new SettingsPart(this, seed));
        parts.add(new ChatPart(this, seed, seedFile.resolveSibling("images")));
        RatingsPart ratings = new RatingsPart(this, seed);
        EventsPart events = new EventsPart(this, seed, ratings);
        parts.add(events);
        parts.add(new AgendaPart(this, seed, events, ratings));
        parts.add(ratings);
        parts.add(new NewsPart(this, seed));
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        // Requests run on their own threads (one at a time, see handle), so a part may wait for
        // an event with wait(), which lets the others in.
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many times the banner has been reported shown. */
    public synchronized int bannerViews(String uuid) {
        return bannerViews.getOrDefault(uuid, 0);
    }

    /** Usage: StubServer <port> <seed.json> */
    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        stub.start();
        System.out.println("StubServer listening on port " + stub.getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String me = currentUser(exchange);
            Matcher banner = BANNER_VIEW.matcher(path);
            if (method.equals("POST") && path.equals("/login")) {
                login(exchange);
            } else if (method.equals("GET") && path.equals("/profile")) {
                if (authorized(exchange, me) && users.get(me).has("profile")) {
                    send(exchange, 200, profile(users.get(me)));
                } else if (me != null) {
                    sendMessage(exchange, 404, "No profile for " + users.get(me).get("username").getAsString());
                }
            } else if (method.equals("GET") && path.equals("/members/blocked-me")) {
                if (authorized(exchange, me)) {
                    blockedMe(exchange, me);
                }
            } else if (method.equals("POST") && banner.matches()) {
                if (authorized(exchange, me)) {
                    bannerViews.merge(banner.group(1), 1, Integer::sum);
                    exchange.sendResponseHeaders(204, -1);
                }
            } else if (!handledByPart(exchange, method, path, me)) {
                sendMessage(exchange, 404, "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    private boolean handledByPart(HttpExchange exchange, String method, String path, String me) throws IOException {
        for (Part part : parts) {
            if (part.handle(exchange, method, path, me)) {
                return true;
            }
        }
        return false;
    }

    /** True when the request carries a valid token; else answers 401. */
    boolean authorized(HttpExchange exchange, String me) throws IOException {
        if (me == null) {
            sendMessage(exchange, 401, "Unauthorized");
        }
        return me != null;
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        String userName = form.get("username");
        String password = form.get("password");
        if (userName == null || password == null) {
            sendMessage(exchange, 422, "username and password are required");
            return;
        }
        for (JsonObject user : users.values()) {
            if (user.get("username").getAsString().equals(userName) && user.get("password").getAsString().equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                String userId = user.get("id").getAsString();
                tokens.put(token, userId);
                JsonObject body = new JsonObject();
                body.addProperty("user_id", userId);
                body.addProperty("token", token);
                send(exchange, 200, body);
                return;
            }
        }
        sendMessage(exchange, 401, "Wrong user name or password");
    }

    private void blockedMe(HttpExchange exchange, String me) throws IOException {
        JsonArray list = new JsonArray();
        for (String[] block : blocks) {
            if (block[1].equals(me)) {
                list.add(memberShort(block[0]));
            }
        }
        send(exchange, 200, list);
    }

    /** The profile in the server's shape, from the seed user's "profile" object. */
    JsonObject profile(JsonObject user) {
        JsonObject seed = user.has("profile") ? user.getAsJsonObject("profile") : new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", user.get("id").getAsString());
        for (String key : PROFILE_STRINGS) {
            profile.addProperty(key, seed.has(key) ? seed.get(key).getAsString() : "");
        }
        profile.addProperty("user_member_date", seed.has("user_member_date") ? seed.get("user_member_date").getAsInt() : 0);
        JsonObject seedFlag = seed.has("userFlag") ? seed.getAsJsonObject("userFlag") : new JsonObject();
        JsonObject flag = new JsonObject();
        for (String key : new String[]{"flag_name", "flag_bg_color", "flag_txt_color"}) {
            flag.addProperty(key, seedFlag.has(key) ? seedFlag.get(key).getAsString() : "");
        }
        profile.add("userFlag", flag);
        profile.add("user_notifications", seed.has("user_notifications") ? seed.get("user_notifications").deepCopy() : new JsonArray());
        profile.add("addresses", seed.has("addresses") ? seed.get("addresses").deepCopy() : new JsonArray());
        profile.add("chapters", seed.has("chapters") ? seed.get("chapters").deepCopy() : new JsonArray());
        profile.add("userCard", seed.has("userCard") ? seed.get("userCard").deepCopy() : new JsonObject());
        return profile;
    }

    JsonObject memberShort(String userId) {
        JsonObject profile = users.get(userId).getAsJsonObject("profile");
        JsonObject member = new JsonObject();
        member.addProperty("id", userId);
        member.addProperty("name", (profile.get("user_fname").getAsString() + " " + profile.get("user_lname").getAsString()).trim());
        return member;
    }

    /** The user id of the request's bearer token, or null. */
    private String currentUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        return tokens.get(header.substring("Bearer ".length()));
    }

    /**
     * One page of items for list endpoints: query params page (from 1, default 1) and per-page
     * (default 20); sets the X-Pagination-* headers.
     */
    public static <T> List<T> page(HttpExchange exchange, List<T> items) {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        int perPage = query.containsKey("per-page") ? Math.max(1, Integer.parseInt(query.get("per-page"))) : 20;
        int pageCount = (items.size() + perPage - 1) / perPage;
        int page = query.containsKey("page") ? Math.max(1, Integer.parseInt(query.get("page"))) : 1;
        exchange.getResponseHeaders().set("X-Pagination-Page-Count", String.valueOf(pageCount));
        exchange.getResponseHeaders().set("X-Pagination-Total-Count", String.valueOf(items.size()));
        exchange.getResponseHeaders().set("X-Pagination-Current-Page", String.valueOf(page));
        int from = Math.min((page - 1) * perPage, items.size());
        return new ArrayList<>(items.subList(from, Math.min(from + perPage, items.size())));
    }

    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    void sendMessage(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        send(exchange, code, body);
    }

    void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
