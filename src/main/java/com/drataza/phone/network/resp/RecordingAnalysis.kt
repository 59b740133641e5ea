package com.drataza.phone.network.resp

/**
 * 录音情感分析结果
 */
data class RecordingAnalysis(
    /** 客户情绪概览 */
    val overallSummary: String = "",
    /** 满意度等级 code */
    val satisfactionLevel: String = "",
    /** 满意度等级中文标签 */
    val satisfactionLevelLabel: String = "",
    /** 满意度评分，可为空 */
    val satisfactionScore: Double? = null,
    /** 客户是否满意 */
    val isSatisfied: Boolean = false,
    /** 分析样本量 */
    val sampleCount: Int = 0,
    /** 正面评价句子列表 */
    val positiveComments: List<String> = emptyList(),
    /** 中性评价句子列表 */
    val neutralComments: List<String> = emptyList(),
    /** 负面评价句子列表 */
    val negativeComments: List<String> = emptyList(),
    /** 业务员应采取的行动建议 */
    val actionItems: List<String> = emptyList(),
    /** 话题聚类 */
    val topicBreakdown: List<RecordingTopic> = emptyList(),
    /** 已识别的逐句文字记录 */
    val transcripts: List<String> = emptyList()
)
