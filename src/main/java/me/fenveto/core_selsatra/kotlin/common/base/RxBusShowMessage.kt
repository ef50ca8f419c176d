package me.fenveto.core_selsatra.kotlin.common.base

import androidx.annotation.StringRes

/* Messages for the user, posted on the RxBus and shown on the current screen by App. */

class RxBusShowMessageError(val value: Throwable)

class RxBusShowMessageInfo(@StringRes val value: Int)

class RxBusShowMessageSuccess(@StringRes val value: Int)
