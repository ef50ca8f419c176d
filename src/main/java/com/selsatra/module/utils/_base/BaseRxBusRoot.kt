package com.selsatra.module.utils._base

import javax.inject.Inject
import javax.inject.Singleton

/** The bus for events of the app as a whole, apart from the screens' bus. */
@Singleton
class BaseRxBusRoot @Inject constructor() : RxBus()
