/*
 * Shows voice sessions in one of two modes chosen by showTabs. With tabs, sessions are filtered by
 * the handleStatus of their entry in feedbacksById, a tap opens a dialog through dialogState and
 * dialogTarget, and each card's trailing area holds the avatar and a feedback action. Without
 * tabs, every session is listed and the trailing area holds a button that sends "select" to
 * onFeedbackAction. The caller owns all state and maps; this code only reads them or writes the
 * tab index and the two dialog states.
 */
package app.voice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.VoiceSessionFeedbackResp
import com.drataza.phone.network.resp.VoiceSessionResp
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay

/**
 * selectedTab, dialogState and dialogTarget are MutableState held by the caller, so writes made
 * here recompose both this list and any caller code that reads them.
 */
@Composable
fun VoiceSessionListContent(
    paddingValues: PaddingValues,
    showTabs: Boolean,
    sessions: List<VoiceSessionResp>,
    selectedTab: MutableState<Int>,
    feedbacksById: Map<String, VoiceSessionFeedbackResp>,
    detailsById: Map<String, String>,
    expandedIds: Set<String>,
    tint: Long,
    onSessionClick: (VoiceSessionResp) -> Unit,
    onFeedbackAction: (VoiceSessionResp, String) -> Unit,
    onSelect: (VoiceSessionResp) -> Unit,
    title: String,
    dialogState: MutableState<Boolean>,
    dialogTarget: MutableState<VoiceSessionResp?>,
    compact: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTabs) {
            // The chosen index is written straight into selectedTab, which recomposes this
            // function with the new filter.
            tabRow(selectedTab.value, { selectedTab.value = it })
            // Tab 1: feedback not yet handled, tab 2: handled, otherwise everything.
            val filtered = when (selectedTab.value) {
                // A session with no entry in feedbacksById, or whose status is anything other than
                // exactly "handled", lands in tab 1; for example, a status of "Handled" with a
                // capital H still counts as pending.
                1 -> sessions.filter { (feedbacksById[it.id]?.handleStatus ?: "") != "handled" }
                // Tabs 1 and 2 split the sessions into two disjoint groups that together cover the
                // whole list, which tab 0 or any other index shows unfiltered.
                2 -> sessions.filter { (feedbacksById[it.id]?.handleStatus ?: "") == "handled" }
                else -> sessions
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The hint checks the filtered list, so it can show on tab 1 or 2 while sessions
                // is not empty; its message is picked by the same tab index as the filter.
                if (filtered.isEmpty()) {
                    EmptyHint(
                        text = when (selectedTab.value) {
                            1 -> "暂无待处理差评客访"
                            2 -> "暂无已处理差评客访"
                            else -> "暂无差评客访"
                        },
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Rows are keyed by session id, so ids must be unique within the list
                        // because LazyColumn rejects duplicate keys; the keys also keep each row's
                        // state with its session when the filter changes.
                        items(items = filtered, key = { it.id }) { session ->
                            val feedback = feedbacksById[session.id]
                            // Here a card counts as selected when it is the current dialog target,
                            // not by session.isSelected. compact is not passed, so sessionCard
                            // uses its default. Expanding raises dialogState and reports the click
                            // but leaves dialogTarget as it was; jumping also sets dialogTarget to
                            // this session, which is what marks the card as selected.
                            sessionCard(
                                resp = session, accent = Color(tint),
                                fallback = detailsById[session.id],
                                expanded = session.id in expandedIds,
                                isSelected = dialogTarget.value?.id == session.id,
                                showSelect = false,
                                showExpand = false,
                                onToggleExpand = {
                                    dialogState.value = true
                                    onSessionClick(session)
                                },
                                onToggleSelect = { onSelect(session) },
                                onJump = {
                                    dialogState.value = true
                                    dialogTarget.value = session
                                    onSessionClick(session)
                                },
                                trailing = {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        VoiceAvatarView.Show(padUrl = session.avatarUrl, isOnline = session.isOnline, showMask = false, showStatus = false)
                                        // feedback is null when the session has no entry in
                                        // feedbacksById; any action FeedbackAction reports is
                                        // forwarded together with the session to onFeedbackAction.
                                        FeedbackAction(feedback, onAction = { action -> onFeedbackAction(session, action) })
                                    }
                                }
                            )
                        }
                    }
                }
                // It is called after the list or hint inside the same Box, so whatever it draws is
                // layered above them.
                LoadingOverlay.showLoading(title)
            }
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Nothing is filtered in this mode, so the hint appears only when sessions itself
                // is empty.
                if (sessions.isEmpty()) {
                    EmptyHint(text = "暂无客访记录", modifier = Modifier.align(Alignment.Center))
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Keys are session ids here too, with the same uniqueness rule; both
                        // expand and jump only report the click and leave the dialog states
                        // untouched.
                        items(items = sessions, key = { it.id }) { session ->
                            sessionCard(
                                resp = session, compact = compact, accent = Color(tint),
                                fallback = detailsById[session.id],
                                expanded = session.id in expandedIds,
                                isSelected = session.isSelected,
                                showSelect = false,
                                showExpand = false,
                                onToggleExpand = { onSessionClick(session) },
                                onToggleSelect = { onSelect(session) },
                                onJump = { onSessionClick(session) },
                                trailing = {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        // The label and colours follow session.isSelected, but the
                                        // click always sends "select", so the caller decides
                                        // whether that adds or removes the session; each
                                        // background is its text colour at 12% alpha.
                                        Card(
                                            modifier = Modifier.clickable { onFeedbackAction(session, "select") },
                                            colors = CardDefaults.cardColors(
                                                containerColor = if (session.isSelected) Color(0xFF52C41A).copy(alpha = 0.12f) else Color(0xFF1890FF).copy(alpha = 0.12f)
                                            ),
                                            shape = RoundedCornerShape(8.dp)
                                        ) {
                                            Text(
                                                text = if (session.isSelected) "取消选中" else "加入复盘",
                                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                                                style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Medium,
                                                color = if (session.isSelected) Color(0xFF52C41A) else Color(0xFF1890FF)
                                            )
                                        }
                                        // The avatar follows the button here, the reverse of the
                                        // tab mode's order.
                                        VoiceAvatarView.Show(padUrl = session.avatarUrl, isOnline = session.isOnline, showMask = false, showStatus = false)
                                    }
                                }
                            )
                        }
                    }
                }
                LoadingOverlay.showLoading(title)
            }
        }
    }
}
