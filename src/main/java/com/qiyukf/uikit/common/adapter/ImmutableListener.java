/*
 * A callback interface with one no-argument method, onImmutable.
 */
package com.qiyukf.uikit.common.adapter;

public interface ImmutableListener {

    void onImmutable();
}
