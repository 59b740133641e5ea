/*
 * Shows a meal detail screen with a top bar, three tabs and a list under the selected tab, and the
 * caller holds all state. HastenMealDetailScreen builds a Scaffold, then passes its inner padding
 * to the lambda from HastenMealDetailContent, which draws the tab row and picks DishListTab or
 * RecordListTab by selectedTab. Tab clicks only call onTabSelected, so the caller must feed the
 * new index back in as selectedTab. Every row goes through DishNameText, whose look depends on the
 * entry's orderType and on whether the row is in the record list.
 */
package app.hasten.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.components.LoadingOverlay
import app.ui.components.SearchFieldContent
import com.drataza.phone.R
import com.drataza.phone.network.resp.DishResp

/**
 * Opaque red, used both for the "（加）" suffix and for the record row button's container.
 */
val highlightColor = Color(0xFFFF0000)

@Composable
internal fun DishListTab(
    dishes: List<DishResp>,
    onClick: (DishResp) -> Unit
) {
    // rememberSaveable keeps the search text across configuration changes while this tab stays in
    // composition.
    var query by rememberSaveable { mutableStateOf("") }
    // Matches the query against the dish name or its spelling abbreviation
    val filtered = remember(dishes, query) {
        // A query that is empty or only whitespace shows every dish unfiltered.
        if (query.isBlank()) {
            dishes
        } else {
            // contains here is case-sensitive, and an entry whose dishName and dishSp are both
            // null never matches a non-blank query.
            dishes.filter { it.dishName?.contains(query) == true || it.dishSp?.contains(query) == true }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) { SearchFieldContent(query, "搜索菜品", { query = it }) }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(filtered) { resp -> DishRow(resp) { onClick(resp) } }
        }
    }
}

/**
 * Passes isAdded = false, so on this list an entry with orderType "加菜" shows only its plain name.
 */
@Composable
internal fun DishRow(
    resp: DishResp,
    onClick: () -> Unit
) {
    Column {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the name all width left after the button, keeping the button at the
            // row's end.
            DishNameText(resp, isAdded = false, modifier = Modifier
                .weight(1F))
            Button(
                onClick = onClick,
                content = ButtonContents.dishAction
            )
        }
        HorizontalDivider()
    }
}

@Composable
private fun DishNameText(
    resp: DishResp,
    isAdded: Boolean,
    modifier: Modifier = Modifier
) {
    // A null dishName becomes an empty string, so a "退菜" entry without a name still shows "（退）".
    var name = resp.dishName?:""
    val color = MaterialTheme.colorScheme.onSurface
    val style = MaterialTheme.typography.bodyLarge

    // A null orderType falls to the else branch. "退菜" is always struck through whatever isAdded
    // is. For example, name "X" with "加菜" shows "X（加）" with only the suffix red in RecordRow, and
    // plain "X" in DishRow.
    when(resp.orderType?:"") {
        "退菜" -> Text(text =  "$name（退）", color = color, style = style, textDecoration = TextDecoration.LineThrough, modifier = modifier)
        "加菜" -> if (isAdded) {
            buildAnnotatedString {
                append(name)
                withStyle(SpanStyle(color = highlightColor)) { append("（加）") }
            }.let {
                Text(text = it, color = color, style = style, modifier = modifier)
            }
        } else {
            Text(text =  name, color = color, style = style, modifier = modifier)
        }
        else -> Text(text =  name, color = color, style = style, modifier = modifier)
    }
}


/**
 * Unlike DishListTab, this list has no search field and shows records in the order given.
 */
@Composable
internal fun RecordListTab(
    records: List<DishResp>,
    onClick: (DishResp) -> Unit
) = LazyColumn(modifier = Modifier.fillMaxSize()) {
    items(records) { resp ->
        RecordRow(resp) { onClick(resp) }
    }
}

@Composable
internal fun RecordRow(
    resp: DishResp,
    onClick: () -> Unit
) {
    Column {
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isAdded = true is the only path that draws the red "（加）" mark.
            DishNameText(resp, isAdded = true, modifier = Modifier
                .weight(1F))

            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(containerColor = highlightColor),
                content = ButtonContents.recordAction
            )
        }
        HorizontalDivider()
    }
}

/**
 * Holding button contents as object properties hands Button the same lambda instance on every
 * recomposition.
 */
@Stable
private object ButtonContents {
    val dishAction: @Composable RowScope.() -> Unit = {
        Text(text = "加菜", style = MaterialTheme.typography.labelLarge)
    }
    val recordAction: @Composable RowScope.() -> Unit = { Text(text = "改量") }
}

/**
 * Returns a lambda instead of drawing directly, so it can be passed straight to Scaffold's topBar
 * slot; the back icon has no content description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ContentLambda(onBackClick: () -> Unit): @Composable () -> Unit = {
    CenterAlignedTopAppBar(title = {
        Text(text = stringResource(R.string.meal_fp_cg),
            style = MaterialTheme.typography.titleMedium
        )
    },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        navigationIcon = {
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    })
}

/**
 * items feeds the third tab, which uses the same dish row and onDishClick as the first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HastenMealDetailScreen(
    dishes: List<DishResp>,
    records: List<DishResp>,
    items: List<DishResp>,
    selectedTab: Int,
    title: String?,
    onDishClick: (DishResp) -> Unit,
    onBackClick: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onRecordClick: (DishResp) -> Unit
): Unit = Scaffold(
    topBar = ContentLambda(onBackClick)
) {
    // The returned lambda is invoked at once with the Scaffold's padding, so the content sits
    // below the top bar.
    HastenMealDetailContent(
        title,
        selectedTab,
        dishes,
        onTabSelected,
        records,
        onRecordClick,
        items,
        onDishClick
    ).invoke(it)
    // Emitted after the content within the same Scaffold body and given the title.
    LoadingOverlay(title)
}

@Stable
private object HastenMealDetailContent  {
    /**
     * The parameter order here differs from HastenMealDetailScreen, so callers must pass arguments
     * by position with care.
     */
    operator fun invoke(
        title: String?,
        selectedTab: Int,
        dishes: List<DishResp>,
        onTabSelected: (Int) -> Unit,
        records: List<DishResp>,
        onRecordClick: (DishResp) -> Unit,
        items: List<DishResp>,
        onDishClick: (DishResp) -> Unit
    ) = @Composable { innerPadding: PaddingValues ->
        Column(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
        ) {
            TabRow(
                selectedTabIndex = selectedTab,
                tabs = HastenMealDetailContentTabCompose(
                    title,
                    selectedTab,
                    records,
                    onTabSelected
                )
            )

            // An index outside 0 to 2 shows the tab row with no list. Switching tabs removes the
            // old branch from composition, so a DishListTab's search text starts empty when its
            // tab is chosen again.
            when (selectedTab) {
                0 -> DishListTab(dishes, onClick = { resp -> onDishClick(resp) })
                1 -> RecordListTab(records, onClick = { resp ->  onRecordClick(resp)})
                2 -> DishListTab(items, onClick = { resp ->  onDishClick(resp)})
            }
        }
    }
}

@Stable
internal object HastenMealDetailContentTabCompose  {
    /**
     * The tab order here must match the when branches in HastenMealDetailContent: 0 dishes, 1
     * records, 2 items.
     */
    operator fun invoke(
        title: String?,
        selectedTab: Int,
        records: List<DishResp>,
        onTabSelected: (Int) -> Unit
    ) = @Composable {
        Tab(
            text = { Text(stringResource(R.string.all_cp_list)) },
            selected = selectedTab == 0,
            onClick = { onTabSelected(0) }
        )

        Tab(
            text = { Text("${stringResource(R.string.meal_fp_cg)}(${records.size})") },
            selected = selectedTab == 1,
            onClick = { onTabSelected(1) }
        )

        Tab(
            text = { Text(stringResource(R.string.xq_cp_list)) },
            selected = selectedTab == 2,
            onClick = { onTabSelected(2) }
        )
    }
}
