/*
 * Block that holds a single piece of quote text.
 */
package app.ui.components

data class Quote(val text: String) : Block()
