/*
 * Robolectric tests of the app's local storage: the saved login and token, the signed-in member's
 * profile parsed from JSON and stored, the JSON mappers of members and news replies, the list of
 * banned member ids and the stored location. Each storage test logs in through updateLogin,
 * directly or through saveMyProfile, which chains login, parse, store and read-back so later calls
 * to getMe see the saved profile. The mapper tests feed hand-written JSON and compare the keys
 * that come out, or, for replies, the order of reply ids that the order helper turns into one
 * string.
 */
package me.fenveto.core_selsatra.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsatra.gen_models.GenJsonKt;
import com.selsatra.gen_models.ModelCacheSecurityStoreKt;
import com.selsatra.gen_models.ModelStoreKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberLocation;
import me.fenveto.core_selsatra.kotlin.common.data.ModelReplies;

/** Local storage: the login, my profile, the ban list, my location, replies. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * A member with every name part, an occupation, a numeric member date, a flag, one preferred
     * address, one chapter and a card; myProfileComesBackWhole checks each of these after a round
     * trip through storage.
     */
    static final String PROFILE = "{\"user_id\": \"42\", \"is_guest\": \"1\", \"user_prefix\": \"Dr\","
            + " \"user_fname\": \"Ann\", \"user_middle_initial\": \"B\", \"user_lname\": \"Lee\", \"user_suffix\": \"Jr\","
            + " \"user_occupation\": \"Surgeon\", \"user_member_date\": 1551441600,"
            + " \"userFlag\": {\"flag_name\": \"Board\", \"flag_bg_color\": \"#000000\", \"flag_txt_color\": \"#FFFFFF\"},"
            + " \"addresses\": [{\"id\": \"1\", \"preferred\": \"1\", \"address\": {\"address_city\": \"Austin\", \"address_state\": \"TX\", \"address_country\": \"US\"}}],"
            + " \"chapters\": [{\"id\": \"1\", \"name\": \"Austin\"}], \"userCard\": {\"id\": \"501\"}}";

    /**
     * Logs in as 42, the same id as the profile's user_id, before storing, and returns getMe's
     * result rather than the parsed object, so callers assert on what storage gives back.
     */
    static ModelMember saveMyProfile() {
        ModelMember.updateLogin("42", "tok");
        ModelMember member = GenJsonKt.fromJson(PROFILE, ModelMember.class);
        ModelStoreKt.createOrUpdate(member);
        return ModelMember.Companion.getMe();
    }

    @Test
    public void aSecondLoginReplacesTheFirst() {
        ModelMember.updateLogin("42", "tok");
        assertEquals("42", ModelCacheSecurity.Companion.getUserId());
        ModelMember.updateLogin("7", "tok7");
        assertEquals("7", ModelCacheSecurity.Companion.getUserId());
        // The first stored security record must hold the newer token, so the second login is
        // expected to replace the first rather than sit beside it.
        assertEquals("tok7", ModelCacheSecurityStoreKt.findFirst(ModelCacheSecurity.Companion).getToken());
    }

    @Test
    public void myProfileComesBackWhole() {
        ModelMember me = saveMyProfile();
        // The name parts are expected joined by single spaces in the order prefix, first, initial,
        // last, suffix, and the location as the address's city, state and country joined by
        // commas.
        assertEquals("Dr Ann B Lee Jr", me.getName());
        assertEquals("Surgeon", me.getTitle());
        assertEquals("Austin, TX, US", me.getLocation());
        // The text "1" in is_guest is expected to read back as true.
        assertTrue(me.isGuest());
        // With one chapter, hiding my group is expected on; the mapper test below expects "0" for
        // two chapters and no key at all when chapters is an object.
        assertTrue(ModelMember.Companion.isHideMyGroup());
        // The numeric user_member_date is expected back as a month/day/year string through
        // getMemberCustom.
        assertEquals("03/01/2019", me.getMemberCustom().getUserMemberDateVal());
        assertEquals("Board", me.getFlagText());
        assertEquals("501", me.getUserCard().getId());
        assertEquals(1, me.getChapters().size());
    }

    @Test
    public void theMapperFillsInWhatTheServerLeftOut() throws Exception {
        // The mapper gets a member date that is not a number and chapters as an object instead of
        // an array: it is expected to add the notifications as the text "[]" and to add neither
        // the date value nor the hide-my-group flag.
        JSONObject json = ModelMember.Companion.mapper(new JSONObject("{\"user_member_date\": \"soon\", \"chapters\": {}}"));
        assertEquals("[]", json.getString("user_notifications"));
        assertFalse(json.has("user_member_date_val"));
        assertFalse(json.has("is_hide_my_group"));
        json = ModelMember.Companion.mapper(new JSONObject("{\"chapters\": [{}, {}]}"));
        assertEquals("0", json.getString("is_hide_my_group"));
    }

    @Test
    public void theBanListKeepsWholeIdsAndTheRestOfTheProfile() {
        assertFalse(ModelMember.Companion.memberIsBan("42"));
        saveMyProfile();
        ModelMember.Companion.addMemberBan("42");
        // The first ban on an empty list leaves a leading comma in the stored ids.
        assertEquals(",42", ModelMember.Companion.getMe().getMemberBanIds());
        assertTrue(ModelMember.Companion.memberIsBan("42"));
        // "4" is a prefix of the banned "42", yet it must not count: bans match whole ids.
        assertFalse(ModelMember.Companion.memberIsBan("4"));
        ModelMember.Companion.delMemberBan("42");
        assertFalse(ModelMember.Companion.memberIsBan("42"));
        // The new list replaces the old one and is joined without a leading comma; the title and
        // location asserted after it show the rest of the profile survives the ban updates.
        ModelMember.Companion.updateMemberBan(Arrays.asList("5", "6"));
        ModelMember me = ModelMember.Companion.getMe();
        assertEquals("5,6", me.getMemberBanIds());
        assertEquals("Surgeon", me.getTitle());
        assertEquals("Austin, TX, US", me.getLocation());
    }

    @Test
    public void myLocationIsStoredAsText() {
        ModelMember.updateLogin("42", "tok");
        // Coordinates go in as doubles and are expected back as their decimal text, 51.5 as "51.5"
        // and -0.12 as "-0.12".
        ModelMemberLocation.Companion.update(51.5, -0.12);
        ModelMemberLocation location = ModelMemberLocation.Companion.getMeLocation();
        assertEquals("51.5", location.getUserLat());
        assertEquals("-0.12", location.getUserLong());
    }

    @Test
    public void repliesAreFlattenedOrderedByDateAndGroupedUnderTheirParents() throws Exception {
        // 5 and 3 share a date: they keep their order; 4 is 2's reply, so it follows 2
        JSONObject json = new JSONObject("{\"news_reply_id\": 1, \"news_id\": 9, \"replies\": ["
                + "{\"news_reply_id\": 2, \"news_id\": 9, \"parent_id\": 0, \"created\": 10, \"replies\": ["
                + "  {\"news_reply_id\": 4, \"news_id\": 9, \"parent_id\": 2, \"created\": 30, \"replies\": []}]},"
                + "{\"news_reply_id\": 5, \"news_id\": 9, \"parent_id\": 0, \"created\": 20},"
                + "{\"news_reply_id\": 3, \"news_id\": 9, \"parent_id\": 0, \"created\": 20}]}");
        // The outer reply, id 1, is expected to be left out: the mapped list starts at its first
        // child, and every entry carries reply_id, which order reads.
        JSONArray replies = ModelReplies.Companion.mapper(json).getJSONArray("replies");
        assertEquals("[2, 4, 5, 3]", order(replies));
        JSONObject parent = replies.getJSONObject(0);
        // Each flattened reply is expected to take model_id from its news_id and the news type.
        assertEquals(9, parent.getInt("model_id"));
        assertEquals(ModelReplies.TYPE_NEWS, parent.getString("type"));
        // reply_count counts direct replies: reply 2 has just reply 4 under it, so 1.
        assertEquals(1, parent.getInt("reply_count"));

        // 126 and 129 answer 121, 130 answers 129: each parent's replies in date order
        json = new JSONObject("{\"news_reply_id\": 120, \"news_id\": 9, \"replies\": ["
                + "{\"news_reply_id\": 121, \"news_id\": 9, \"parent_id\": 0, \"created\": 1000, \"replies\": ["
                + "  {\"news_reply_id\": 126, \"news_id\": 9, \"parent_id\": 121, \"created\": 1300},"
                + "  {\"news_reply_id\": 129, \"news_id\": 9, \"parent_id\": 121, \"created\": 1400, \"replies\": ["
                + "    {\"news_reply_id\": 130, \"news_id\": 9, \"parent_id\": 129, \"created\": 1500}]}]},"
                + "{\"news_reply_id\": 122, \"news_id\": 9, \"parent_id\": 0, \"created\": 1600},"
                + "{\"news_reply_id\": 124, \"news_id\": 9, \"parent_id\": 0, \"created\": 1700}]}");
        // The flattening goes depth first: 130 follows its parent 129, and only then come the
        // top-level 122 and 124, in the order of their created times 1600 and 1700.
        assertEquals("[121, 126, 129, 130, 122, 124]", order(ModelReplies.Companion.mapper(json).getJSONArray("replies")));
    }

    /**
     * Reads reply_id from each entry into an int array and lets Arrays.toString render it as "[a,
     * b]", so one assertEquals compares a whole order; an empty array gives "[]".
     */
    private static String order(JSONArray replies) throws Exception {
        int[] order = new int[replies.length()];
        for (int i = 0; i < order.length; i++) {
            order[i] = replies.getJSONObject(i).getInt("reply_id");
        }
        return Arrays.toString(order);
    }
}
