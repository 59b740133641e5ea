package app.task

import com.drataza.phone.network.resp.DishResp
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector

/** Filters dishes by name or spelling */
class DishFilterLambda(owner: SearchViewModel) {

    /**
     * A blank filter returns the input list unchanged. Otherwise the filter is upper-cased with
     * Locale.CHINA and may appear anywhere in the text.
     */
    suspend operator fun invoke(list: List<DishResp>, filter: String): List<DishResp> {
        if (filter.isBlank()) return list

        // the filter text is matched literally
        val pattern = Pattern.compile(".*" + Pattern.quote(filter.uppercase(Locale.CHINA)) + ".*")
        return list.filter {
            // A null name is matched as an empty string, so it cannot match a non-blank filter.
            val nameMatcher = pattern.matcher(it.dishName ?: "")
            // Only the spelling is upper-cased before matching; the name is matched as stored. A
            // null spelling never matches.
            val spellMatcher = it.dishSp?.let { sp -> pattern.matcher(sp.uppercase(Locale.CHINA)) }
            nameMatcher.matches() || spellMatcher?.matches() == true
        }
    }
}

/** Emits the value produced by [transform] for each upstream value */
class EmitTransformedLambda(private val transform: suspend (Any?) -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform(value))
    }
}

/** Emits the value produced by [transform] for the two latest combined values */
class EmitCombinedLambda(private val transform: suspend (Any?, Any?) -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1]))
    }
}
