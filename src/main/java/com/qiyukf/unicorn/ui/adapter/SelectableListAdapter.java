/*
 * A list adapter over option strings that reports which rows count as selected and builds its rows
 * through ListItemHolder objects made from a ViewTypeProvider. The selection rule depends on type:
 * 2 checks a shared set, and any other value compares against a single default key.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qiyukf.uikit.common.adapter.ListItemHolder;
import com.qiyukf.uikit.common.adapter.ViewTypeProvider;

import java.util.List;
import java.util.Set;

/** Option rows with a selection: type 2 marks every selected option, other types the option equal to defKey. */
public class SelectableListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;
    private final ViewTypeProvider provider;
    private final int type;
    private final String defKey;
    /**
     * Held by reference, so changes the owner makes to the set show on the next bind.
     */
    private final Set<String> selected;

    public SelectableListAdapter(Context context, List<String> items, ViewTypeProvider provider, int type, String defKey, Set<String> selected) {
        this.context = context;
        this.items = items;
        this.provider = provider;
        this.type = type;
        this.defKey = defKey;
        this.selected = selected;
    }

    public boolean isSelected(int position) {
        String item = items.get(position);
        // For items [A, B]: with type 2 and selected {A}, position 0 is selected; with type 1 and
        // defKey "B", position 1 is selected. A null defKey selects nothing.
        return type == 2 ? selected.contains(item) : item.equals(defKey);
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            try {
                // Every row uses view type 0. The holder class needs an accessible no-argument
                // constructor, and a failure shows up as IllegalStateException.
                holder = provider.getItemClass(0).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            convertView = holder.create(context, parent, this);
        } else {
            // Reuse relies on holder.create having stored the holder as the row view's tag.
            holder = (ListItemHolder) convertView.getTag();
        }
        holder.bind(position, getItem(position));
        return convertView;
    }
}
