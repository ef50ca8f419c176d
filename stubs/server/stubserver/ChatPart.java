/*
 * The chat part of the server's stand-in: chats, their members and messages, read marks, mutes,
 * and each user's queue of chat events, which the app long-polls.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatPart implements StubServer.Part {
    private static final Pattern CHAT = Pattern.compile("/chats/(\\d+)(/[a-z]+)?");
    private static final Pattern IMAGE = Pattern.compile("/images/([\\w.-]+)");
    /** How long a listen waits for an event before it closes unanswered. */
    private static final long LISTEN_MILLIS = 60_000;

    static class Message {
        int id;
        String author;
        String text;
        long createdAt;
    }

    static class Chat {
        int id;
        String type;
        String name = "";
        String owner = "";
        long createdAt;
        List<String> members = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        // user id -> id of the last message read
        Map<String, Integer> readMarks = new HashMap<>();
        Set<String> muted = new HashSet<>();
    }

    /** One user's chat event; seq orders all events. */
    static class Event {
        int seq;
        String user;
        String action;
        int chatId;
        long time;
    }

    private final StubServer server;
    private final Path images;
    private final Map<String, String> memberImages = new HashMap<>();
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    // token -> the event count when the token first came here (its login, for the listen)
    private final Map<String, Integer> loginSeq = new HashMap<>();
    // tells this server's Etags from those of another run
    private final String instance = Long.toHexString(System.nanoTime());
    private int lastMessageId;

    ChatPart(StubServer server, JsonObject seed, Path images) {
        this.server = server;
        this.images = images;
        for (Map.Entry<String, JsonElement> image : seed.getAsJsonObject("member_images").entrySet()) {
            memberImages.put(image.getKey(), image.getValue().getAsString());
        }
        for (JsonElement element : seed.getAsJsonArray("chats")) {
            JsonObject seedChat = element.getAsJsonObject();
            Chat chat = newChat(seedChat.get("type").getAsString(), seedChat.has("name") ? seedChat.get("name").getAsString() : "", 0);
            for (JsonElement member : seedChat.getAsJsonArray("members")) {
                chat.members.add(member.getAsString());
            }
            chat.owner = chat.members.get(0);
            for (JsonElement m : seedChat.getAsJsonArray("messages")) {
                JsonObject seedMessage = m.getAsJsonObject();
                addMessage(chat, seedMessage.get("author").getAsString(), seedMessage.get("text").getAsString(), seedMessage.get("created_at").getAsLong());
            }
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher chat = CHAT.matcher(path);
        Matcher image = IMAGE.matcher(path);
        if (method.equals("GET") && image.matches()) {
            image(exchange, image.group(1));
            return true;
        }
        if (!path.startsWith("/chats")) {
            return false;
        }
        if (!server.authorized(exchange, me)) {
            return true;
        }
        loginSeq.putIfAbsent(exchange.getRequestHeaders().getFirst("Authorization"), events.size());
        if (method.equals("GET") && path.equals("/chats")) {
            list(exchange, me);
        } else if (method.equals("GET") && path.equals("/chats/listen")) {
            listen(exchange, me);
        } else if (method.equals("POST") && path.equals("/chats/direct")) {
            createDirect(exchange, me);
        } else if (method.equals("POST") && path.equals("/chats/group")) {
            createGroup(exchange, me);
        } else if (chat.matches()) {
            Chat found = chats.get(Integer.parseInt(chat.group(1)));
            String action = method + " " + (chat.group(2) == null ? "" : chat.group(2));
            if (found == null || !found.members.contains(me)) {
                server.sendMessage(exchange, 404, "Chat not found");
            } else if (action.equals("GET ")) {
                server.send(exchange, 200, chatJson(found, me));
            } else if (action.equals("POST /messages")) {
                String text = StubServer.readForm(exchange).getOrDefault("text", "");
                Message message = addMessage(found, me, text, System.currentTimeMillis() / 1000);
                for (String member : found.members) {
                    event(member, "update_chat", found.id);
                }
                JsonObject body = new JsonObject();
                body.addProperty("id", message.id);
                server.send(exchange, 200, body);
            } else if (action.equals("POST /exit") && found.type.equals("group")) {
                found.members.remove(me);
                event(me, "user_leave", found.id);
                for (String member : found.members) {
                    event(member, "change_chat", found.id);
                }
                exchange.sendResponseHeaders(204, -1);
            } else {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    private Chat newChat(String type, String name, long createdAt) {
        Chat chat = new Chat();
        chat.id = chats.size() + 1;
        chat.type = type;
        chat.name = name;
        chat.createdAt = createdAt;
        chats.put(chat.id, chat);
        return chat;
    }

    /** The author has read up to his own message. */
    private Message addMessage(Chat chat, String author, String text, long createdAt) {
        Message message = new Message();
        message.id = ++lastMessageId;
        message.author = author;
        message.text = text;
        message.createdAt = createdAt;
        chat.messages.add(message);
        chat.readMarks.put(author, message.id);
        return message;
    }

    private void event(String user, String action, int chatId) {
        Event event = new Event();
        event.seq = events.size() + 1;
        event.user = user;
        event.action = action;
        event.chatId = chatId;
        event.time = System.currentTimeMillis() / 1000;
        events.add(event);
        // wakes the listens waiting in listen()
        server.notifyAll();
    }

    /** The asker's chats of the type, newest activity first, a page of them. */
    private void list(HttpExchange exchange, String me) throws IOException {
        String type = StubServer.parseForm(exchange.getRequestURI().getRawQuery()).get("type");
        List<Chat> mine = new ArrayList<>();
        for (Chat chat : chats.values()) {
            if (chat.members.contains(me) && chat.type.equals(type)) {
                mine.add(chat);
            }
        }
        mine.sort(Comparator.comparingLong(ChatPart::activity).reversed());
        JsonArray list = new JsonArray();
        for (Chat chat : StubServer.page(exchange, mine)) {
            list.add(chatJson(chat, me));
        }
        server.send(exchange, 200, list);
    }

    private static long activity(Chat chat) {
        return chat.messages.isEmpty() ? chat.createdAt : chat.messages.get(chat.messages.size() - 1).createdAt;
    }

    /**
     * The asker's next event after the one of the Etag sent (without one, the first since the
     * login); waits for it without holding the server, which answers others meanwhile.
     */
    private void listen(HttpExchange exchange, String me) throws IOException {
        String etag = exchange.getRequestHeaders().getFirst("If-None-Match");
        int after = etag != null && etag.startsWith(instance + ":")
                ? Integer.parseInt(etag.substring(instance.length() + 1))
                : loginSeq.get(exchange.getRequestHeaders().getFirst("Authorization"));
        long deadline = System.currentTimeMillis() + LISTEN_MILLIS;
        Event next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            for (Event event : events.subList(after, events.size())) {
                if (event.user.equals(me)) {
                    next = event;
                    break;
                }
            }
            if (next == null) {
                try {
                    server.wait(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
        if (next == null) {
            return;
        }
        exchange.getResponseHeaders().set("Etag", instance + ":" + next.seq);
        exchange.getResponseHeaders().set("Last-Modified",
                DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(next.time).atOffset(ZoneOffset.UTC)));
        JsonObject body = new JsonObject();
        body.addProperty("action", next.action);
        body.addProperty("chat_id", next.chatId);
        server.send(exchange, 200, body);
    }

    /** The direct chat of the pair, seeded or not; a new one is told to both. */
    private void createDirect(HttpExchange exchange, String me) throws IOException {
        String other = StubServer.readForm(exchange).get("user_id");
        if (other == null) {
            server.sendMessage(exchange, 422, "user_id is required");
            return;
        }
        if (!server.users.containsKey(other)) {
            server.sendMessage(exchange, 404, "User not found");
            return;
        }
        Chat chat = null;
        for (Chat c : chats.values()) {
            if (c.type.equals("direct") && c.members.contains(me) && c.members.contains(other)) {
                chat = c;
            }
        }
        if (chat == null) {
            chat = newChat("direct", "", System.currentTimeMillis() / 1000);
            chat.owner = me;
            chat.members.add(me);
            chat.members.add(other);
            event(me, "change_chat", chat.id);
            event(other, "change_chat", chat.id);
        }
        JsonArray chatUsers = new JsonArray();
        chatUsers.add(server.memberShort(me));
        chatUsers.add(server.memberShort(other));
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", chat.id);
        body.add("users", chatUsers);
        server.send(exchange, 200, body);
    }

    /** A group of the asker and the users named; told to every member. */
    private void createGroup(HttpExchange exchange, String me) throws IOException {
        Map<String, String> form = StubServer.readForm(exchange);
        Chat chat = newChat("group", form.getOrDefault("name", ""), System.currentTimeMillis() / 1000);
        chat.owner = me;
        chat.members.add(me);
        for (String id : form.getOrDefault("user_ids", "").split(",")) {
            if (server.users.containsKey(id) && !chat.members.contains(id)) {
                chat.members.add(id);
            }
        }
        JsonArray ids = new JsonArray();
        for (String member : chat.members) {
            ids.add(member);
            event(member, "change_chat", chat.id);
        }
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", String.valueOf(chat.id));
        body.add("ids", ids);
        body.addProperty("chat_name", chat.name);
        server.send(exchange, 200, body);
    }

    /** The chat as the member sees it: a direct chat takes the other member's name. */
    JsonObject chatJson(Chat chat, String me) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(chat.id));
        json.addProperty("type", chat.type);
        json.addProperty("owner_id", chat.owner);
        String name = chat.name;
        JsonArray users = new JsonArray();
        for (String member : chat.members) {
            users.add(user(member));
            if (chat.type.equals("direct") && !member.equals(me)) {
                name = server.memberShort(member).get("name").getAsString();
            }
        }
        json.addProperty("name", name);
        json.addProperty("muted", String.valueOf(chat.muted.contains(me)));
        int read = chat.readMarks.getOrDefault(me, 0);
        int unread = 0;
        for (Message message : chat.messages) {
            if (!message.author.equals(me) && message.id > read) {
                unread++;
            }
        }
        json.addProperty("unread_count", String.valueOf(unread));
        json.add("users", users);
        if (!chat.messages.isEmpty()) {
            Message last = chat.messages.get(chat.messages.size() - 1);
            JsonObject message = new JsonObject();
            message.addProperty("id", String.valueOf(last.id));
            message.addProperty("text", last.text);
            message.addProperty("created_at", last.createdAt);
            message.add("user", user(last.author));
            json.add("last_message", message);
        }
        return json;
    }

    /** id, name and image url of a member. */
    JsonObject user(String id) {
        JsonObject user = server.memberShort(id);
        String image = memberImages.get(id);
        user.addProperty("image", image == null ? "" : "http://localhost:" + server.getPort() + "/images/" + image);
        return user;
    }

    private void image(HttpExchange exchange, String name) throws IOException {
        Path file = images.resolve(name);
        if (!Files.isRegularFile(file)) {
            server.sendMessage(exchange, 404, "Not found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
