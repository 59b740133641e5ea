/*
 * Holds one survey question; its answer is untyped and may be text, a list, a number or a boolean.
 */
package com.drataza.phone.network.resp

data class SurveyQuestion(
    var answer: Any? = null,
    var options: List<String>? = null,
    var required: Boolean = false,
    var title: String = "",
    var type: String = ""
)
