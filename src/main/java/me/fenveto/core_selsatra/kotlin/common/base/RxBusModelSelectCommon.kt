package me.fenveto.core_selsatra.kotlin.common.base

/** The choice made on the select screen: its type, the params it was opened with and the checked ids. */
class RxBusModelSelectCommon(val type: String, val params: HashMap<String, String>, val value: ArrayList<String>)
