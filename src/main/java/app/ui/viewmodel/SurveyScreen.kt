/*
 * Renders survey feedback. SurveyScreen builds a scaffold whose body shows either an empty hint or
 * a lazy list with one SurveyCard per response, and it passes title to LoadingOverlay in every
 * state. SurveyCard prints the submit time, then each question's title followed by its formatted
 * answer. Data flows one way, from the list passed in down to each card. The only path back out is
 * onClick, which is handed to the top bar.
 */
package app.ui.viewmodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.ContentLambda
import app.ui.components.EmptyHint
import app.ui.components.LoadingOverlay
import com.drataza.phone.network.resp.SurveyResponse
import com.drataza.phone.network.resp.formattedAnswer

@Composable
fun SurveyCard(response: SurveyResponse) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A missing submit time shows an em dash instead of the word null.
            Text(
                text = "提交时间：${response.submitTime ?: "—"}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )

            Spacer(Modifier.height(8.dp))

            // If responseJson or its question list is null, the card shows only the header and
            // spacer.
            response.responseJson?.questions?.forEach { question ->
                Text(
                    text = question.title,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                // The answer text comes from formattedAnswer, not from a raw field of the
                // question.
                Text(
                    text = question.formattedAnswer(),
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

// 问卷反馈列表
@Composable
fun SurveyScreen(items: List<SurveyResponse>, title: String?, onClick: () -> Unit) {
    // The padding p that Scaffold supplies is applied to the Box, so the content starts below the
    // top bar.
    Scaffold(topBar = { ContentLambda(onClick, 29).invoke(currentComposer, 0) }) { p ->
        Box(modifier = Modifier.fillMaxSize().padding(p)) {
            if (items.isEmpty()) {
                EmptyHint("暂无问卷反馈", Modifier.align(Alignment.Center))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // No key is given, so list items are tracked by position.
                    items(items) { response ->
                        SurveyCard(response)
                    }
                }
            }
            // LoadingOverlay is drawn last in the Box, so it sits above both the empty hint and
            // the list.
            LoadingOverlay(title)
        }
    }
}
