/*
 * Wraps a survey's question list, which defaults to empty when none is given.
 */
package com.drataza.phone.network.resp

data class SurveyQuestionnaire(
    var questions: List<SurveyQuestion> = emptyList()
)
