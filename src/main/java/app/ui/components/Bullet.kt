/*
 * Models a bullet item as an indent value plus its text, subclassing Block.
 */
package app.ui.components

data class Bullet(val indent: Int, val text: String) : Block()
