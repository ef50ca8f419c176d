package com.selsatra.gen_models

import me.fenveto.core_selsatra.kotlin.common.data.ModelMember

/** The texts joined from the models' @GenExJ fields. */
object ExJ {
    /** prefix, first name, middle initial, last name and suffix, the empty ones skipped. */
    @JvmStatic
    fun getFullName(model: ModelMember): String? =
        listOf(model.prefix, model.fname, model.userMiddleInitial, model.lname, model.userSuffix)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
}
