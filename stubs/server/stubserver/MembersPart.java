/*
 * The members' part of the server's stand-in: a member's profile by id, with the caller's note
 * about them, seeded from seed.json ("notes").
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MembersPart implements StubServer.Part {
    private static final Pattern MEMBER = Pattern.compile("/members/(\\d+)");

    private final StubServer server;
    // Triples [user_id, member_id, note]: user_id's note about member_id.
    private final List<String[]> notes = new ArrayList<>();

    MembersPart(StubServer server, JsonObject seed) {
        this.server = server;
        for (JsonElement note : seed.getAsJsonArray("notes")) {
            JsonObject n = note.getAsJsonObject();
            notes.add(new String[]{n.get("user_id").getAsString(), n.get("member_id").getAsString(), n.get("note").getAsString()});
        }
    }

    @Override
    public boolean handle(HttpExchange exchange, String method, String path, String me) throws IOException {
        Matcher member = MEMBER.matcher(path);
        if (!method.equals("GET") || !member.matches()) {
            return false;
        }
        if (server.authorized(exchange, me)) {
            JsonObject user = server.users.get(member.group(1));
            if (user == null) {
                server.sendMessage(exchange, 404, "Member not found");
                return true;
            }
            JsonObject profile = server.profile(user);
            profile.addProperty("follow_note", "");
            for (String[] note : notes) {
                if (note[0].equals(me) && note[1].equals(member.group(1))) {
                    profile.addProperty("follow_note", note[2]);
                }
            }
            server.send(exchange, 200, profile);
        }
        return true;
    }
}
