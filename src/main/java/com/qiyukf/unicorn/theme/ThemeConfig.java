/*
 * A process-wide singleton holding the theme from the server. Config holds the title-avatar switch
 * and Style the main colour, and both fields are public and null until assigned.
 */
package com.qiyukf.unicorn.theme;

/** The theme the customer-service server configures: title avatar and main colour. */
public class ThemeConfig {
    private static final ThemeConfig INSTANCE = new ThemeConfig();
    public Config config;
    public Style style;

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    public boolean hasConfig() {
        return config != null;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Needs both a style and a colour. Since getStyle can return null, callers such as
     * SessionUiConfig.getThemeColor should check this first.
     */
    public boolean isCustomized() {
        return style != null && style.mainColor != null;
    }

    public Style getStyle() {
        return style;
    }

    public static class Config {
        public int showTitleAvatar;

        public int getShowTitleAvatar() {
            return showTitleAvatar;
        }
    }

    public static class Style {
        public String mainColor;

        public String getMainColor() {
            return mainColor;
        }
    }
}
