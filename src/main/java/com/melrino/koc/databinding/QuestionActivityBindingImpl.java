/*
 * Concrete question screen binding that registers BR.questionVM as its only variable and overrides
 * nothing.
 */
package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class QuestionActivityBindingImpl extends QuestionActivityBinding {
    public QuestionActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.questionVM);
    }
}
