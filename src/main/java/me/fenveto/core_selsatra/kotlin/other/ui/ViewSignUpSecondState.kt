/*
 * Implements ViewSignUpSecond by turning each call into a ViewCommand, recording it in
 * mViewCommands and forwarding it to every attached view in mViews. Each command object keeps the
 * call's arguments, so its apply method can repeat the same call on a view later. All five
 * commands use AddToEndStrategy, so each call is appended to the queue instead of replacing an
 * earlier one.
 */
package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

import java.util.ArrayList

class `ViewSignUpSecond$$State` : MvpViewState<ViewSignUpSecond>(), ViewSignUpSecond {

  override fun updateModel(key: String, value: String) {
    val command: ViewCommand<ViewSignUpSecond>

    command = UpdateModelCommand(key, value)
    // The command goes to mViewCommands before any view is checked, so the call is recorded even
    // when no view is attached and can be replayed to a view that attaches later.
    mViewCommands.beforeApply(command)
    // With no views attached, the method returns here and skips both the forwarding loop and
    // afterApply.
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.updateModel(key, value)
    }
    // afterApply runs only after every attached view has received the call.
    mViewCommands.afterApply(command)
  }

  override fun updateModel(key: String, values: ArrayList<String>) {
    val command: ViewCommand<ViewSignUpSecond>

    // The list overload uses UpdateModel1Command, which has the same "updateModel" name as
    // UpdateModelCommand; the two differ by class and argument types.
    command = UpdateModel1Command(key, values)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.updateModel(key, values)
    }
    mViewCommands.afterApply(command)
  }

  override fun stateProgressBar(state: Boolean) {
    val command: ViewCommand<ViewSignUpSecond>

    command = StateProgressBarCommand(state)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.stateProgressBar(state)
    }
    mViewCommands.afterApply(command)
  }

  override fun startActivity(intent: Intent) {
    val command: ViewCommand<ViewSignUpSecond>

    command = StartActivityCommand(intent)
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.startActivity(intent)
    }
    mViewCommands.afterApply(command)
  }

  override fun success() {
    val command: ViewCommand<ViewSignUpSecond>

    command = SuccessCommand()
    mViewCommands.beforeApply(command)
    if (mViews == null || mViews.isEmpty()) return

    for (view in mViews) {
      view.success()
    }
    mViewCommands.afterApply(command)
  }

  inner class SuccessCommand : ViewCommand<ViewSignUpSecond>("success", AddToEndStrategy::class.java) {

    override fun apply(mvpView: ViewSignUpSecond) {
      mvpView.success()
    }
  }

  inner class StartActivityCommand(val intent: Intent) : ViewCommand<ViewSignUpSecond>("startActivity", AddToEndStrategy::class.java) {

    override fun apply(mvpView: ViewSignUpSecond) {
      mvpView.startActivity(intent)
    }
  }

  inner class StateProgressBarCommand(val state: Boolean) : ViewCommand<ViewSignUpSecond>("stateProgressBar", AddToEndStrategy::class.java) {

    override fun apply(mvpView: ViewSignUpSecond) {
      mvpView.stateProgressBar(state)
    }
  }

  inner class UpdateModel1Command(val key: String, val values: ArrayList<String>) : ViewCommand<ViewSignUpSecond>("updateModel", AddToEndStrategy::class.java) {

    override fun apply(mvpView: ViewSignUpSecond) {
      mvpView.updateModel(key, values)
    }
  }

  inner class UpdateModelCommand(val key: String, val value: String) : ViewCommand<ViewSignUpSecond>("updateModel", AddToEndStrategy::class.java) {

    override fun apply(mvpView: ViewSignUpSecond) {
      mvpView.updateModel(key, value)
    }
  }
}
