package me.fenveto.core_selsatra.kotlin.members.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selsatra.gen_models.isMember
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.databinding.ActivityProfilePrivateBinding
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

/** The My Profile section of the main screen: a row for each filled field of my stored profile. */
class FragmentProfilePrivate : BaseFragment(R.layout.activity_profile_private) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ActivityProfilePrivateBinding.bind(view)
        // No back arrow appears, as this is a section of the main screen.
        binding.activityIncludeToolbar.root.navigationIcon = null
        binding.activityIncludeToolbar.toolbarTitle.setText(R.string.profile_my_profile)
        // With no stored profile, the screen keeps only its toolbar.
        val me = ModelMember.getMe() ?: return
        val custom = me.memberCustom
        val membership = if (me.isMember()) listOf(custom.userCustomStatus, custom.userMemberNumber, custom.userMemberDateVal) else emptyList()
        (listOf(me.getName(), me.getTitle(), me.getLocation(), me.company, me.industry, me.cellPhone, me.workPhone, me.description) + membership)
            .filterNot { it.isNullOrEmpty() }
            .forEach { row -> binding.body.addView(TextView(requireContext()).apply { text = row; textSize = 16f; setPadding(32, 16, 32, 16) }) }
    }
}
