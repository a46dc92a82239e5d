package com.qiyukf.uikit.session.emoji;

/** Receives the emoji picked in the emoticon picker. */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String emoji);
}
