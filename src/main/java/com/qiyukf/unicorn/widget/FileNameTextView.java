/*
 * Draws a file name in at most maxLines lines and shortens it with an ellipsis when it would need
 * more. XML attributes supply the text, the line limit (default 1), the color (default gray) and
 * the size (default 14sp), which all feed one shared TextPaint. onMeasure sizes the view from a
 * trial layout of the full text, then calculateStaticLayout builds the layout that onDraw paints,
 * at the final width. If the name has a dot followed by at least one character, the ellipsis goes
 * before the extension; otherwise it goes at the end.
 */
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.qiyukf.unicorn.R;

/**
 * 不超过指定行数的文字，如果未超过显示一般TextView效果
 * 如果超过指定行数，文件名带扩展名时在扩展名前加 ... ，否则直接在最后加 ...
 */
public class FileNameTextView extends View {
    private static final char SEPARATOR = '.';

    /**
     * Longest extension kept after the ellipsis; a longer extension keeps only its last six
     * characters.
     */
    private static final int EXT_LIMIT = 6;

    private static final String ELLIPSIS = "...";

    private String text;

    private int maxLines;

    private TextPaint paint;

    private StaticLayout staticLayout;

    public FileNameTextView(Context context) {
        this(context, null);
    }

    public FileNameTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileNameTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Picks the layout onDraw draws at this width: the full text if it fits in maxLines, otherwise
     * a shortened one. For example, "report.pdf" takes the middle form, while "report." or
     * "report" take the end form.
     */
    private void calculateStaticLayout(int width) {
        // 先看看显示全部内容需要多少行
        StaticLayout staticLayout = getStaticLayout(text, width);
        if (staticLayout.getLineCount() <= maxLines) {
            this.staticLayout = staticLayout;
        } else {
            // 显示全部内容需要的行数超过指定最大行数
            int lastPositionOfPeriod = text.lastIndexOf(SEPARATOR);
            if (lastPositionOfPeriod >= 0 && lastPositionOfPeriod < text.length() - 1) {
                // 可以添加首尾省略号
                this.staticLayout = getMiddleEllipsisLayout(width, text);
            } else {
                // 不能添加首尾省略号，采用默认
                this.staticLayout = getEndEllipsisLayout(width, text);
            }
        }
    }


    /**
     * Grows the stem one character at a time and lays out stem + "..." + extension on each pass.
     * As soon as a candidate exceeds maxLines, it returns the previous, shorter candidate. The dot
     * itself is dropped, so "quarterly_report.pdf" can become "quarterly_re...pdf". It returns
     * null if every candidate fits, and onDraw then draws nothing.
     */
    private StaticLayout getMiddleEllipsisLayout(int width, String text) {
        int lastPositionOfPeriod = text.lastIndexOf(SEPARATOR);
        String extension = text.substring(lastPositionOfPeriod + 1);
        if (extension.length() > EXT_LIMIT) {
            // For "data.abcdefgh" (length 13), the extension "abcdefgh" becomes "cdefgh" and the
            // cut point moves to 13 − 6 = 7. The stem is then "data.ab", so the result still ends
            // in the six kept characters.
            extension = extension.substring(extension.length() - EXT_LIMIT);
            lastPositionOfPeriod = text.length() - EXT_LIMIT;
        }
        String textWithoutExtension = text.substring(0, lastPositionOfPeriod);
        for (int i = 0; i < textWithoutExtension.length(); i++) {
            String currentContent = textWithoutExtension.substring(0, i + 1) + ELLIPSIS + extension;
            StaticLayout currentLayout = getStaticLayout(currentContent, width);
            if (currentLayout.getLineCount() > maxLines) {
                return getStaticLayout(textWithoutExtension.substring(0, i) + ELLIPSIS + extension, width);
            }
        }
        return null;
    }

    /**
     * Runs the same character-by-character search as the middle form, with the ellipsis at the
     * end. If even one character plus "..." is too long, i = 0 yields a layout of the ellipsis
     * alone.
     */
    private StaticLayout getEndEllipsisLayout(int width, String text) {
        for (int i = 0; i < text.length(); i++) {
            String currentContent = text.substring(0, i + 1) + ELLIPSIS;
            StaticLayout currentLayout = getStaticLayout(currentContent, width);
            if (currentLayout.getLineCount() > maxLines) {
                return getStaticLayout(text.substring(0, i) + ELLIPSIS, width);
            }
        }
        return null;
    }

    /**
     * Wraps at the given width with normal alignment, no extra line spacing and no font padding.
     */
    private StaticLayout getStaticLayout(String text, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        // Reads the custom attributes; the TypedArray is recycled once the values are copied out.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FileNameTextView, defStyleAttr, 0);
        text = ta.getString(R.styleable.FileNameTextView_ysf_fntText);
        maxLines = ta.getInt(R.styleable.FileNameTextView_ysf_fntMaxLines, 1);
        int textColor = ta.getColor(R.styleable.FileNameTextView_ysf_fntTextColor, Color.GRAY);
        float textSize = ta.getDimension(R.styleable.FileNameTextView_ysf_fntTextSize, sp2px(14));
        ta.recycle();
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // staticLayout stays null until the first measure, and it can also be null after a
        // shortening search that found no overflow.
        if (!TextUtils.isEmpty(text) && staticLayout != null) {
            staticLayout.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        int height;

        // Turns a null text into an empty string so the layout and measureText calls below always
        // get a string.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        // This trial layout exists only for sizing and uses the parent's offered width; the drawn
        // layout is built later from the final width.
        StaticLayout staticLayout = getStaticLayout(text, widthSpecSize);

        // 测量宽度
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            // match_parent, 设置为父控件给定的大小
            width = widthSpecSize;
        } else {
            // Without an exact size, one-line text takes its own pixel width rounded up, and
            // wrapping text takes the whole offered width.
            width = textIsSingleLine(staticLayout) ? (int) Math.ceil(paint.measureText(text)) : widthSpecSize;
        }

        // 测量高度
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            // match_parent, 设置为父控件给定的大小
            height = heightSpecSize;
        } else {
            // wrap_content, 设置为一行或最大行的高度
            int linesCount = staticLayout.getLineCount();
            // Counts at least one line, even for empty text, and at most maxLines. For example,
            // ascent −14, descent 4 and a three-line text with maxLines 2 give 18 × 2 = 36 pixels.
            if (linesCount <= 0) {
                linesCount = 1;
            } else if (linesCount > maxLines) {
                linesCount = maxLines;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            height = (int) Math.ceil((fm.descent - fm.ascent) * linesCount);
        }
        setMeasuredDimension(width, height);

        // Runs after the final width is known, so the shortened layout wraps at the same width the
        // view actually gets.
        calculateStaticLayout(width);
    }

    private boolean textIsSingleLine(StaticLayout staticLayout) {
        return staticLayout.getLineCount() <= 1;
    }

    /**
     * Only stores the text; the displayed layout is rebuilt during the onMeasure that
     * requestLayout triggers.
     */
    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; for example, 14sp at scaledDensity
     * 2.75 is 38.5 + 0.5, which gives 39.
     */
    public int sp2px(float spValue) {
        float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
