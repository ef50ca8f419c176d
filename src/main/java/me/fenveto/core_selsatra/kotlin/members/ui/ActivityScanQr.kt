package me.fenveto.core_selsatra.kotlin.members.ui

import me.fenveto.core_selsatra.base.BaseActivity

/** The QR code scanner screen; only its class is named so far. */
class ActivityScanQr : BaseActivity()
