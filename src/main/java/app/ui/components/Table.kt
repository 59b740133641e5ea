/*
 * Holds a table block as a list of row strings.
 */
package app.ui.components

data class Table(
    val rows: List<String>
) : Block()
