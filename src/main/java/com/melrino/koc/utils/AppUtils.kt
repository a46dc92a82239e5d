// Small app helpers: analytics events, clipboard and keyword highlighting.
package com.melrino.koc.utils

import analytics.sdk.Analytics
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.melrino.koc.ui.activity.copyContent as copyToClipboard

/**
 * The event is sent with a source entry set to the caller's simple class name, or an empty string
 * when the caller is null.
 */
fun sendTalkingDataEvent(source: Any?, eventId: String) {
    Analytics.onEvent(eventId, mapOf("source" to (source?.javaClass?.simpleName ?: "")))
}

/**
 * Passes the content and label to copyContent from the activity package.
 */
fun copyContent(cm: ClipboardManager, content: String, label: String) = cm.copyToClipboard(content, label)

fun clearClipboard(cm: ClipboardManager) {
    // Replaces the primary clip with empty plain text.
    cm.setPrimaryClip(ClipData.newPlainText("", ""))
}

object StringUtils {
    @JvmStatic
    fun matcherSearchTitle(color: String, text: String, keyword: String): CharSequence {
        // The span copies the text; matches are colored in this copy.
        val span = SpannableString(text)
        // An empty keyword returns here; otherwise the search would not advance, because indexOf
        // with an empty keyword matches at the same position each time.
        if (keyword.isEmpty()) return span
        var start = text.indexOf(keyword)
        while (start >= 0) {
            // parseColor throws IllegalArgumentException if the color string cannot be parsed.
            span.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching again after the end of each match keeps the matches from overlapping; for
            // example, text "aaa" with keyword "aa" colors only positions 0 to 2.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return span
    }
}
