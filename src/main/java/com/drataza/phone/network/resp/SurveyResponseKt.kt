/*
 * Turns a question's raw answer into display text, falling back to 未回答.
 */
package com.drataza.phone.network.resp

fun SurveyQuestion.formattedAnswer(): String {
    // Lists drop nulls and join with 、, so ["A", null, 2] gives "A、2". Null answers, blank
    // strings, empty lists and other types give the placeholder.
    return when (val rawAnswer = answer) {
        null -> "未回答"
        is String -> rawAnswer.ifBlank { "未回答" }
        is List<*> -> rawAnswer.filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.joinToString("、", transform = { toAnswerText(it) })
            ?: "未回答"

        is Number, is Boolean -> toAnswerText(rawAnswer).toString()
        else -> "未回答"
    }
}

private fun toAnswerText(value: Any): CharSequence = value.toString()
