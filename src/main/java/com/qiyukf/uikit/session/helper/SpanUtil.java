/*
 * Builds a styled copy of a piece of text in which every web link that LinkMatcher finds becomes a
 * CustomURLSpan drawn in a given color. The public replaceWebLinks overloads wrap the content in a
 * new SpannableStringBuilder and hand it to addWebLinks, which scans the builder's plain text and
 * attaches one span per match; the shorter overload passes color 0.
 */
package com.qiyukf.uikit.session.helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.qiyukf.unicorn.util.link.LinkMatcher;

import java.util.List;

public class SpanUtil {

    /**
     * Link color used by the two-argument replaceWebLinks when the caller supplies none.
     */
    private static final int DEFAULT_COLOR = 0;

    /**
     * 增加网络链接
     *
     * @param builder
     */
    private static void addWebLinks(final Context context, SpannableStringBuilder builder, int webLinkColor) {
        // Matching runs on the builder's own plain text, so each match's start and end index
        // straight into the builder.
        List<LinkMatcher.LinkInfo> webUrls = LinkMatcher.findLinks(builder.toString());

        if (webUrls.size() == 0) {
            return;
        }

        for (LinkMatcher.LinkInfo webUrl : webUrls) {
            CustomURLSpan webSpan = new CustomURLSpan(context, webUrl.url, webLinkColor);
            // Exclusive-exclusive flags keep text later inserted at either edge of a link from
            // being pulled into that link's span.
            builder.setSpan(webSpan, webUrl.start, webUrl.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 替换链接内容
     *
     * @param content 内容
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder replaceWebLinks(Context context, CharSequence content) {
        return replaceWebLinks(context, content, DEFAULT_COLOR);
    }

    /**
     * 替换链接内容
     *
     * @param content 内容
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder replaceWebLinks(Context context, CharSequence content, int webLinkColor) {
        // Spans go on this new builder rather than on the caller's content, which is only the
        // source text.
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        addWebLinks(context, sb, webLinkColor);
        return sb;
    }
}
