/*
 * Builds a settings form from the TITLE extra. The presenter loads the profile as a JSONObject and
 * calls showModel, which rebuilds the field list and inflates one view per field. Hooks set on
 * InterfaceModelIntegration route select clicks to listenerClickSelect and every change back into
 * presenter.model. Choices posted on rxBus are written into the field whose params key matches.
 * Save asks the presenter to send the section only when every field passes its required check.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.selsatra.integration.base.InterfaceModelIntegration
import com.selsatra.integration.items.FragmentTextEditSelect
import io.reactivex.disposables.CompositeDisposable
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon
import me.fenveto.core_selsatra.kotlin.settings.utils.listenerClickSelect
import org.json.JSONObject

/** A settings section's form (its title in the intent): fields over my profile, saved by Save. */
class ActivityIntegration : BaseActivity(), ViewIntegration {

    @InjectPresenter
    lateinit var presenter: PresenterIntegration

    private lateinit var section: String
    private val fields = ArrayList<FragmentTextEditSelect>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integration)
        // The !! throws when the extra is missing, so this screen must be started with TITLE.
        section = intent.getStringExtra(TITLE)!!
        findViewById<Toolbar>(R.id.toolbar).title = section
        // These hooks are assigned on InterfaceModelIntegration itself, not on an instance, so the
        // most recently created form's lambdas are the ones in place.
        InterfaceModelIntegration.onClick = { _, key, values, map -> listenerClickSelect(key, values, map) }
        InterfaceModelIntegration.onChange = { presenter.model = it }
        // A choice made on the select screen goes to the field of its key.
        disposables.add(rxBus.filteredFlowable(RxBusModelSelectCommon::class.java).subscribe { choice ->
            val key = choice.params["key"]
            // The key is read once from the choice, and only fields whose own "key" param equals
            // it receive the value.
            fields.filter { it.params.getString("key") == key }.forEach { it.setValueModel(key!!, choice.value) }
        })
        findViewById<View>(R.id.btnSave).setOnClickListener {
            // map calls checkRequired on every field before all is evaluated, so no field is
            // skipped after the first failure. With no fields, all is true and save runs.
            if (fields.map { it.checkRequired(it.getValueModel()) }.all { it }) presenter.save(this, section)
        }
    }

    /**
     * Clearing the container and the list first keeps them in step when showModel is called again.
     */
    override fun showModel(model: JSONObject) {
        val container = findViewById<LinearLayout>(R.id.layoutContainer)
        container.removeAllViews()
        fields.clear()
        // Only the account details title gets a field here; any other section leaves the list and
        // the container empty.
        if (section == getString(R.string.settings_account_details)) {
            fields.add(FragmentTextEditSelectMultipleCustom(
                JSONObject("""{"key": "user_notifications", "hint": "Notifications", "required": "true"}"""), model))
        }
        for (field in fields) {
            // Each field gets its inflated view and is attached before onCreateViewIntegration
            // runs on it.
            field.view = layoutInflater.inflate(R.layout.integration_text_edit_select, container, false)
            container.addView(field.view)
            field.onCreateViewIntegration()
        }
    }

    override fun stateRefreshingView(show: Boolean) {
        findViewById<View>(R.id.vLoading).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun close() {
        finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val TITLE = "TITLE"
    }
}
