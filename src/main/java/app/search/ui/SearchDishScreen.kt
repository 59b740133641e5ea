package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.DishResp

/**
 * 选择菜品: a search field over the dish list (already filtered by [query]); a tap returns the
 * dish's name through [onSelect]. The dish list is loaded once when the screen opens.
 */
@Composable
fun SearchDishScreen(
    query: String,
    message: String?,
    dishes: List<DishResp>,
    onBack: () -> Unit,
    onLoad: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSelect: (String) -> Unit
) {
    LaunchedEffect(Unit) { onLoad() }
    Scaffold(
        topBar = { ContentLambda(onBack, 27).invoke(currentComposer, 0) },
        content = { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                    OutlinedTextField(
                        value = query,
                        onValueChange = onQueryChange,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = { Text("请输入菜品名称") }
                    )
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(dishes) { dish ->
                            Column(modifier = Modifier.fillMaxWidth().clickable { onSelect(dish.dishName ?: "") }) {
                                Text(
                                    text = dish.dishName ?: "",
                                    modifier = Modifier.padding(vertical = 14.dp),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colorScheme.outline))
                            }
                        }
                    }
                }
                LoadingOverlay(message)
            }
        }
    )
}
