/*
 * Holds one transcript line: an optional speaker, its text and an integer contentStart.
 */
package app.voice

data class TranscriptLine(val speaker: String?, val content: String, val contentStart: Int)
