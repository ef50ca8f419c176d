package me.fenveto.core_selsatra.kotlin.other.ui

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.selsatra.gen_models.isMember
import me.fenveto.core_selsatra.R
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.base.BaseFragment
import me.fenveto.core_selsatra.base.BaseMvpView
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import me.fenveto.core_selsatra.kotlin.news.ui.FragmentNewsTab
import me.fenveto.core_selsatra.kotlin.other.utils.setMenu

/** The main screen: the side menu and the section it shows; it starts listening for chat events. */
class ActivityMain : BaseActivity(), BaseMvpView {

    /** Read by name through BaseActivity.getPresenter(). */
    @InjectPresenter
    lateinit var presenter: PresenterMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setMenu(ModelMember.getMe()?.isMember() ?: false)
        // News Feed is the entry created selected
        replace(FragmentNewsTab(), "NEWS_FRAGMENT")
        InitAfterLoginChat.initListenChats(this)
    }

    /** Shows the section in place of the current one. */
    fun replace(fragment: BaseFragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commit()
    }
}
