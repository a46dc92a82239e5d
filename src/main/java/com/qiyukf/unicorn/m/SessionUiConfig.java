package com.qiyukf.unicorn.m;

/** Theme switches of the session screens; the colour comes from the configured theme. */
public class SessionUiConfig {
    private static final SessionUiConfig INSTANCE = new SessionUiConfig();
    public boolean actionsEditable;

    public static SessionUiConfig getInstance() {
        return INSTANCE;
    }

    public boolean isActionsEditable() {
        return actionsEditable;
    }

    public boolean isThemeColorSet() {
        return com.qiyukf.unicorn.theme.ThemeConfig.getInstance().isCustomized();
    }

    public String getThemeColor() {
        return com.qiyukf.unicorn.theme.ThemeConfig.getInstance().getStyle().getMainColor();
    }
}
