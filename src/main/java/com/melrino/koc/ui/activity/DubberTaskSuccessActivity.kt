package com.melrino.koc.ui.activity

import android.content.ClipData
import android.content.ClipboardManager

/**
 * 复制指定内容
 * @param content 需要复制的内容
 * @param typeLabel label类型内容
 */
fun ClipboardManager.copyContent(content: String, typeLabel: String = "OcrText") {
    // A failed copy is only logged; the caller gets no signal of it.
    try {
        setPrimaryClip(ClipData.newPlainText(typeLabel, content))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
