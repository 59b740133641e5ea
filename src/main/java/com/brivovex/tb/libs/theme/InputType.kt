/*
 * Holds mutable character sets for inputDigits: digits only, or digits plus ASCII letters.
 */
package com.brivovex.tb.libs.theme

object InputType {
    var INPUT_NUMBER = "0123456789"
    var INPUT_NUMBER_LETTER = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
}
