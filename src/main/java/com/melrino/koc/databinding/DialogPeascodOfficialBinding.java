/*
 * Base class for the Peascod official dialog binding. It keeps the QR code ImageView and the
 * open-link and close buttons as final public fields set once in the constructor, and has no bind
 * or click logic at this level.
 */
package com.melrino.koc.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.R;

public abstract class DialogPeascodOfficialBinding extends BaseBinding {
    public final ImageView ivQrCode;
    public final View btnOpenLink;
    public final View btnClose;

    protected DialogPeascodOfficialBinding(DataBindingComponent component, View root, int... varIds) {
        super(component, root, varIds);
        ivQrCode = v(R.id.ivQrCode);
        btnOpenLink = v(R.id.btnOpenLink);
        btnClose = v(R.id.btnClose);
    }
}
