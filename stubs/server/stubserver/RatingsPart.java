/*
 * The ratings' and polls' part of the server's stand-in: an event's or agenda item's ratings with
 * each member's vote, and their polls with each member's chosen answers and custom answer, on
 * in-memory state seeded from seed.json (the events' "ratings" and "surveys", the agenda items'
 * "ratings" and "polls", and "poll_answers"); a poll viewed by id.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RatingsPart implements StubServer.Part {
    private static final Pattern RATE = Pattern.compile("/ratings/([^/]+)/(event|agenda)");
    private static final Pattern ANSWER = Pattern.compile("/polls/([^/]+)/answer");
    private static final Pattern POLL = Pattern.compile("/polls/([^/]+)");

    private final StubServer server;
    // The owner of each rating, as "event:<id>" or "agenda:<id>", and each poll by id.
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, JsonObject> polls = new HashMap<>();
    // By "<rating or poll id>:<user id>": the member's stars, chosen answers and custom answer.
    private final Map<String, Integer> votes = new HashMap<>();
    private final Map<String, List<Integer>> chosen = new HashMap<>();
    private final Map<String, String> customs = new HashMap<>();

    RatingsPart(StubServer server, JsonObject seed) {
        this.server = server;
        for (String[] kind : new String[][]{{"events", "event", "surveys"}, {"agenda", "agenda", "polls"}}) {
            for (JsonElement item : seed.getAsJsonArray(kind[0])) {
                JsonObject owner = item.getAsJsonObject();
                for (JsonElement rating : owner.has("ratings") ? owner.getAsJsonArray("ratings") : new JsonArray()) {
                    owners.put(rating.getAsJsonObject().get("id").getAsString(), kind[1] + ":" + owner.get("id").getAsString());
                }
                for (JsonElement poll : owner.has(kind[2]) ? owner.getAsJsonArray(kind[2]) : new JsonArray()) {
                    polls.put(poll.getAsJsonObject().get("id").getAsString(), poll.getAsJsonObject());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("poll_answers")) {
            List<Integer> ids = new ArrayList<>();
            e.getAsJsonObject().getAsJsonArray("answers").forEach(id -> ids.add(id.getAsInt()));
            chosen.put(e.getAsJsonObject().get("poll_id").getAsString() + ":" + e.getAsJsonObject().get("user_id").getAsString(), ids);
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher rate = RATE.matcher(path);
        Matcher answer = ANSWER.matcher(path);
        Matcher view = POLL.matcher(path);
        if (method.equals("GET") && view.matches()) {
            if (server.authorized(exchange, me)) {
                if (polls.containsKey(view.group(1))) {
                    server.send(exchange, 200, polls.get(view.group(1)));
                } else {
                    server.sendMessage(exchange, 404, "Poll not found");
                }
            }
            return true;
        }
        if (!method.equals("POST") || !rate.matches() && !answer.matches()) {
            return false;
        }
        if (!server.authorized(exchange, me)) {
            return true;
        }
        Map<String, List<String>> form;
        try (InputStream in = exchange.getRequestBody()) {
            form = EventsPart.query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (rate.matches()) {
            String owner = rate.group(2) + ":" + form.getOrDefault(rate.group(2) + "_id", List.of("")).get(0);
            if (!owner.equals(owners.get(rate.group(1)))) {
                server.sendMessage(exchange, 404, "Rating not found");
                return true;
            }
            votes.put(rate.group(1) + ":" + me, Integer.parseInt(form.get("rating").get(0)));
        } else {
            JsonObject poll = polls.get(answer.group(1));
            List<Integer> ids = new ArrayList<>();
            for (String id : form.getOrDefault("answers[]", List.of())) {
                ids.add(Integer.parseInt(id));
            }
            if (poll == null || !answerIds(poll).containsAll(ids)) {
                server.sendMessage(exchange, 404, poll == null ? "Poll not found" : "Answer not found");
                return true;
            }
            chosen.put(answer.group(1) + ":" + me, ids);
            customs.put(answer.group(1) + ":" + me, form.getOrDefault("custom_answer", List.of("")).get(0));
        }
        server.sendMessage(exchange, 200, "OK");
        return true;
    }

    private static List<Integer> answerIds(JsonObject poll) {
        List<Integer> ids = new ArrayList<>();
        poll.getAsJsonArray("answers").forEach(a -> ids.add(a.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    /** The ratings for the member, their ids under idKey ("rating_id" for an event, "id" for an agenda item). */
    JsonArray ratings(JsonArray seedRatings, String me, String idKey) {
        JsonArray body = new JsonArray();
        for (JsonElement r : seedRatings == null ? new JsonArray() : seedRatings) {
            JsonObject rating = new JsonObject();
            rating.add(idKey, r.getAsJsonObject().get("id"));
            rating.add("name", r.getAsJsonObject().get("name"));
            rating.addProperty("vote", votes.getOrDefault(r.getAsJsonObject().get("id").getAsString() + ":" + me, 0));
            body.add(rating);
        }
        return body;
    }

    /** The polls for the member with their answers' counts; ids under pollKey and answerKey. */
    JsonArray polls(JsonArray seedPolls, String me, String pollKey, String answerKey) {
        JsonArray body = new JsonArray();
        for (JsonElement p : seedPolls == null ? new JsonArray() : seedPolls) {
            String pollId = p.getAsJsonObject().get("id").getAsString();
            JsonObject poll = new JsonObject();
            poll.addProperty(pollKey, pollId);
            poll.add("text", p.getAsJsonObject().get("text"));
            poll.add("allow_custom_answer", p.getAsJsonObject().get("allow_custom_answer"));
            JsonArray answers = new JsonArray();
            for (JsonElement a : p.getAsJsonObject().getAsJsonArray("answers")) {
                int id = a.getAsJsonObject().get("id").getAsInt();
                int count = 0;
                for (Map.Entry<String, List<Integer>> choice : chosen.entrySet()) {
                    count += choice.getKey().startsWith(pollId + ":") && choice.getValue().contains(id) ? 1 : 0;
                }
                JsonObject item = new JsonObject();
                item.addProperty(answerKey, id);
                item.add("answer", a.getAsJsonObject().get("answer"));
                item.addProperty("count", count);
                item.addProperty("selected", chosen.getOrDefault(pollId + ":" + me, List.of()).contains(id));
                answers.add(item);
            }
            poll.add("answers", answers);
            body.add(poll);
        }
        return body;
    }
}
