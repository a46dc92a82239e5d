package com.qiyukf.unicorn.ui.queryproduct;

/** The product and order query dialog's contract with its list. */
public class QueryProductDialog {
    public interface ProductSelectListener {
        void onProductSelected();
    }
}
