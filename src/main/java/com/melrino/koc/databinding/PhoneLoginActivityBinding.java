/*
 * Abstract base for the phone login screen binding. The constructor forwards the variable ids to
 * BaseBinding, then fills one public final field per view from v(...) with the matching R.id.
 * Subclasses and the activity can then reach the two EditTexts, the CheckBox, the TextViews and
 * the plain views directly.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class PhoneLoginActivityBinding extends BaseBinding {
    public final View ivBack;
    public final EditText etPhone;
    public final EditText etVerifyCode;
    public final TextView tvGetVerify;
    public final View btnLogin;
    public final View layoutAgreement;
    public final CheckBox cbAgreement;
    public final TextView tvAgreement;
    public final View tvLoginToPhone;

    protected PhoneLoginActivityBinding(DataBindingComponent component, View root, int... varIds) {
        // The varIds array is passed on unchanged, and the field assignments below run only after
        // the base constructor has finished.
        super(component, root, varIds);
        ivBack = v(R.id.ivBack);
        etPhone = v(R.id.etPhone);
        etVerifyCode = v(R.id.etVerifyCode);
        tvGetVerify = v(R.id.tvGetVerify);
        btnLogin = v(R.id.btnLogin);
        layoutAgreement = v(R.id.layoutAgreement);
        cbAgreement = v(R.id.cbAgreement);
        tvAgreement = v(R.id.tvAgreement);
        tvLoginToPhone = v(R.id.tvLoginToPhone);
    }
}
