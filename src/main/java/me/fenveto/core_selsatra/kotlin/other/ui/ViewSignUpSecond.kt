/*
 * Declares the screen contract a presenter drives: a progress toggle, two keyed model updates (a
 * single string or a list of strings), a success signal and an activity launch.
 */
package me.fenveto.core_selsatra.kotlin.other.ui

import android.content.Intent

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.ArrayList

import me.fenveto.core_selsatra.base.BaseMvpView

@StateStrategyType(AddToEndStrategy::class)
interface ViewSignUpSecond : BaseMvpView {

  fun stateProgressBar(state: Boolean)
  fun updateModel(key: String, value: String)
  fun updateModel(key: String, values: ArrayList<String>)
  fun success()
  fun startActivity(intent: Intent)
}
