package com.selsatra.gen_models.annotations

/* The gen_models generator's marks on the stored models; the helpers in com.selsatra.gen_models do what they ask for. */

/** A model stored in the Room schema of this version. */
@Retention(AnnotationRetention.SOURCE)
annotation class Db(val version: Int)

/** A field that, with the model's other @GenArg fields, identifies its row. */
@Retention(AnnotationRetention.SOURCE)
annotation class GenArg

/** A field read through the helper of this name. */
@Retention(AnnotationRetention.SOURCE)
annotation class GenExI(val name: String)

/** A "1"/"true" field read as a Boolean through is<Field>(). */
@Retention(AnnotationRetention.SOURCE)
annotation class GenExIs

/** A field joined, at this index, into the text of the helper of this name. */
@Retention(AnnotationRetention.SOURCE)
annotation class GenExJ(val index: Int, val name: String)

/** The companion function that reshapes the server's JSON before it is parsed into the model. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class GenMapper
