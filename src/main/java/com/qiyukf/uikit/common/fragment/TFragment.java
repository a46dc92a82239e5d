package com.qiyukf.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/** Base of the UI kit's fragments. */
public class TFragment extends Fragment {
}
