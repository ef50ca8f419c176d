/*
 * Drives the Settings forms under Robolectric against a stub server. It logs in as jdoe, opens a
 * section's form from the Settings list and, for Account Details, the multi-select picker that the
 * form's field starts. It reads the server's profile before and after Save so that payloads can be
 * compared field by field. Other tests cover the parts in isolation: the multi-select field built
 * over a JSON model, reporting through the global onClick and onChange callbacks of
 * InterfaceModelIntegration; preparationModel, which builds each section's payload; and the
 * onClick handler that starts the picker for a key. openPicker needs a form already returned by
 * openForm, because the picker is started from that form's text field.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selsatra.integration.base.InterfaceModelIntegration;
import com.selsatra.integration.items.FragmentTextEditSelect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect;
import me.fenveto.core_selsatra.kotlin.common.ui.ActivityCommonSelect;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.kotlin.settings.ui.ActivityIntegration;
import me.fenveto.core_selsatra.kotlin.settings.ui.FragmentTextEditSelectMultipleCustom;
import me.fenveto.core_selsatra.kotlin.settings.ui.PresenterIntegration;
import me.fenveto.core_selsatra.kotlin.settings.utils.ExtensionsIntegration_PresenterSaveKt;
import stubserver.StubServer;

/** The settings forms (Account Details, Contact Details), their field and payload, and the picker they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFormsTest {
    private StubServer server;

    /**
     * Each test gets its own stub server, started here and stopped in stopServer.
     */
    @Before
    public void startServer() throws Exception {
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As jdoe, from the launcher: Settings, then the section's row; waits for my profile to show. */
    private static ActivityIntegration openForm(String title) throws Exception {
        ActivityMain main = SettingsTest.openSettings(SettingsTest.login("jdoe", "secret1"));
        CommonSelectTest.row(main.findViewById(R.id.layoutContainerSettings), title).performClick();
        // Under Robolectric the tap only records the started intent; building ActivityIntegration
        // from that intent is what brings the form up.
        ActivityIntegration form = Robolectric.buildActivity(ActivityIntegration.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // vLoading hides once the profile has loaded. Returning earlier would let a test read an
        // empty field or save before the form has a model.
        waitFor(() -> !form.findViewById(R.id.vLoading).isShown());
        return form;
    }

    @Test
    public void saveBeforeMyProfileHasLoadedSendsNothing() throws Exception {
        ActivityMain main = SettingsTest.openSettings(SettingsTest.login("jdoe", "secret1"));
        // Logging out after Settings is open ends the session, so the form's profile request is
        // answered Unauthorized and its model never loads.
        new DataManager(main).getCommon().logout().blockingGet();
        CommonSelectTest.row(main.findViewById(R.id.layoutContainerSettings), "Contact Details").performClick();
        ActivityIntegration form = Robolectric.buildActivity(ActivityIntegration.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());

        // Save without a model must not show the loading view or finish the form. The toast count
        // staying at 1 shows that Save raised no further message.
        form.findViewById(R.id.btnSave).performClick();
        assertFalse(form.findViewById(R.id.vLoading).isShown());
        assertFalse(form.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Taps the form's field and waits for the select screen's three rows. */
    private static ActivityCommonSelect openPicker(ActivityIntegration form) throws Exception {
        form.findViewById(R.id.textInputEditText).performClick();
        ActivityCommonSelect select = Robolectric.buildActivity(ActivityCommonSelect.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // This waits for exactly three rows (News, Events, Messages for jdoe), so the helper only
        // suits pickers of that size.
        waitFor(() -> ((RecyclerView) select.findViewById(R.id.recyclerView)).getChildCount() == 3);
        return select;
    }

    private static View row(ActivityCommonSelect select, String text) {
        return CommonSelectTest.row(select.findViewById(R.id.recyclerView), text);
    }

    private static JSONObject serverProfile() throws Exception {
        // This reads the profile through a new DataManager on the application context, independent
        // of the form, and blocks until the body arrives.
        return new JSONObject(new DataManager(RuntimeEnvironment.getApplication()).getCommon().getProfile().blockingGet().string());
    }

    private static String text(ActivityIntegration form) {
        return ((TextView) form.findViewById(R.id.textInputEditText)).getText().toString();
    }

    @Test
    public void chooseMyNotifications() throws Exception {
        ActivityIntegration form = openForm("Account Details");
        // jdoe's stored ["news"] is shown as the plain value, and the picker opens with only News
        // checked.
        assertEquals("news", text(form));
        ActivityCommonSelect select = openPicker(form);
        for (String[] row : new String[][]{{"News", "true"}, {"Events", "false"}, {"Messages", "false"}}) {
            assertEquals(row[1], String.valueOf(((CheckedTextView) row(select, row[0])).isChecked()));
        }
        row(select, "Events").performClick();
        select.findViewById(R.id.btnDone).performClick();
        // Done carries the choice back to the form, where values are joined with a comma and a
        // space.
        assertEquals("news, events", text(form));

        // The snapshot is taken before saving so the test can show that user_notifications is the
        // only field Save changed.
        JSONObject before = serverProfile();
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        JSONObject after = serverProfile();
        // remove returns the removed value, so this both checks the new array and strips it from
        // after. With it also stripped from before, the rest of the two profiles must match
        // exactly.
        assertEquals("[\"news\",\"events\"]", after.remove("user_notifications").toString());
        before.remove("user_notifications");
        assertEquals(before.toString(), after.toString());
    }

    @Test
    public void saveMyContactDetails() throws Exception {
        ActivityIntegration form = openForm("Contact Details");
        JSONObject before = serverProfile();
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing);
        JSONObject after = serverProfile();
        // Saving the form unchanged must keep the addresses as they were, in order (Home first,
        // Austin in the second), along with both phones.
        assertEquals(before.getJSONArray("addresses").toString(), after.getJSONArray("addresses").toString());
        assertEquals("Home", after.getJSONArray("addresses").getJSONObject(0).getString("type"));
        assertEquals("Austin", after.getJSONArray("addresses").getJSONObject(1).getJSONObject("address").getString("address_city"));
        assertEquals("555-0101", after.getString("user_cell_phone"));
        assertEquals("555-0102", after.getString("user_work_phone"));
    }

    @Test
    public void notificationsLeftEmptyAreRequiredAndNothingIsSent() throws Exception {
        ActivityIntegration form = openForm("Account Details");
        ActivityCommonSelect select = openPicker(form);
        // Unticking the only ticked row leaves nothing selected. Save then marks the field
        // Required, shows no loading, stays open and leaves the server's ["news"] in place.
        row(select, "News").performClick();
        select.findViewById(R.id.btnDone).performClick();
        form.findViewById(R.id.btnSave).performClick();

        assertEquals("Required", ((TextInputLayout) form.findViewById(R.id.textInputLayout)).getError().toString());
        assertFalse(form.findViewById(R.id.vLoading).isShown());
        assertFalse(form.isFinishing());
        assertEquals("[\"news\"]", serverProfile().getJSONArray("user_notifications").toString());
    }

    /** The field over the model, built as the form's host builds it, with its view. */
    private static FragmentTextEditSelectMultipleCustom field(String params, String model) throws Exception {
        // The field takes its parameters and its model as two JSON objects. The view is inflated
        // under AppTheme and set before onCreateViewIntegration, which fills it from the model.
        FragmentTextEditSelectMultipleCustom field = new FragmentTextEditSelectMultipleCustom(new JSONObject(params), new JSONObject(model));
        field.setView(LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.integration_text_edit_select, null));
        field.onCreateViewIntegration();
        return field;
    }

    /**
     * This overload reads the text of a field that is built on its own, outside any form.
     */
    private static String text(FragmentTextEditSelect field) {
        return ((TextView) field.getView().findViewById(R.id.textInputEditText)).getText().toString();
    }

    @Test
    public void theMultiSelectFieldShowsTitlesOverValuesAndReportsTapsAndChanges() throws Exception {
        List<String> events = new ArrayList<>();
        // Both global callbacks are replaced with recorders that append to events in call order.
        InterfaceModelIntegration.INSTANCE.setOnClick((field, key, values, map) -> {
            events.add("click " + key + " " + values + " " + map);
            return Unit.INSTANCE;
        });
        InterfaceModelIntegration.INSTANCE.setOnChange(model -> {
            events.add("change " + model);
            return Unit.INSTANCE;
        });
        // With required "true" the hint gains " *". Without keyTitle the values of k are shown
        // themselves, as "a, b".
        FragmentTextEditSelectMultipleCustom tags = field("{\"key\": \"k\", \"hint\": \"Tags\", \"required\": \"true\"}", "{\"k\": [\"a\", \"b\"]}");
        assertEquals("Tags *", ((TextInputLayout) tags.getView().findViewById(R.id.textInputLayout)).getHint().toString());
        assertEquals("a, b", text(tags));
        // A model whose k is not an array leaves the shown text as it was.
        tags.updateModel(new JSONObject("{\"k\": \"plain\"}"));
        assertEquals("a, b", text(tags));
        tags.getView().findViewById(R.id.textInputEditText).performClick();
        // The tap reports key k with empty values and an empty map, even though the field shows
        // "a, b".
        assertEquals("click k [] {}", events.remove(0));

        // With keyTitle t the titles under t are shown instead of the values under k, and required
        // "false" leaves the hint plain.
        FragmentTextEditSelectMultipleCustom colours = field("{\"key\": \"k\", \"keyTitle\": \"t\", \"hint\": \"Colours\", \"required\": \"false\"}",
                "{\"k\": [\"1\", \"2\"], \"t\": [\"Red\", \"Blue\"]}");
        assertEquals("Colours", ((TextInputLayout) colours.getView().findViewById(R.id.textInputLayout)).getHint().toString());
        assertEquals("Red, Blue", text(colours));
        // setValueModel takes the titles first and the values second. It writes both lists into
        // the model and reports the whole model through onChange.
        colours.setValueModel("k", new ArrayList<>(Arrays.asList("Green")), new ArrayList<>(Arrays.asList("3")));
        assertEquals("Green", text(colours));
        // Only this one change is recorded: building the fields and calling updateModel reported
        // nothing.
        assertEquals(Arrays.asList("change {\"k\":[\"3\"],\"t\":[\"Green\"]}"), events);

        // nothing selected yet: a tap reports no values and no titles
        events.clear();
        field("{\"key\": \"k\", \"keyTitle\": \"t\", \"hint\": \"Colours\", \"required\": \"false\"}", "{}")
                .getView().findViewById(R.id.textInputEditText).performClick();
        assertEquals(Arrays.asList("click k [] {}"), events);
    }

    @Test
    public void preparationModelSendsTheSectionsFields() throws Exception {
        PresenterIntegration presenter = new PresenterIntegration();
        Context context = RuntimeEnvironment.getApplication();
        JSONObject model = new JSONObject("{\"user_id\": \"1\", \"user_logo\": \"\", \"user_prefix\": \"Mr.\", \"user_fname\": \"John\","
                + " \"user_lname\": \"Doe\", \"user_middle_initial\": \"Q\", \"user_suffix\": \"\", \"user_company\": \"Acme\","
                + " \"user_occupation\": \"Dev\", \"user_description\": \"Hi\", \"user_notifications\": [\"news\"],"
                + " \"user_cell_phone\": \"555-0101\", \"user_work_phone\": \"555-0102\"}");
        presenter.setModel(model);
        JSONObject account = ExtensionsIntegration_PresenterSaveKt.preparationModel(presenter, context, "Account Details");
        // Account Details sends 11 of the model's 13 keys.
        assertEquals(11, account.length());
        assertEquals("[\"news\"]", account.getJSONArray("user_notifications").toString());
        // Once user_notifications is stored as a string instead of a JSON array, the key is left
        // out of the payload.
        model.put("user_notifications", "[\"news\"]");
        assertFalse(ExtensionsIntegration_PresenterSaveKt.preparationModel(presenter, context, "Account Details").has("user_notifications"));

        JSONObject contact = ExtensionsIntegration_PresenterSaveKt.preparationModel(presenter, context, "Contact Details");
        // Without addresses, Contact Details sends just user_id and the two phones, in that order.
        assertEquals("{\"user_id\":\"1\",\"user_cell_phone\":\"555-0101\",\"user_work_phone\":\"555-0102\"}", contact.toString());
        // Both address entries share this tail and both have type Home.
        String address = "\"address_line2\": \"\", \"address_city\": \"Austin\", \"address_state\": \"TX\", \"address_zip\": \"1\", \"address_country\": \"US\"}}";
        model.put("addresses", new JSONArray("[{\"type\": \"Home\", \"address\": {\"address_line1\": \"1 Old St\", " + address
                + ", {\"type\": \"Home\", \"address\": {\"address_line1\": \"2 New St\", " + address + "]"));
        contact = ExtensionsIntegration_PresenterSaveKt.preparationModel(presenter, context, "Contact Details");
        // Addresses are grouped under address by their type. With two Home entries the later one
        // wins, leaving a single key holding "2 New St".
        assertEquals("2 New St", contact.getJSONObject("address").getJSONObject("Home").getString("address_line1"));
        assertEquals(1, contact.getJSONObject("address").length());

        // A section title with no fields of its own sends only user_id.
        assertEquals("{\"user_id\":\"1\"}", ExtensionsIntegration_PresenterSaveKt.preparationModel(presenter, context, "Other").toString());
    }

    @Test
    public void aTappedFieldOpensThePickerOfItsKey() throws Exception {
        AppStartTest.startFromLauncher();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActivityIntegration.class).putExtra(ActivityIntegration.TITLE, "Account Details");
        ActivityIntegration form = Robolectric.buildActivity(ActivityIntegration.class, open).setup().get();
        // Every case passes this same empty field, so the differing outcomes below come from the
        // key and values alone.
        FragmentTextEditSelect any = new FragmentTextEditSelect(new JSONObject(), new JSONObject());
        // Each row holds the key tapped, the picker TYPE expected, its VALUES and its sorted
        // PARAMS. A country picker gets both values; a state picker gets only the second, plus the
        // first as country_name. Home and Work behave alike.
        String[][] cases = {
                {"user_notifications", "ADAPTER_COMMON_USER_NOTIFICATIONS", "[news]", "{key=user_notifications}"},
                {"addresses-Home[country]", "ADAPTER_COMMON_COUNTRY", "[US, TX]", "{key=addresses-Home[country]}"},
                {"addresses-Work[country]", "ADAPTER_COMMON_COUNTRY", "[US, TX]", "{key=addresses-Work[country]}"},
                {"addresses-Home[state]", "ADAPTER_COMMON_COUNTRY_STATE", "[TX]", "{country_name=US, key=addresses-Home[state]}"},
                {"addresses-Work[state]", "ADAPTER_COMMON_COUNTRY_STATE", "[TX]", "{country_name=US, key=addresses-Work[state]}"}};
        for (String[] c : cases) {
            ArrayList<String> values = new ArrayList<>(c[0].equals("user_notifications") ? Arrays.asList("news") : Arrays.asList("US", "TX"));
            // This invokes the handler in place after the form was built; the pickers it starts
            // are recorded on that form.
            InterfaceModelIntegration.INSTANCE.getOnClick().invoke(any, c[0], values, new HashMap<>());
            Intent picker = shadowOf(form).getNextStartedActivity();
            assertEquals(c[1], picker.getStringExtra(IntentSelect.TYPE));
            assertEquals(c[2], picker.getStringArrayListExtra(IntentSelect.VALUES).toString());
            // HashMap iteration order is unspecified, so the map is copied into a TreeMap for a
            // stable string to compare.
            assertEquals(c[3], new TreeMap<>((HashMap<?, ?>) picker.getSerializableExtra(IntentSelect.PARAMS)).toString());
        }
        // A key with no picker starts nothing.
        InterfaceModelIntegration.INSTANCE.getOnClick().invoke(any, "user_fname", new ArrayList<>(), new HashMap<>());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
