/*
 * The chat part of the server's stand-in: chats, their members and messages, read marks, mutes,
 * and each user's queue of chat events, which the app long-polls.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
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
    private static final Pattern FILE = Pattern.compile("/files/(\\d+)");
    private static final Pattern LINK = Pattern.compile("/links/([a-z-]+)/(\\d+)");
    /**
     * How long a listen waits for an event before it closes unanswered: less than the app's 10 s
     * read timeout, so that a quiet listen ends here and the app listens again at once.
     */
    private static final long LISTEN_MILLIS = 5_000;

    static class Message {
        int id;
        String author;
        String text;
        long createdAt;
        List<Integer> attachments = new ArrayList<>();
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
        // user id -> id of the last message cleared from his history
        Map<String, Integer> cleared = new HashMap<>();
        // members who left this direct chat
        Set<String> left = new HashSet<>();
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
    // "kind/id" -> the item a chat link names
    private final Map<String, JsonObject> links = new HashMap<>();
    // uploaded files by id: name and bytes
    private final List<String> fileNames = new ArrayList<>();
    private final List<byte[]> files = new ArrayList<>();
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
                addMessage(chat, seedMessage.get("author").getAsString(), seedMessage.get("text").getAsString(), seedMessage.has("created_at")
                        ? seedMessage.get("created_at").getAsLong()
                        // or a time (UTC) some days ago
                        : LocalDate.now(ZoneOffset.UTC).minusDays(seedMessage.get("days_ago").getAsLong())
                        .atTime(LocalTime.parse(seedMessage.get("time").getAsString())).toEpochSecond(ZoneOffset.UTC), null);
            }
        }
        for (Map.Entry<String, JsonElement> kind : seed.getAsJsonObject("links").entrySet()) {
            for (JsonElement item : kind.getValue().getAsJsonArray()) {
                links.put(kind.getKey() + "/" + item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
            }
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher chat = CHAT.matcher(path);
        Matcher image = IMAGE.matcher(path);
        Matcher file = FILE.matcher(path);
        Matcher link = LINK.matcher(path);
        if (method.equals("GET") && image.matches()) {
            bytes(exchange, Files.readAllBytes(images.resolve(image.group(1))));
            return true;
        }
        if (method.equals("GET") && file.matches() && Integer.parseInt(file.group(1)) <= files.size()) {
            bytes(exchange, files.get(Integer.parseInt(file.group(1)) - 1));
            return true;
        }
        if (!path.startsWith("/chats") && !path.equals("/files") && !link.matches()) {
            return false;
        }
        if (!server.authorized(exchange, me)) {
            return true;
        }
        loginSeq.putIfAbsent(exchange.getRequestHeaders().getFirst("Authorization"), events.size());
        if (method.equals("POST") && path.equals("/files")) {
            upload(exchange);
        } else if (method.equals("GET") && link.matches()) {
            JsonObject item = links.get(link.group(1) + "/" + link.group(2));
            if (item == null) {
                server.sendMessage(exchange, 404, "The linked item is not available");
            } else {
                server.send(exchange, 200, item);
            }
        } else if (method.equals("GET") && path.equals("/chats")) {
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
            } else if (action.equals("GET /messages")) {
                messages(exchange, found, me);
            } else if (action.equals("GET /read")) {
                JsonObject marks = new JsonObject();
                found.readMarks.forEach((user, id) -> marks.addProperty(user, String.valueOf(id)));
                server.send(exchange, 200, marks);
            } else {
                Map<String, String> form = StubServer.readForm(exchange);
                if (action.equals("POST /messages")) {
                    addMessage(found, me, form.getOrDefault("text", ""), System.currentTimeMillis() / 1000, form.get("attachments"));
                    found.left.clear();
                    tell(found, "update_chat", null);
                } else if (action.equals("POST /read")) {
                    found.readMarks.merge(me, Integer.parseInt(form.get("message_id")), Math::max);
                    tell(found, "read_chat", me);
                } else if (action.equals("POST /mute")) {
                    if (Boolean.parseBoolean(form.get("muted"))) {
                        found.muted.add(me);
                    } else {
                        found.muted.remove(me);
                    }
                } else if (action.equals("POST /clear")) {
                    found.cleared.put(me, lastMessageId);
                } else if (action.equals("POST /leave") && found.type.equals("direct")) {
                    found.left.add(me);
                } else if (action.equals("POST /exit") && found.type.equals("group")) {
                    found.members.remove(me);
                    event(me, "user_leave", found.id);
                    tell(found, "change_chat", null);
                } else if (action.equals("POST /rename") && found.type.equals("group")) {
                    found.name = form.getOrDefault("name", "");
                    tell(found, "change_chat", null);
                    server.send(exchange, 200, created(found));
                    return true;
                } else if (action.equals("POST /users") && found.type.equals("group")) {
                    addMembers(found, form.getOrDefault("user_ids", ""));
                    tell(found, "change_chat", null);
                } else {
                    return false;
                }
                server.send(exchange, 200, new JsonObject());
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
    private Message addMessage(Chat chat, String author, String text, long createdAt, String attachments) {
        Message message = new Message();
        if (attachments != null) {
            for (String id : attachments.split(",")) {
                message.attachments.add(Integer.parseInt(id));
            }
        }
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
            if (chat.members.contains(me) && chat.type.equals(type) && !chat.left.contains(me)) {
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
        if (chat != null) {
            chat.left.remove(me);
        } else {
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
        addMembers(chat, form.getOrDefault("user_ids", ""));
        tell(chat, "change_chat", null);
        server.send(exchange, 200, created(chat));
    }

    private void addMembers(Chat chat, String ids) {
        for (String id : ids.split(",")) {
            if (server.users.containsKey(id) && !chat.members.contains(id)) {
                chat.members.add(id);
            }
        }
    }

    /** A group as its creation answers it: id, members' ids, name. */
    private static JsonObject created(Chat chat) {
        JsonArray ids = new JsonArray();
        chat.members.forEach(ids::add);
        JsonObject body = new JsonObject();
        body.addProperty("chat_id", String.valueOf(chat.id));
        body.add("ids", ids);
        body.addProperty("chat_name", chat.name);
        return body;
    }

    /** The event to every member but the one left out (null for none). */
    private void tell(Chat chat, String action, String except) {
        for (String member : chat.members) {
            if (!member.equals(except)) {
                event(member, action, chat.id);
            }
        }
    }

    /**
     * The messages the asker sees (those after his cleared history), oldest first: the newest 20,
     * the 20 before "until", or all after "since"; read is the other side's mark past them.
     */
    private void messages(HttpExchange exchange, Chat chat, String me) throws IOException {
        Map<String, String> query = StubServer.parseForm(exchange.getRequestURI().getRawQuery());
        List<Message> seen = new ArrayList<>();
        for (Message message : chat.messages) {
            if (message.id > chat.cleared.getOrDefault(me, 0)) {
                seen.add(message);
            }
        }
        List<Message> page = new ArrayList<>();
        for (Message message : seen) {
            if (query.containsKey("since") ? message.id > Integer.parseInt(query.get("since"))
                    : !query.containsKey("until") || message.id < Integer.parseInt(query.get("until"))) {
                page.add(message);
            }
        }
        if (!query.containsKey("since")) {
            page = page.subList(Math.max(0, page.size() - 20), page.size());
        }
        JsonArray items = new JsonArray();
        for (Message message : page) {
            boolean read = false;
            for (Map.Entry<String, Integer> mark : chat.readMarks.entrySet()) {
                read |= mark.getValue() >= message.id && (message.author.equals(me) ? !mark.getKey().equals(me) : mark.getKey().equals(me));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", message.id);
            item.add("user", user(message.author));
            item.addProperty("text", message.text);
            item.addProperty("created_at", message.createdAt);
            item.addProperty("read", read);
            JsonArray attachments = new JsonArray();
            for (int id : message.attachments) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", String.valueOf(id));
                attachment.addProperty("name", fileNames.get(id - 1));
                attachment.addProperty("url", "http://localhost:" + server.getPort() + "/files/" + id);
                attachments.add(attachment);
            }
            item.add("attachments", attachments);
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", seen.size());
        body.add("items", items);
        server.send(exchange, 200, body);
    }

    /** Keeps the multipart body's part "file"; answers its id. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : text.split(Pattern.quote(boundary))) {
            Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
            if (name.find()) {
                String content = part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2);
                fileNames.add(name.group(1));
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        server.send(exchange, 200, new JsonPrimitive(files.size()));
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

    private void bytes(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
