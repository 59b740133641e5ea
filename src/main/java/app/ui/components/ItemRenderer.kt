/*
 * Renders one item of a lazy list or grid by choosing a row composable from kind and the element
 * at the given index. The four-argument invoke is the entry point: it sends kinds 2 and 4 to the
 * grid overload and every other kind to the list overload. Each overload records which parameters
 * changed and may skip. It then wraps each branch in its own replace group, so a change of kind
 * swaps the emitted content. Grid items remember a MenuItemClickHandler per menu and rebuild it
 * only when the menu object changes.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.OrderResp
import com.drataza.phone.network.resp.SurveyResponse
import com.drataza.phone.network.resp.TableOperateLogResp
import kotlin.jvm.functions.Function4
import report.ui.OperationLogRow
import ui.order.OrderRow
import ui.data.MenuItemClickHandler
import app.ui.viewmodel.SurveyCard

/**
 * Item content for lazy lists and grids; [kind] selects which row is drawn.
 * Kinds 2 and 4 are grid items, all others are list items.
 */
class ItemRenderer(
    val items: List<*>,
    val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {

    /**
     * List overload. It casts items[index] to the type its kind expects, so a mismatched element
     * throws ClassCastException and an index outside items throws IndexOutOfBoundsException.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int, changed: Int) {
        val composer = currentComposer
        // Compose change flags: bits for scope (0x6) and index (0x30)
        var dirty = changed
        // The composer compares scope only when the caller left these bits unset; 4 marks it
        // changed and 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 0x93 tests the force bit plus the unchanged bit of three slots. For example, changed =
        // 128 with scope and index unchanged gives dirty = 128 or 2 or 16 = 146, so a skipping
        // composer jumps past the group.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        val childChanged = ((dirty and 0xe) shr 3) and 0xe
        // Every branch opens and closes its own replace group, and those calls must stay paired or
        // the slot table falls out of step.
        when (kind) {
            0 -> {
                // Kinds 0 and 1 both expect a list of strings for TripleRow and differ only in the
                // flags passed.
                val row = items[index] as List<*>
                composer.startReplaceGroup(-934415730)
                TripleRow(row as List<String>, false, false)
                composer.endReplaceGroup()
            }

            1 -> {
                val row = items[index] as List<*>
                composer.startReplaceGroup(1820740694)
                TripleRow(row as List<String>, false)
                composer.endReplaceGroup()
            }

            3 -> {
                val resp = items[index] as OrderResp
                composer.startReplaceGroup(-2038036508)
                OrderRow(resp, null)
                composer.endReplaceGroup()
            }

            5 -> {
                val resp = items[index] as TableOperateLogResp
                composer.startReplaceGroup(1686746332)
                OperationLogRow(resp)
                composer.endReplaceGroup()
            }

            else -> {
                // Any remaining kind that reaches this overload draws a SurveyCard, so its element
                // must be a SurveyResponse.
                val response = items[index] as SurveyResponse
                composer.startReplaceGroup(959025593)
                SurveyCard(response)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * For kinds 2 and 4, p1 must be a LazyGridItemScope, and for any other kind a LazyItemScope,
     * or the cast throws. p4 is forwarded as the changed flags, while the wrapping lambda receives
     * p3 and 0.
     */
    override operator fun invoke(p1: Any?, p2: Int, p3: Composer, p4: Int) {
        when (kind) {
            2, 4 -> (@Composable { invoke(p1 as LazyGridItemScope, p2, p4) } as (Composer, Int) -> Unit)(p3, 0)
            else -> (@Composable { invoke(p1 as LazyItemScope, p2, p4) } as (Composer, Int) -> Unit)(p3, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(
        gridScope: LazyGridItemScope,
        index: Int,
        changed: Int
    ) {
        val composer = currentComposer
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(gridScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                699646206,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
            )
        }
        when (kind) {
            2 -> {
                // Both grid branches need a SettingMenuEntity, whose menuColor is passed straight
                // to Color.
                val menu = items[index] as SettingMenuEntity
                val scopeChanged = dirty and 0xe
                composer.startReplaceGroup(-1136298534)
                val menuName = menu.menuName
                val menuIcon = menu.menuIcon
                val color = Color(menu.menuColor)
                composer.startReplaceGroup(517540501)
                val modifier: Modifier
                // The "待定" placeholder entry is not clickable
                if (menu.menuName != "待定") {
                    composer.startReplaceGroup(517542649)
                    // scopeChanged keeps only bits 1 to 3, so both masks yield zero. The first
                    // test reduces to composer.changedInstance(menu) and the second is false, so a
                    // new handler is built only for a different menu object.
                    val invalid = (((scopeChanged and 0x70) xor 0x30) > 32 && composer.changedInstance(menu)) ||
                        (scopeChanged and 0x30) == 32
                    var remembered = composer.rememberedValue()
                    // Composer.Empty means no handler is stored in this slot yet, as on first
                    // composition.
                    if (invalid || remembered === Composer.Empty) {
                        // Kind 2 builds the handler with 0, and the other grid branch uses 1.
                        remembered = MenuItemClickHandler(menu, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    modifier = Modifier.clickable(onClick = onClick)
                } else {
                    modifier = Modifier
                }
                composer.endReplaceGroup()
                MenuGridItem(menuName, menuIcon, color, modifier, false)
                composer.endReplaceGroup()
            }
            else -> {
                // Kind 4 and any other non-2 kind reaching here make every menu clickable,
                // including one named 待定.
                val menu = items[index] as SettingMenuEntity
                val scopeChanged = dirty and 0xe
                composer.startReplaceGroup(1603670339)
                val menuName = menu.menuName
                val menuIcon = menu.menuIcon
                val color = Color(menu.menuColor)
                composer.startReplaceGroup(-1195188135)
                val invalid = (((scopeChanged and 0x70) xor 0x30) > 32 && composer.changedInstance(menu)) ||
                    (scopeChanged and 0x30) == 32
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = MenuItemClickHandler(menu, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endReplaceGroup()
                MenuGridItem(
                    menuName,
                    menuIcon,
                    color,
                    Modifier.clickable(onClick = onClick),
                    false
                )
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
