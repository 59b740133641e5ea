/*
 * Draws a member list screen in which each row shows a label, a value and three action buttons
 * above a thin divider. QueryMemberScreen wraps the list in a Scaffold with a top bar and asks for
 * data once through onLoad. It keeps two nullable state holders, one for editing and one for
 * deleting, and passes both into the body so a row action can set them. When either holder is
 * non-null, its dialog appears. Confirming a dialog calls the matching callback and then clears
 * the holder, which closes the dialog.
 */
@file:JvmName("QueryMemberScreenKt")

package app.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.InputDialog
import app.ui.components.CuicaiTopBarKt
import androidx.compose.runtime.currentComposer
import com.drataza.phone.network.resp.GetUserResp

import app.jalmeria.BuglyUtils.ConfirmDialog

/**
 * The row holds no state of its own; each button passes its click straight to one callback, left
 * to right as first, second and third.
 */
@Composable
fun MemberRow(
    label: String,
    value: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // All three children are weighted 0.5, 0.5 and 1, so they split the full width: on a 400dp
        // row the label and value get 100dp each and the buttons get 200dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One line with no wrapping and an ellipsis keeps long text from growing the fixed
            // 56dp row height.
            Text(
                text = label,
                modifier = Modifier.weight(0.5f),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = value,
                modifier = Modifier.weight(0.5f),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            // The three buttons have equal weight with 4dp gaps, so 200dp leaves (200 − 8) / 3 =
            // 64dp per button.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Small content padding lets the one-character label fit a narrow button.
                Button(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = onFirstClick
                ) {
                    Text("领", style = MaterialTheme.typography.labelLarge, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                Button(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = onSecondClick
                ) {
                    Text("改", style = MaterialTheme.typography.labelLarge, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
                Button(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = onThirdClick
                ) {
                    Text("删", style = MaterialTheme.typography.labelLarge, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
        // A 1dp line in the outline colour separates this row from the next.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline)
        )
    }
}

/**
 * The members, order and onSuspend values only pass through to the body, while onSaveName and
 * onDeleteMember are called only from the dialogs below.
 */
@Composable
fun QueryMemberScreen(
    members: List<GetUserResp>,
    order: String,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onSaveName: (GetUserResp, String) -> Unit,
    onSuspend: (GetUserResp) -> Unit,
    onDeleteMember: (GetUserResp) -> Unit
) {
    // Null means no dialog. Keeping the MutableState objects, not just their values, lets the body
    // write to them.
    val editState = remember { mutableStateOf<GetUserResp?>(null) }
    val deleteState = remember { mutableStateOf<GetUserResp?>(null) }
    var editUser by editState
    var deleteUser by deleteState

    // Because the key is Unit, loading runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) { onLoad() }

    Scaffold(
        topBar = { CuicaiTopBarKt.topBar("成员查询", onBack, Modifier, null, currentComposer, 0, 12) },
        content = { padding ->
            QueryMemberBody(members, onSuspend, order, editState as MutableState<Any>, deleteState as MutableState<Any>)(padding)
        }
    )

    // The edit dialog starts from the user's realname. On confirm, the entered text goes to
    // onSaveName before the state is cleared.
    editUser?.let { u ->
        InputDialog(
            title = "\u7f16\u8f91\u4eba\u5458\u6635\u79f0",
            label = "\u4e2d\u6587\u540d\u79f0",
            initialValue = u.realname,
            onDismiss = { editUser = null },
            onConfirm = { onSaveName(u, it); editUser = null }
        )
    }

    // A member is deleted only when this dialog is confirmed; dismissing it just clears the
    // pending user.
    deleteUser?.let { u ->
        ConfirmDialog(
            title = "\u63d0\u793a",
            message = "\u662f\u5426\u786e\u8ba4\u5220\u9664",
            onDismiss = { deleteUser = null },
            onConfirm = { onDeleteMember(u); deleteUser = null }
        )
    }
}
