// Commit callback of BaseDataBindingAdapter.submitList: hands the submitted list back to the adapter.
package com.qiyukf.module.zip4j.tasks;

import com.melrino.koc.base.BaseDataBindingAdapter;

import java.util.List;

public final class b_2 implements Runnable {
    private final Object target;
    private final Object argument;

    public b_2(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        BaseDataBindingAdapter.dispatchSubmitList((BaseDataBindingAdapter) target, (List) argument);
    }
}
