package app.ui.components

/**
 * One block of parsed Markdown text: a bullet, a quote or a table.
 */
sealed class Block
