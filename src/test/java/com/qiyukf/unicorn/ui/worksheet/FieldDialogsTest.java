/*
 * Tests the single-choice WorkSheetFieldDialog and the multi-choice LeaveMsgFieldDialog over the
 * same three options A, B and C. Each dialog reports the field id and the chosen text to a
 * listener that appends to submitted. List position 0 is a leading row, and options A to C sit at
 * positions 1 to 3. Single choice submits on tap; multi choice toggles entries and submits through
 * the OK button. Multi choice also asks for confirmation before discarding a changed selection on
 * back.
 */
package com.qiyukf.unicorn.ui.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.common.field.WorkSheetFieldModels;
import com.qiyukf.unicorn.protocol.attach.worksheet.WorkSheetModels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FieldDialogsTest {
    /**
     * The options value is a single-quoted string holding a JSON array, not an array itself, so
     * the models receive the choices as text.
     */
    private static final String OPTIONS = "'[{\"text\":\"A\"},{\"text\":\"B\"},{\"text\":\"C\"}]'";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> submitted = new ArrayList<>();

    /**
     * value, when given, preselects that option; null leaves nothing selected.
     */
    private LeaveMsgFieldDialog multiChoice(String value) {
        LeaveMsgFieldDialog dialog = new LeaveMsgFieldDialog(activity, new Gson().fromJson(
                "{id:5,name:'标签',type:2,options:" + OPTIONS + (value == null ? "" : ",value:'" + value + "'") + "}",
                WorkSheetModels.CustomFieldInfo.class));
        dialog.setListener((id, selected) -> submitted.add(id + "=" + selected));
        dialog.show();
        return dialog;
    }

    /**
     * Performs an item click at a list position. Position 0 is the leading row, so option A is at
     * 1 and option C is at 3.
     */
    private static void tap(Dialog dialog, int position) {
        shadowOf((ListView) dialog.findViewById(R.id.ysf_lv_work_sheet_field_select)).performItemClick(position);
    }

    @Test
    public void singleChoiceMarksTheDefaultAndSubmitsOnTap() {
        WorkSheetFieldDialog dialog = new WorkSheetFieldDialog(activity, new Gson().fromJson(
                "{id:'f1',name:'城市',type:1,defaultValue:'B',options:" + OPTIONS + "}", WorkSheetFieldModels.FieldItem.class));
        dialog.setListener((id, selected) -> submitted.add(id + "=" + selected));
        dialog.show();
        ListView list = dialog.findViewById(R.id.ysf_lv_work_sheet_field_select);

        // The default 'B' is at position 2, so only its check mark is visible.
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.ysf_lv_leave_msg_field_select).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.ysf_lv_leave_msg_field_select).getVisibility());
        // Single choice has no OK button: tapping position 3 submits C at once and closes the
        // dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.ysf_btn_work_sheet_field_ok).getVisibility());
        tap(dialog, 3);
        assertEquals("[f1=C]", submitted.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void multiChoiceJoinsInOptionOrderAndUnselectClears() {
        LeaveMsgFieldDialog picking = multiChoice(null);
        // Tapping C and then A still submits "A;C", because choices are joined with ';' in option
        // order, not in tap order.
        tap(picking, 3);
        tap(picking, 1);
        picking.findViewById(R.id.ysf_btn_work_sheet_field_ok).performClick();
        LeaveMsgFieldDialog clearing = multiChoice("A");
        // Tapping position 0 clears the preselected A, so OK submits an empty value, "5=".
        tap(clearing, 0);
        clearing.findViewById(R.id.ysf_btn_work_sheet_field_ok).performClick();

        assertEquals("[5=A;C, 5=]", submitted.toString());
    }

    @Test
    public void backAsksBeforeDroppingAChangedSelection() {
        LeaveMsgFieldDialog untouched = multiChoice(null);
        // With nothing changed, back closes the dialog at once.
        untouched.onBackPressed();
        assertFalse(untouched.isShowing());

        LeaveMsgFieldDialog changed = multiChoice("A");
        // Tapping B changes the selection, so back opens a confirm dialog while the field dialog
        // stays open. Confirming closes it without submitting anything.
        tap(changed, 2);
        changed.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(changed.isShowing());
        assertEquals("放弃本次修改？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(changed.isShowing());
        assertTrue(submitted.isEmpty());
    }
}
