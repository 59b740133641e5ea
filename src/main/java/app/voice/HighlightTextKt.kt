/*
 * Renders transcript text as a column of lines, each with an optional speaker label and bold
 * colored highlight spans. HighlightText splits the text on newlines and parses a speaker prefix
 * with SpeakerPattern into TranscriptLine records that keep each content's offset in the full
 * text. It then clips global highlight ranges to each line and shifts them to line-local offsets
 * before HighlightTextLine draws the line. findHighlightRanges builds such global ranges by
 * whitespace-insensitive keyword matching, and buildHighlightedText turns them into styled spans.
 */
package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private val HighlightColorStaff = Color(0xFF33B1FF)
private val HighlightColorCustomer = Color(0xFFFF8C00)
private val HighlightColorNeutral = Color(0xFFB2C5F5)

/**
 * Group 1 is the speaker label and group 2 is the rest of the line after a half- or full-width
 * colon.
 */
private val SpeakerPattern = Regex("""^\s*(服务(?:员)?|客户|顾客|客人|说话人[0-9A-Za-z一二三四五六七八九十]+)\s*[：:]\s*(.*)$""")

@Composable
public fun HighlightText(
  text: String,
  highlights: List<IntRange> = emptyList(),
  color: Color = HighlightColorNeutral,
) {
  val lines = mutableListOf<TranscriptLine>()
  var lineStart = 0

  // Using <= lets empty text and a trailing empty segment still be visited, and the break below
  // ends the loop.
  while (lineStart <= text.length) {
    val lineEnd = text.indexOf('\n', lineStart).let { if (it == -1) text.length else it }
    // Stripping '\r' only at the end leaves offsets from lineStart valid for CRLF text.
    val rawLine = text.substring(lineStart, lineEnd).trimEnd('\r')
    if (rawLine.isNotBlank()) {
      val m = SpeakerPattern.find(rawLine)
      if (m == null) {
        // contentStart points at the first non-whitespace character, so "  hi" at lineStart 10
        // gives 12, where the trimmed content begins.
        lines += TranscriptLine(
          speaker = null,
          content = rawLine.trim(),
          contentStart = rawLine.indexOfFirst { !it.isWhitespace() } + lineStart,
        )
      } else {
        // Group 2 is (.*), so it always takes part in a match and cannot be null here.
        val contentGroup = m.groups[2]!!
        lines += TranscriptLine(
          speaker = m.groupValues[1],
          content = contentGroup.value,
          contentStart = contentGroup.range.first + lineStart,
        )
      }
    }
    if (lineEnd == text.length) break
    lineStart = lineEnd + 1
  }

  // Text made only of blank lines renders nothing.
  if (lines.isEmpty()) return

  Column(
    verticalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    for (line in lines) {
      val contentEnd = line.contentStart + line.content.length
      // For global 5..9, contentStart 7 and content length 4, s=7 and e=10, giving local 0 until
      // 3. Ranges outside the content, including ones inside the speaker prefix, are dropped.
      val localHighlights = highlights.mapNotNull { h ->
        val s = maxOf(h.first, line.contentStart)
        val e = minOf(h.last + 1, contentEnd)
        if (s < e) {
          (s - line.contentStart) until (e - line.contentStart)
        } else {
          null
        }
      }
      HighlightTextLine(line, localHighlights, color)
    }
  }
}

@Composable
public fun HighlightTextLine(
  line: TranscriptLine,
  highlights: List<IntRange> = emptyList(),
  color: Color = HighlightColorNeutral,
) {
  val speaker = line.speaker
  val content = line.content

  if (speaker == null) {
    Text(
      text = buildHighlightedText(content, highlights, color),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    return
  }

  val label = when {
    // Numbered speaker one is shown as staff and any other numbered speaker as a customer, while
    // named labels stay as they are.
    speaker == "说话人1" || speaker == "说话人一" -> "服务"
    speaker.contains("说话人") -> "客户"
    else -> speaker
  }
  val speakerColor = when {
    label.contains("服务") -> HighlightColorStaff
    else -> HighlightColorCustomer
  }

  Row(verticalAlignment = Alignment.Top) {
    Text(
      text = "$label\uff1a",
      style = MaterialTheme.typography.bodyMedium,
      color = speakerColor,
      fontWeight = FontWeight.Bold,
    )
    Spacer(Modifier.width(4.dp))
    // The weight lets the content fill the remaining width and wrap beside the label.
    Text(
      text = buildHighlightedText(content, highlights, color),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      modifier = Modifier.weight(1f),
    )
  }
}

public fun findHighlightRanges(text: String, keywords: String): List<IntRange> {
  // With no keyword characters every position would match an empty range without advancing i, so
  // this return stops an endless loop.
  if (keywords.isBlank()) return emptyList()
  val ranges = mutableListOf<IntRange>()
  var i = 0
  while (i < text.length) {
    if (text[i].isWhitespace()) {
      i++
      continue
    }
    // Match keywords starting at i, skipping whitespace on both sides.
    var ti = i
    var matched = true
    // Whitespace is skipped on both sides, so "bc" matches "b c" in "a b c" as 2 until 5.
    for (kc in keywords) {
      if (kc.isWhitespace()) continue
      while (ti < text.length && text[ti].isWhitespace()) ti++
      if (ti >= text.length || text[ti] != kc) {
        matched = false
        break
      }
      ti++
    }
    if (matched) {
      ranges += i until ti
      // Jumping past the match keeps the ranges from overlapping.
      i = ti
      continue
    }
    i++
  }
  return ranges
}

public fun buildHighlightedText(
  text: String,
  highlights: List<IntRange>,
  color: Color,
): AnnotatedString {
  if (highlights.isEmpty()) return AnnotatedString(text)
  return buildAnnotatedString {
    append(text)
    for (h in highlights) {
      // IntRange is inclusive, so the exclusive span end is last + 1.
      addStyle(
        SpanStyle(color = color, fontWeight = FontWeight.Bold),
        h.first,
        h.last + 1,
      )
    }
  }
}
