/*
 * Builds the login form from state holders passed in by the caller, so the caller can read or
 * reset the values; each field writes its edits straight back into its MutableState. The Done key
 * on the password field and the button both call onLogin with the current account, password and
 * remember flag, so either route submits the same values. The strings shown come from the private
 * composable lambdas at the end of the file.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.hasten.ui.StateSetter
import app.theme.FieldDefaults

/**
 * Account and password fields, a remember-password checkbox and the login button.
 */
@Composable
fun LoginFormContent(
    onLogin: (String, String, Boolean) -> Unit,
    account: MutableState<String>,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    rememberMe: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With ImeAction.Next and no keyboardActions, the keyboard's action key on this field
        // moves focus onward instead of submitting.
        OutlinedTextField(
            value = account.value,
            onValueChange = { account.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = FieldDefaults.textStyle(),
            label = accountLabel,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            singleLine = true
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = FieldDefaults.textStyle(),
            label = passwordLabel,
            trailingIcon = {
                val icon = if (passwordVisible.value) {
                    Icons.Default.VisibilityOff
                } else {
                    Icons.Default.Visibility
                }
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(icon, contentDescription = null)
                }
            },
            visualTransformation = if (passwordVisible.value) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    onLogin(account.value, password.value, rememberMe.value)
                }
            ),
            singleLine = true
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked value reads rememberMe, so whatever StateSetter writes into that state
            // is what the checkbox shows on the next recomposition.
            Checkbox(
                checked = rememberMe.value,
                // Also stores the choice (REMEMBER_PASSWORD), which the next start reads.
                onCheckedChange = StateSetter(rememberMe as MutableState<Any?>, 3)
            )
            Text(text = "记住密码")
        }

        // The click reads the states at the moment of the click, not at composition time, so the
        // latest edits are always sent.
        Button(
            onClick = { onLogin(account.value, password.value, rememberMe.value) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            content = buttonContent
        )
    }
}

/**
 * The labels and button content are top-level lambdas, so the same instances are passed on every
 * recomposition instead of new ones being built each time.
 */
private val accountLabel: @Composable () -> Unit = { Text(text = "用户名") }

private val passwordLabel: @Composable () -> Unit = { Text(text = "密码") }

private val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(text = "登录") }
