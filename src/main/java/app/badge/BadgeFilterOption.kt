/*
 * An immutable value pairing a user name with a device name, compared by content.
 */
package app.badge

data class BadgeFilterOption(
  val userName: String,
  val deviceName: String
)
