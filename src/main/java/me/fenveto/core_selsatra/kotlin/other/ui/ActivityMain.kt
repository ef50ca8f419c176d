package me.fenveto.core_selsatra.kotlin.other.ui

import android.os.Bundle
import com.selsatra.gen_models.isMember
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import me.fenveto.core_selsatra.kotlin.news.ui.FragmentNewsTab
import me.fenveto.core_selsatra.kotlin.other.utils.setMenu

/** The main screen: the side menu and the section it shows. */
class ActivityMain : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setMenu(ModelMember.getMe()?.isMember() ?: false)
        // News Feed is the entry created selected
        replace(FragmentNewsTab(), "NEWS_FRAGMENT")
    }

    /** Shows the section in place of the current one. */
    fun replace(fragment: BaseFragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commit()
    }
}
