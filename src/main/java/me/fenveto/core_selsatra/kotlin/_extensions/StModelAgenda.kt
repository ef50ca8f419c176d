package me.fenveto.core_selsatra.kotlin._extensions

import io.realm.RealmList
import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon
import me.fenveto.core_selsatra.data.local.models.common.ViewSurveyAnswer
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaPoll
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaRating

object StModelAgendaRating {
    /** An agenda session's ratings as the ratings screen's items, stamped with its id and type 2. */
    @JvmStatic
    fun toRatingCommon(ratings: List<ModelAgendaRating>, id: String): List<RatingCommon> =
        ratings.map { RatingCommon(id, 2, it.id, it.name, it.vote) }
}

object StModelAgendaPoll {
    /** An agenda session's polls as the survey screen's items, stamped with its id and type 2. */
    @JvmStatic
    fun toModelViewSurvey(polls: List<ModelAgendaPoll>, id: String): List<ModelViewSurvey> =
        polls.map { poll ->
            ModelViewSurvey(id, 2, poll.id, poll.text, poll.allowCustomAnswer,
                poll.answers.mapTo(RealmList()) { ViewSurveyAnswer(id, 2, it.id, it.answer, it.count, it.selected) })
        }
}
