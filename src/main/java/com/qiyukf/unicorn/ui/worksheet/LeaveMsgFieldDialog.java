/*
 * A full-screen dialog, anchored to the bottom, that lets the user pick a value for one custom
 * field. The options come from the field's JSON option list. The constructor builds the option
 * list with a placeholder row at index 0, seeds the selected set from the field's
 * semicolon-separated value, and wires up the list, the confirm control and the close control.
 * Single-choice fields submit as soon as a row is tapped. Multi-choice fields toggle rows in the
 * selected set and submit the joined text from the confirm button. Each submission reports the
 * field id and text to the registered OnSubmitListener and then dismisses the dialog.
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
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels;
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

public class LeaveMsgFieldDialog extends Dialog {
    private Context context;
    private View contentView;
    private ListView optionList;
    private TextView titleView;
    private Button confirmButton;
    private ImageView closeButton;
    private final Logger logger = LoggerFactory.getLogger(LeaveMsgFieldDialog.class);
    private WorkSheetModels.CustomFieldInfo field;
    /**
     * Row texts in display order, with the placeholder at index 0 for types 1 and 2; a tapped
     * row's position indexes straight into this list.
     */
    private List<String> options;
    private OnSubmitListener listener;
    /**
     * Texts chosen so far; the same set object is handed to the adapter, and it holds the unselect
     * label when nothing else is picked.
     */
    private Set<String> selected;
    private SelectableListAdapter adapter;

    public LeaveMsgFieldDialog(Context context, WorkSheetModels.CustomFieldInfo fieldInfo) {
        super(context, R.style.ysf_popup_dialog_style);
        this.field = fieldInfo;
        this.context = context;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_work_sheet_custom_field, null);
        setContentView(contentView);
        optionList = (ListView) contentView.findViewById(R.id.ysf_lv_work_sheet_field_select);
        titleView = (TextView) contentView.findViewById(R.id.ysf_tv_work_sheet_field_title);
        confirmButton = (Button) contentView.findViewById(R.id.ysf_btn_work_sheet_field_ok);
        closeButton = (ImageView) contentView.findViewById(R.id.ysf_tv_work_sheet_field_close);

        // A parse failure gives a shorter or empty list instead of an exception, so the dialog may
        // show only the placeholder row.
        options = parseOptions(field.getOptions());

        // Type 1 is single choice, type 2 is multiple choice
        if (field.getType() == 1) {
            options.add(0, context.getString(R.string.ysf_please_choose_str));
        } else if (field.getType() == 2) {
            options.add(0, context.getString(R.string.ysf_unselect_str));
        }

        // A stored value of "A;C" becomes {A, C}. An empty value leaves only the unselect label,
        // so the set is never empty when the dialog opens.
        selected = new HashSet<>();
        if (!TextUtils.isEmpty(field.getValue())) {
            Collections.addAll(selected, field.getValue().split(";"));
        }
        if (selected.size() == 0) {
            selected.add(context.getString(R.string.ysf_unselect_str));
        }
        // The adapter gets the raw stored value, or an empty string when there is none.
        String defKey = "";
        if (TextUtils.isEmpty(field.getValue())) {
            defKey = "";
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
                // Multi-choice taps toggle membership: the unselect row resets the set to just
                // that label, and any other row first removes the label. Starting from {unselect},
                // tapping A gives {A}; tapping A again gives {}, which disables confirm until
                // something is picked.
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
                // Single choice submits at once; row 0 holds the please-choose placeholder, so it
                // reports an empty value rather than that text.
                if (position == 0) {
                    submitSelection("");
                } else {
                    submitSelection(key);
                }
            }
        });

        // Only multi-choice gets a confirm button. It submits only when the joined text differs
        // from the stored value; otherwise it closes without calling the listener.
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
     * Options are joined in list order, not the order they were picked. With options [unselect, A,
     * B, C] and selected {C, A}, the result is "A;C". Selected values missing from options are
     * dropped, and so is the unselect label.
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
     * Expects a JSON array of objects that each have a "text" key. Any exception, such as a
     * malformed string or a missing key, stops the loop, logs the raw input and returns the items
     * read up to that point.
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
     * The listener is used without a null check, so setListener must be called before the user can
     * pick anything. The id is converted with String.valueOf, and the dialog is dismissed after
     * the callback returns.
     */
    private void submitSelection(String selected) {
        listener.onSubmit(String.valueOf(field.getId()), selected);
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
        // Back is held only for multi-choice fields whose joined selection is non-empty and
        // differs from the stored value. An unchanged pick, or a reset to unselect, falls through
        // to the default back handling.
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
                // Button 0 discards the change and cancels the dialog; any other button leaves the
                // dialog open with the current selection.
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
        // Makes the window match the screen in both directions and sets its gravity to the bottom
        // once the dialog is created.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Option row that shows the text and a check icon whose visibility follows the adapter's
     * isSelected for this position. It casts its item to String and its adapter to
     * SelectableListAdapter, so it only works inside that adapter.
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
