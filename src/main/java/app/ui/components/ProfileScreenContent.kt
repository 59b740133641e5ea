/*
 * Emits the body of the profile screen's scaffold: a full-size layout node, inset by the scaffold
 * padding, that hosts DualTabProfileContent. The constructor captures every list, the selected
 * tab, the title and both click callbacks, and invoke passes them on unchanged with 0 as the
 * changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.activity.a_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

/** Scaffold body of the dual-tab profile screen: a full-size box holding the tab content. */
class ProfileScreenContent(
    val topItems: List<Any?>,
    val bottomItems: List<Any?>,
    val headerItems: List<Any?>,
    val selectedTab: Int,
    val extraItems: List<Any?>,
    val footerItems: List<Any?>,
    val title: String,
    val onTabClick: Function1<Any?, Unit>,
    val onItemClick: Function1<Any?, Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Skips when paddingValues is unchanged and the caller's flags allow it. For example, p2 = 16
     * with unchanged padding gives dirty = 16 or 2 = 18, which matches the 0x13 mask.
     */
    override operator fun invoke(paddingValues: PaddingValues, p1: Composer, p2: Int) {
        var dirty = p2
        if ((dirty and 6) == 0) {
            dirty = dirty or if (p1.changed(paddingValues)) 4 else 2
        }
        if ((dirty and 0x13) == 18 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                491144639,
                dirty,
                -1,
                "com.drataza.phone.ui.components.DualTabProfileScreen.<anonymous> (DualTabProfileScreen.kt:50)"
            )
        }
        // fillMaxSize comes before padding, so the node takes all the space and its content sits
        // inside the padding.
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // Children align to the top-start corner, and false keeps the minimum constraints from
        // being passed down to them.
        val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = p1.compoundKeyHash
        val localMap = p1.currentCompositionLocalMap
        val materialized = p1.materializeModifier(modifier)
        val constructor = ComposeUiNode.Constructor
        if (p1.applier !is Applier<*>) {
            invalidApplier()
        }
        // A new node is created only while inserting; on recomposition the existing node is
        // reused. endNode below closes this node.
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(constructor)
        } else {
            p1.useNode()
        }
        val setCompositeKeyHash = a_2.v(ComposeUiNode.Companion, p1, policy, p1, localMap)
        // The key hash is written on first insertion, or when the stored value differs from the
        // current one.
        if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
            a_2.y(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
        DualTabProfileContent(
            topItems,
            bottomItems,
            headerItems,
            selectedTab,
            extraItems,
            footerItems,
            title,
            onTabClick,
            onItemClick,
            p1,
            0
        )
        p1.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
