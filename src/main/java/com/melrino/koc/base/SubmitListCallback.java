// Commit callback of a list submission: hands the submitted list back to its adapter (kind 3).
package com.melrino.koc.base;

import java.util.List;

public final class SubmitListCallback implements Runnable {
    private final Object target;
    private final Object argument;
    private final int kind;

    public SubmitListCallback(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) BaseDataBindingAdapter.dispatchSubmitList((BaseDataBindingAdapter) target, (List) argument);
    }
}
