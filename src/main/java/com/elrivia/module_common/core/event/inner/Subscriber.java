/*
 * Attaches each collected method to an event stream, filtered by the method's parameter type.
 * Main-thread methods are switched to the Android main thread, and every subscription joins the
 * shared CompositeDisposable.
 */
package com.elrivia.module_common.core.event.inner;

import com.elrivia.module_common.core.event.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The @Subscribe methods of one registered object. Each method gets the events that are instances
 * of its parameter type; disposing the container ends them all.
 */
public class Subscriber {

    private final Object target;
    private final List<Method> methods;
    private final CompositeDisposable disposable;

    Subscriber(Object target, List<Method> methods, CompositeDisposable disposable) {
        this.target = target;
        this.methods = methods;
        this.disposable = disposable;
    }

    /**
     * Called once per source: by SubscriberFactory with the live bus, and by deliverStickyEvents
     * with a finite replay.
     */
    void subscribe(Observable<Object> events) {
        for (Method method : methods) {
            Observable<?> typed = events.ofType(method.getParameterTypes()[0]);
            if (method.getAnnotation(Subscribe.class).threadMode() == ThreadMode.MAIN_THREAD) {
                typed = typed.observeOn(AndroidSchedulers.mainThread());
            }
            disposable.add(typed.subscribe(event -> method.invoke(target, event)));
        }
    }

    public void deliverStickyEvents(Map<Object, Object> stickyEvents) {
        // The values are copied first, so concurrent changes to the map do not affect this replay.
        // The copy passes through the same type and thread filtering, and an empty map delivers
        // nothing.
        subscribe(Observable.fromIterable(new ArrayList<>(stickyEvents.values())));
    }

    public Disposable getDisposable() {
        return disposable;
    }
}
