package me.jessyan.autosize.internal;

/** Stand-in for AndroidAutoSize's per-screen adaptation (not served): the design size a screen asks for. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
