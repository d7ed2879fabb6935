package com.elrivia.module_common.core.event.inner;

/**
 * Thread a subscriber method is called on.
 */
public enum ThreadMode {
    /** The Android main thread. */
    MAIN_THREAD
}
