package com.melrino.koc.reform;

import androidx.databinding.ObservableField;

/** Bindable value of a view model: notifies on every set, even of the same instance. */
public class State<T> extends ObservableField<T> {
    public State() {
    }

    public State(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        boolean same = value == get();
        super.set(value);
        if (same) {
            notifyChange();
        }
    }

    public T getNotN() {
        return get();
    }
}
