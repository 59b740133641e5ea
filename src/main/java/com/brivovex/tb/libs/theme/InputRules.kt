/*
 * Bundles the constraints handed to the input dialog: allowed characters, length limit, precision
 * and optional input type.
 */
package com.brivovex.tb.libs.theme

data class InputRules(
    /**
     * 输入数字/字母
     */
    var inputDigits: String,
    /**
     * 最大输入数量
     */
    var limit: Int,
    /**
     * 输入精度
     */
    var limitAccurate: Int?,
    /**
     * 输入类型 [android.widget.EditText.setInputType]
     */
    var inputType: Int?
)
