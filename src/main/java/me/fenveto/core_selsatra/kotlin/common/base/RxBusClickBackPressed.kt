package me.fenveto.core_selsatra.kotlin.common.base

/** Asks the root screen to go back (posted on the root bus). */
class RxBusClickBackPressed
