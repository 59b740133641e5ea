/*
 * Renders a dialog body that collects a name and a choice among members. It shows a single-line
 * text field bound to nameInput, followed by one radio row for each entry of members. The caller
 * owns both state holders and passes them to the callbacks built here.
 */
package personnel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.FieldDefaults
import app.ui.components.MemberSelectAction
import app.hasten.ui.StateSetter

/**
 * Keeps no state of its own: members is fixed for each instance, and the two MutableState holders
 * are read on every composition.
 */
class AddMemberDialogContent(private val members: List<String>, private val nameInput: MutableState<String>, private val selectedMember: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            OutlinedTextField(
                value = nameInput.value,
                onValueChange = remember { StateSetter(nameInput, 7) },
                label = AddMemberContent.label,
                textStyle = FieldDefaults.textStyle(),
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            // An empty list shows only the field and the spacer. Selection compares strings by
            // equality, so two equal names would both show as selected.
            members.forEach { member ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.clickable(onClick = remember(member) { MemberSelectAction(member, selectedMember, 2) })
                ) {
                    RadioButton(
                        selected = selectedMember.value == member,
                        onClick = remember(member) { MemberSelectAction(member, selectedMember, 3) }
                    )
                    Text(member)
                }
            }
        }
    }
}
