/*
 * Titles the toolbar and shows a single FragmentScheduleCalendar in a swipe-locked ViewPager,
 * through a FragmentPagerAdapter on the child fragment manager.
 */
package me.fenveto.core_selsatra.kotlin.schedule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.databinding.FragmentScheduleParentBinding

/** The My Schedule section of the main screen: its toolbar over one locked page, the week of my schedule. */
class FragmentScheduleParent : BaseFragment(R.layout.fragment_schedule_parent) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentScheduleParentBinding.bind(view)
        binding.include4.root.title = getString(R.string.events_my_schedule)
        binding.vp.swipeLocked = true
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the shown page. The adapter calls
        // getItem only when the child manager holds no fragment for the position, so a restored
        // calendar is reused.
        binding.vp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1

            override fun getItem(position: Int) = FragmentScheduleCalendar()
        }
    }
}
