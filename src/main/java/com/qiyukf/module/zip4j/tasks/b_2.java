// Commit callback of a list submission: hands the submitted list back to its adapter (kind 3).
package com.qiyukf.module.zip4j.tasks;

import com.melrino.koc.base.BaseDataBindingAdapter;

import java.util.List;

public final class b_2 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public b_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) BaseDataBindingAdapter.dispatchSubmitList((BaseDataBindingAdapter) target, (List) argument);
    }
}
