package com.melrino.koc.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.melrino.koc.BR;

public class QuestionDetailsActivityBindingImpl extends QuestionDetailsActivityBinding {
    public QuestionDetailsActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, BR.questionDetailsVM, BR.questionClick);
    }
}
