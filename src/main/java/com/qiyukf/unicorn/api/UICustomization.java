/*
 * Plain public fields with no defaults beyond Java's zero and false; callers set what they need,
 * and unset fields read as zero or false.
 */
package com.qiyukf.unicorn.api;

/** Look of the customer-service screens. */
public class UICustomization {
    public int titleBarStyle;
    public int screenOrientation;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public int statusBarColor;
    public int titleBackBtnIconResId;
    public boolean titleCenter;
    public int avatarShape;
    public boolean hideLeftName;
    public boolean isShowTitleAvatar;
}
