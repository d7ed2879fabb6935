/*
 * Walks the target's class hierarchy from the concrete class upward and stops at the first java,
 * android or androidx class. Along the way it keeps annotated methods that take exactly one
 * parameter. The resulting Subscriber is attached to the live bus before it is returned.
 */
package com.elrivia.module_common.core.event.inner;

import com.elrivia.module_common.core.event.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds the Subscriber of an object from its @Subscribe methods (its own and those of its app
 * superclasses) and subscribes it to the bus. An object without such methods gets an empty one.
 */
public final class SubscriberFactory {

    private SubscriberFactory() {
    }

    public static Subscriber create(Object target, CompositeDisposable disposable) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> clazz = target.getClass(); clazz != null && !isFrameworkClass(clazz); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    // Needed so private subscriber methods can be invoked by reflection.
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        Subscriber subscriber = new Subscriber(target, methods, disposable);
        subscriber.subscribe(BusStore.subject);
        return subscriber;
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        // A prefix check on the class name, which keeps framework bases such as Activity out of
        // the scan.
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
