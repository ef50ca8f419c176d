package com.selsatra.mentions

/** A model that can be mentioned in a text. */
interface MentionsModel {
    val mentionId: String?
    val mentionName: String?
    val mentionSubtitle: String?
    val mentionIcon: String?
}
