/*
 * SubscriberFactory reads this annotation at runtime and collects the methods that carry it.
 * threadMode picks the thread a method is invoked on and defaults to the Android main thread.
 */
package com.elrivia.module_common.core.event;

import com.elrivia.module_common.core.event.inner.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method with one parameter as a bus subscriber: it receives every posted event that is an
 * instance of the parameter type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}
