/*
 * Builds the settings menu around a PresenterSettingsMenu made from the stored member. Rows call
 * logout and deleteAccount, and the location switch starts from that member's hide flag; only
 * turning it off calls the presenter. Two section rows open ActivityIntegration with their title
 * as TITLE. The presenter drives the loading overlay and, through openWelcomeActivity, returns to
 * the welcome screen with the stack cleared.
 */
package me.fenveto.core_selsatra.kotlin.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.selsatra.gen_models.isHideLocation
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.databinding.FragmentSettingsMenuBinding
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginWelcome

/** The Settings section of the main screen: log out, delete my account, hide my location. */
class FragmentSettingsMenu : BaseFragment(R.layout.fragment_settings_menu), ViewSettingsMenu {

    @InjectPresenter
    lateinit var presenter: PresenterSettingsMenu

    private lateinit var binding: FragmentSettingsMenuBinding

    /**
     * Moxy calls this to build the presenter with the member. The !! throws when ModelMember.getMe
     * returns null.
     */
    @ProvidePresenter
    fun providePresenter() = PresenterSettingsMenu(ModelMember.getMe()!!)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsMenuBinding.bind(view)
        binding.include.root.setTitle(R.string.settings_title)
        binding.layoutLogout.setOnClickListener { presenter.logout() }
        binding.layoutDeleteAccount.setOnClickListener { presenter.deleteAccount() }
        // The switch means "location shown", the inverse of the hide flag. It is set before the
        // listener is attached, so this initial value triggers no call.
        binding.switchLocation.isChecked = !presenter.user.isHideLocation()
        // Turning the switch back on calls nothing.
        binding.switchLocation.setOnCheckedChangeListener { _, isChecked -> if (!isChecked) presenter.disableStatusLocation() }
        // One row per section of my profile, opening its form.
        for (title in listOf(R.string.settings_account_details, R.string.settings_contact_details)) {
            val row = layoutInflater.inflate(R.layout.settings_section_row, binding.layoutContainerSettings, false) as TextView
            row.setText(title)
            row.setOnClickListener {
                // The row passes its title text, and ActivityIntegration picks its fields by
                // comparing that exact string.
                startActivity(Intent(requireContext(), ActivityIntegration::class.java).putExtra(ActivityIntegration.TITLE, getString(title)))
            }
            binding.layoutContainerSettings.addView(row)
        }
    }

    override fun stateRefreshingView(show: Boolean) {
        binding.vLoading.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun openWelcomeActivity() {
        mNavigator.startActivityClearStack(requireActivity(), Intent(requireContext(), ActivityLoginWelcome::class.java))
    }
}
