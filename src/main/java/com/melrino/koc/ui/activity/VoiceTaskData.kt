/*
 * Carries one voice task's settings as plain values.
 */
package com.melrino.koc.ui.activity

/**
 * As a data class, equality and copy cover all nine fields.
 */
data class VoiceTaskData(
        val dubberId: Int,//ID
        val musicId: Int,
        val bgmVolume: Int,//背景音
        val text: String,//文字
        val rate: Int,//语速
        val pitch: Int,//音高
        val volume: Int,//音量
        val effect: Int,//效果
        val emotionId: Int//情感
)
