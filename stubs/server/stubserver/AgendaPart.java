/*
 * The agenda's part of the server's stand-in: the sessions of the events, their schedule, their
 * questions with upvotes, asking a question, and my schedule, on in-memory state seeded from
 * seed.json ("agenda", "agenda_schedules", "questions").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AgendaPart implements StubServer.Part {
    private static final Pattern AGENDA = Pattern.compile("/agenda/([^/]+)(/schedule|/questions)?");
    private static final Pattern UPVOTE = Pattern.compile("/questions/([^/]+)/upvote");

    private final StubServer server;
    private final EventsPart events;
    // Sessions by id, in seed order.
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    // "userId:sessionId" pairs.
    private final Set<String> schedules = new HashSet<>();
    // Questions by id: session_id, text, upvoters, and approved once listed.
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();

    private final RatingsPart ratings;

    AgendaPart(StubServer server, JsonObject seed, EventsPart events, RatingsPart ratings) {
        this.server = server;
        this.events = events;
        this.ratings = ratings;
        for (JsonElement e : seed.getAsJsonArray("agenda")) {
            sessions.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("agenda_schedules")) {
            schedules.add(e.getAsJsonObject().get("user_id").getAsString() + ":" + e.getAsJsonObject().get("agenda_id").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("approved", true);
            questions.put(q.get("id").getAsString(), q);
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher agenda = AGENDA.matcher(path);
        Matcher upvote = UPVOTE.matcher(path);
        if (!agenda.matches() && !upvote.matches() && !path.equals("/questions") && !path.equals("/schedule")) {
            return false;
        }
        if (!server.authorized(exchange, me)) {
            return true;
        }
        if (path.equals("/schedule")) {
            mySchedule(exchange, me);
        } else if (path.equals("/questions")) {
            ask(exchange);
        } else if (upvote.matches()) {
            JsonObject question = questions.get(upvote.group(1));
            if (question == null) {
                server.sendMessage(exchange, 404, "Question not found");
                return true;
            }
            JsonArray upvoters = question.getAsJsonArray("upvoters");
            upvoters.remove(new com.google.gson.JsonPrimitive(me));
            if (method.equals("POST")) {
                upvoters.add(me);
            }
            server.sendMessage(exchange, 200, "OK");
        } else {
            JsonObject session = sessions.get(agenda.group(1));
            if (session == null) {
                server.sendMessage(exchange, 404, "Session not found");
            } else if (agenda.group(2) == null) {
                server.send(exchange, 200, session(session, me));
            } else if (agenda.group(2).equals("/schedule")) {
                if (method.equals("POST")) {
                    schedules.add(me + ":" + agenda.group(1));
                } else {
                    schedules.remove(me + ":" + agenda.group(1));
                }
                server.send(exchange, 200, session(session, me));
            } else {
                listQuestions(exchange, agenda.group(1), me);
            }
        }
        return true;
    }

    private JsonObject session(JsonObject session, String me) {
        JsonObject body = session.deepCopy();
        body.addProperty("scheduled", schedules.contains(me + ":" + session.get("id").getAsString()) ? "1" : "0");
        body.add("ratings", ratings.ratings(session.getAsJsonArray("ratings"), me, "id"));
        body.add("polls", ratings.polls(session.getAsJsonArray("polls"), me, "id", "id"));
        return body;
    }

    /** The session's listed questions, most upvoted first, then by id; a page at a time. */
    private void listQuestions(HttpExchange exchange, String sessionId, String me) throws IOException {
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject q : questions.values()) {
            if (q.get("session_id").getAsString().equals(sessionId) && q.get("approved").getAsBoolean()) {
                listed.add(q);
            }
        }
        listed.sort((a, b) -> a.getAsJsonArray("upvoters").size() != b.getAsJsonArray("upvoters").size()
                ? b.getAsJsonArray("upvoters").size() - a.getAsJsonArray("upvoters").size()
                : a.get("id").getAsInt() - b.get("id").getAsInt());
        JsonArray body = new JsonArray();
        for (JsonObject q : StubServer.page(exchange, listed)) {
            JsonObject item = new JsonObject();
            item.add("id", q.get("id"));
            item.add("text", q.get("text"));
            item.addProperty("upvotes", q.getAsJsonArray("upvoters").size());
            item.addProperty("is_upvote", q.getAsJsonArray("upvoters").contains(new com.google.gson.JsonPrimitive(me)));
            body.add(item);
        }
        server.send(exchange, 200, body);
    }

    /** Stores the question: listed at once when its session is complete ("1"), else held for approval. */
    private void ask(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubServer.readForm(exchange);
        String text = form.getOrDefault("text", "");
        JsonObject session = sessions.get(form.getOrDefault("session_id", ""));
        if (text.isBlank()) {
            server.sendMessage(exchange, 422, "The question can't be blank");
        } else if (session == null) {
            server.sendMessage(exchange, 404, "Session not found");
        } else {
            JsonObject question = new JsonObject();
            question.addProperty("id", questions.keySet().stream().mapToInt(Integer::parseInt).max().orElse(100) + 1);
            question.add("session_id", session.get("id"));
            question.addProperty("text", text);
            question.add("upvoters", new JsonArray());
            question.addProperty("approved", session.get("complete").getAsString().equals("1"));
            questions.put(question.get("id").getAsString(), question);
            server.send(exchange, 200, question);
        }
    }

    private void mySchedule(HttpExchange exchange, String me) throws IOException {
        JsonObject body = new JsonObject();
        JsonArray mine = new JsonArray();
        for (JsonObject session : sessions.values()) {
            if (schedules.contains(me + ":" + session.get("id").getAsString())) {
                mine.add(session(session, me));
            }
        }
        body.add("sessions", mine);
        body.add("events", events.scheduled(me));
        server.send(exchange, 200, body);
    }
}
