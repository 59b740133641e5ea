/*
 * Renders a badge-binding form whose serial number, device name, selected user and enabled flag
 * all belong to the caller, with every edit handed back through a callback. The only local state
 * is whether the employee picker dialog is open. Tapping the select row opens it, and dismissing
 * or confirming closes it. Dialog entries are matched to users by display name, which uses the
 * real name unless it is blank and then the username. The remaining composables are card-style
 * building blocks, and the submit button's opacity and clickability follow the enabled flag.
 */
@file:JvmName("BadgeBindScreenKt")

package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.drataza.phone.network.resp.GetUserResp
import app.jalmeria.BuglyUtils.SingleChoiceDialog

@Composable
fun BadgeBindScreen(
    users: List<GetUserResp>,
    user: GetUserResp?,
    serialNumber: String,
    deviceName: String,
    enabled: Boolean,
    tag: String,
    onBack: () -> Unit,
    onSerialNumberChange: (String) -> Unit,
    onDeviceNameChange: (String) -> Unit,
    onToggle: (Boolean) -> Unit,
    onMemberSelect: (GetUserResp) -> Unit,
    onSubmit: () -> Unit
) {
    // Held with remember, so it survives recomposition and starts closed each time the screen
    // enters composition.
    var showDialog by remember { mutableStateOf(false) }

    // The dialog exists in the composition only while the flag is true, so clearing it removes the
    // dialog on the next recomposition.
    if (showDialog) {
        // The dialog returns the chosen name; the first user with that name is selected, and a
        // confirm with no name picked selects nobody.
        SingleChoiceDialog(
            title = "选择员工",
            list = users.map(GetUserResp::displayName),
            selectedValue = user?.displayName().orEmpty(),
            onDismiss = { showDialog = false },
            onConfirm = { name ->
                users.firstOrNull { it.displayName() == name }?.let(onMemberSelect)
                showDialog = false
            }
        )
    }

    // The top bar is a bare Box whose only behaviour is calling onBack when tapped.
    Scaffold(
        topBar = {
            Box(modifier = Modifier.clickable(onClick = onBack))
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The shown text is whatever the caller passes back, so a callback that does not
            // update serialNumber leaves the field unchanged.
            FormField(
                label = "序列号",
                value = serialNumber,
                placeholder = "",
                onValueChange = onSerialNumberChange
            )
            FormField(
                label = "设备名称",
                value = deviceName,
                placeholder = "",
                onValueChange = onDeviceNameChange
            )
            // Shows an empty string while no user is selected, and tapping opens the picker above.
            SelectRow(
                label = "选择员工",
                value = user?.displayName().orEmpty(),
                onClick = { showDialog = true }
            )
            // The caller receives the negated value and must pass it back as enabled for the row
            // and button to change.
            SwitchRow(
                label = "启用",
                checked = enabled,
                onCheckedChange = onToggle
            )
            // Submission depends only on the enabled switch, so a blank serial number or no
            // selected user still reaches onSubmit.
            BindButton(
                enabled = enabled,
                onClick = onSubmit
            )
        }
    }
}

/**
 * A primary-coloured button that keeps the same colour at 40% opacity when disabled, while its
 * clickable modifier ignores taps.
 */
@Composable
fun BindButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    val containerColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
    }
    // clip comes before background so the fill is cut to the rounded shape, because modifiers
    // apply in order.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(containerColor)
            .clickable(
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "确认添加",
            color = Color.White,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A labelled text field in a card that stores no text itself. Material shows the placeholder only
 * while value is empty.
 */
@Composable
fun FormField(
    label: String,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(label)
            TextField(
                value = value,
                onValueChange = onValueChange,
                placeholder = { Text(placeholder) }
            )
        }
    }
}

/**
 * The clickable modifier sits on the card itself, so a tap anywhere on the card, label or value,
 * calls onClick.
 */
@Composable
fun SelectRow(
    label: String,
    value: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(label)
            Text(value)
        }
    }
}

/**
 * No switch is drawn. Tapping calls onCheckedChange with the opposite value, so checked=false
 * sends true, and the next tap flips again only if the caller passed true back.
 */
@Composable
fun SwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // Padding is applied before clickable, so the tap area is the region inside the 12dp
        // margin.
        Box(modifier = Modifier.padding(12.dp)
            .clickable { onCheckedChange(!checked) }) {
            Text(label)
        }
    }
}

/**
 * A blank real name, including one made only of whitespace such as "  ", falls back to username.
 * This is the same rule AddDeviceLambda uses for the name it sends.
 */
fun GetUserResp.displayName(): String =
    realname.isBlank().let { blank -> if (blank) username else realname }
