/*
 * Shows one member's profile. The id comes from the IntentMembers.USER_ID extra and reaches the
 * presenter through providePresenter. The presenter drives the screen through showMember and
 * stateRefreshingView, while the swipe gesture and the message button call back into it.
 * showMember fills the toolbar, the info and contact blocks, the membership block and the note,
 * and hides every text that is empty.
 */
package me.fenveto.core_selsatra.kotlin.members.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.selsatra.gen_models.isMember
import me.fenveto.core_selsatra.base.BaseActivity
import me.fenveto.core_selsatra.databinding.ActivityProfilePublicBinding
import me.fenveto.core_selsatra.kotlin._base.BaseGlide
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

/** A member's profile; pulling it down asks the server again. */
class ActivityProfilePublic : BaseActivity(), ViewProfilePublic {

    @InjectPresenter
    lateinit var presenter: PresenterProfilePublic

    private lateinit var binding: ActivityProfilePublicBinding

    /**
     * Moxy calls this to build the presenter, so the id is set before onFirstViewAttach; a missing
     * extra throws here.
     */
    @ProvidePresenter
    fun providePresenter() = PresenterProfilePublic(intent.getStringExtra(IntentMembers.USER_ID)!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePublicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includeToolbar.root.setNavigationOnClickListener { onBackPressed() }
        binding.swipe.setOnRefreshListener { presenter.loadMember() }
        binding.includeButtons.btnMessage.setOnClickListener {
            // Only a non-null error from the callback is wrapped in an Exception and posted to the
            // bus.
            presenter.openChatWithUser(this, presenter.userId) { error -> error?.let { rxBus.post(RxBusShowMessageError(Exception(it))) } }
        }
    }

    override fun showMember(member: ModelMember) {
        binding.includeToolbar.toolbarTitle.text = member.getName()
        // The info and button blocks appear on the first showMember, whether it brings the stored
        // copy or the server's.
        binding.includeInfo.root.visibility = View.VISIBLE
        binding.includeButtons.root.visibility = View.VISIBLE
        BaseGlide.loadUser(this, member.logo).into(binding.includeInfo.ivUserAvatar)
        binding.includeInfo.tvUserName.text = member.getName()
        binding.includeInfo.tvUserTitle.show(member.getTitle())
        binding.includeInfo.tvUserLocation.show(member.getLocation())
        binding.includeUserBlockData.tvCompany.show(member.company)
        binding.includeUserBlockData.tvIndustry.show(member.industry)
        binding.includeUserBlockData.tvCellPhone.show(member.cellPhone)
        binding.includeUserBlockData.tvWorkPhone.show(member.workPhone)
        binding.includeUserBlockData.tvDescription.show(member.description)
        // The membership block shows only for a member, though its rows are filled either way.
        binding.userStatusBlock.root.visibility = if (member.isMember()) View.VISIBLE else View.GONE
        binding.userStatusBlock.tvCustomStatus.show(member.memberCustom.userCustomStatus)
        binding.userStatusBlock.tvMemberNumber.show(member.memberCustom.userMemberNumber)
        binding.userStatusBlock.tvMemberSince.show(member.memberCustom.userMemberDateVal)
        binding.noteBlock.visibility = if (member.followNote.isEmpty()) View.GONE else View.VISIBLE
        binding.tvNote.text = member.followNote
    }

    override fun stateRefreshingView(state: Boolean) {
        binding.swipe.isRefreshing = state
    }

    /** The text, or the view hidden when there is none. */
    private fun TextView.show(value: String?) {
        text = value
        // Both null and "" hide the view; the text is set first, so a hidden view still holds the
        // current value.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
