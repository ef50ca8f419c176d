package me.fenveto.core_selsatra.kotlin.common.base

/** The item of the screen is gone (404): the screen closes. */
class RxBusClickBackPressed404
