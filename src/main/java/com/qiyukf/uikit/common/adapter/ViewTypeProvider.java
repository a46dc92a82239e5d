/*
 * Maps item view types to ListItemHolder classes and reports the type count.
 */
package com.qiyukf.uikit.common.adapter;

public interface ViewTypeProvider {
    int getViewTypeCount();

    Class<? extends ListItemHolder> getItemClass(int itemType);

    boolean isSingleType();
}
