package com.drataza.phone.network.resp

/**
 * 录音分析话题聚类条目
 */
data class RecordingTopic(
    /** 话题简短描述 */
    val topic: String = "",
    /** 原句摘录 */
    val comment: String = "",
    /** 本话题出现的次数 */
    val mentions: Int = 0,
    /** 情感 */
    val sentiment: String = "",
    /** 情感中文标签 */
    val sentimentLabel: String = ""
)
