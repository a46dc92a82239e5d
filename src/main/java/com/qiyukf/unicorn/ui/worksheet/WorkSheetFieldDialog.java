/*
 * A full-screen dialog, anchored to the bottom, for choosing a work sheet field's value from the
 * options listed in its JSON option string. During construction a placeholder row is put at index
 * 0. The selected set is filled from the field's semicolon-separated value, and the list, confirm
 * button and close button get their listeners. A single-choice tap submits immediately.
 * Multi-choice taps toggle entries in the selected set, and the confirm button submits their
 * joined text. Submitting passes the field id and text to the OnSubmitListener and then dismisses
 * the dialog.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qiyukf.nimlib.util.JsonHelper;
import com.qiyukf.uikit.common.adapter.SingleTypeProvider;
import com.qiyukf.uikit.common.adapter.ListItemHolder;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.common.field.WorkSheetFieldModels;
import com.qiyukf.unicorn.ui.adapter.SelectableListAdapter;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkSheetFieldDialog extends Dialog {
    private Context context;
    private View contentView;
    private ListView optionList;
    private TextView titleView;
    private Button confirmButton;
    private ImageView closeButton;
    private final Logger logger = LoggerFactory.getLogger(WorkSheetFieldDialog.class);
    private WorkSheetFieldModels.FieldItem field;
    /**
     * Rows as shown, with the placeholder first for types 1 and 2; tap positions index this list
     * directly.
     */
    private List<String> options;
    private OnSubmitListener listener;
    /**
     * Current picks, shared as the same object with the adapter; it contains the unselect label
     * whenever nothing else is chosen.
     */
    private Set<String> selected;
    private SelectableListAdapter adapter;

    public WorkSheetFieldDialog(Context context, WorkSheetFieldModels.FieldItem fieldInfo) {
        super(context, R.style.ysf_popup_dialog_style);
        this.field = fieldInfo;
        this.context = context;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_work_sheet_custom_field, null);
        setContentView(contentView);
        optionList = (ListView) contentView.findViewById(R.id.ysf_lv_work_sheet_field_select);
        titleView = (TextView) contentView.findViewById(R.id.ysf_tv_work_sheet_field_title);
        confirmButton = (Button) contentView.findViewById(R.id.ysf_btn_work_sheet_field_ok);
        closeButton = (ImageView) contentView.findViewById(R.id.ysf_tv_work_sheet_field_close);

        // Malformed option data yields a partial or empty list rather than an error, so the dialog
        // may list only the placeholder.
        options = parseOptions(field.getOptions());

        // Type 1 is single choice, type 2 is multiple choice
        if (field.getType() == 1) {
            options.add(0, context.getString(R.string.ysf_please_choose_str));
        } else if (field.getType() == 2) {
            options.add(0, context.getString(R.string.ysf_unselect_str));
        }

        // A stored "P;Q" gives {P, Q}. With no stored value the set holds only the unselect label,
        // so it starts non-empty.
        selected = new HashSet<>();
        if (!TextUtils.isEmpty(field.getValue())) {
            Collections.addAll(selected, field.getValue().split(";"));
        }
        if (selected.size() == 0) {
            selected.add(context.getString(R.string.ysf_unselect_str));
        }
        // Unlike the selected set, the adapter's key falls back to the field's default value when
        // nothing is stored.
        String defKey = "";
        if (TextUtils.isEmpty(field.getValue())) {
            defKey = field.getDefaultValue();
        } else {
            defKey = field.getValue();
        }
        adapter = new SelectableListAdapter(context, options, new SingleTypeProvider(MenuItemHolder.class), field.getType(), defKey, selected) {
            @Override
            public final boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };
        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For multi-choice, the unselect row wipes the set back to that label alone, and
                // any other row drops the label and then toggles itself. For example, {unselect}
                // becomes {P} after tapping P, and {} after tapping P again, which disables
                // confirm.
                String key = options.get(position);
                if (field.getType() == 2) {
                    if (context.getString(R.string.ysf_unselect_str).equals(key)) {
                        selected.clear();
                        selected.add(context.getString(R.string.ysf_unselect_str));
                    } else {
                        selected.remove(context.getString(R.string.ysf_unselect_str));
                        if (selected.contains(key)) {
                            selected.remove(key);
                        } else {
                            selected.add(key);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (selected.size() == 0) {
                        confirmButton.setEnabled(false);
                    } else {
                        confirmButton.setEnabled(true);
                    }
                    return;
                }
                // Single choice submits immediately; row 0 is the please-choose placeholder, so
                // tapping it reports an empty string.
                if (position == 0) {
                    submitSelection("");
                } else {
                    submitSelection(key);
                }
            }
        });

        // The confirm button exists only for multi-choice. It submits when the joined text differs
        // from the stored value; otherwise it closes the dialog and the listener is not told.
        if (field.getType() == 2) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    String selectedText = buildSelectedText();
                    if (!selectedText.equals(field.getValue())) {
                        submitSelection(selectedText);
                    } else {
                        cancel();
                    }
                }
            });
        } else {
            confirmButton.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                cancel();
            }
        });
        if (!TextUtils.isEmpty(field.getName())) {
            titleView.setText(field.getName());
        }
    }

    /**
     * The result follows option order rather than pick order. With options [unselect, P, Q] and
     * selected {Q, P}, it returns "P;Q". The unselect label is left out.
     */
    private String buildSelectedText() {
        StringBuilder builder = new StringBuilder();
        for (String option : options) {
            if (selected.contains(option) && !option.equals(context.getString(R.string.ysf_unselect_str))) {
                builder.append(option).append(";");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Reads a JSON array whose elements are objects carrying a "text" key. The first exception,
     * from bad JSON or a missing key, ends parsing, logs the input and keeps whatever was read
     * before it.
     */
    private List<String> parseOptions(final String menuItems) {
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = JsonHelper.parseArray(menuItems);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getJSONObject(i).getString("text"));
            }
        } catch (Exception e) {
            logger.error("parse menu items error: " + menuItems);
        }

        return items;
    }

    /**
     * The listener is called without a null check, so it must be set before any selection can
     * happen. The field id is passed as is, and dismiss follows the callback.
     */
    private void submitSelection(String selected) {
        listener.onSubmit(field.getId(), selected);
        dismiss();
    }

    public final void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String id, String selected);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted only for a multi-choice field whose non-empty joined selection
        // differs from the stored value. Other cases take the normal back path.
        boolean intercept = false;
        if (field.getType() == 2) {
            StringBuilder builder = new StringBuilder();
            for (String option : options) {
                if (selected.contains(option)) {
                    builder.append(option).append(";");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            String selectedText = buildSelectedText();
            // Ask for confirmation before discarding a changed selection
            if (!TextUtils.isEmpty(selectedText) && !selectedText.equals(field.getValue())) {
                intercept = true;
                // Choosing button 0 throws away the change and cancels the dialog; any other
                // button keeps it open.
                UnicornDialog.showDoubleBtnDialog(context, null, context.getString(R.string.ysf_leave_msg_custom_field_abort_commit_confirm), true, new UnicornDialog.OnClickListener() {
                    @Override
                    public final void onClick(int button) {
                        if (button == 0) {
                            cancel();
                        }
                    }
                });
            }
        }
        if (!intercept) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to match the screen in width and height and aligns it to the bottom.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Option row that shows the text and a check mark that is visible when the adapter's
     * isSelected is true for this row. It requires String items and a SelectableListAdapter, since
     * it casts both.
     */
    public static class MenuItemHolder extends ListItemHolder {

        private TextView nameView;
        private ImageView checkView;

        @Override
        public int getResId() {
            return R.layout.ysf_view_holder_leave_msg_field_menu;
        }

        @Override
        public void inflate() {
            nameView = (TextView) findView(R.id.tv_leave_msg_field_item_name);
            checkView = (ImageView) findView(R.id.ysf_lv_leave_msg_field_select);
        }

        @Override
        public void refresh(Object o) {
            String item = (String) o;
            nameView.setText(item);
            if (((SelectableListAdapter) getAdapter()).isSelected(position)) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.GONE);
            }
        }
    }
}
