/*
 * Holds one APK release record with every field as a required, non-null string, and is
 * Serializable so it can pass through Java object serialization; equals and hashCode are
 * overridden so no instance compares equal to any other, or even to itself.
 */
package com.drataza.phone.network.resp

import java.io.Serializable
import kotlin.random.Random

data class LastVersionResp(
    var id: String,
    var apkName: String,
    var apkPath: String,
    var apkType: String,
    var apkVersion: String,
    var apkCode: String,
    var apkSize: String,
    var isLastVersion: String,
    var createDate: String,
    var updateDate: String,
    var delFlag: String
) : Serializable {

    // Never equal and a fresh hash each call, so every instance counts as a change
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return Random.nextInt()
    }

    /**
     * Written by hand in the data-class style, printing all eleven fields in declaration order.
     */
    override fun toString(): String {
        return "LastVersionResp(id=$id, apkName=$apkName, apkPath=$apkPath, " +
                "apkType=$apkType, apkVersion=$apkVersion, apkCode=$apkCode, " +
                "apkSize=$apkSize, isLastVersion=$isLastVersion, createDate=$createDate, " +
                "updateDate=$updateDate, delFlag=$delFlag)"
    }
}
