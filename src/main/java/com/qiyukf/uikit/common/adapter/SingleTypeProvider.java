/*
 * A ViewTypeProvider for lists with one row kind: it reports one view type and returns the holder
 * class given at construction for every type index.
 */
package com.qiyukf.uikit.common.adapter;

public final class SingleTypeProvider implements ViewTypeProvider {
    private Class<? extends ListItemHolder> itemClass;

    public SingleTypeProvider(Class<? extends ListItemHolder> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final Class<? extends ListItemHolder> getItemClass(int itemType) {
        return itemClass;
    }

    @Override
    public final boolean isSingleType() {
        return true;
    }
}
