/*
 * A serialized PublishSubject hands concurrent posts over one at a time, and only to current
 * subscribers. That is why the latest sticky events are kept aside in a concurrent map.
 */
package com.elrivia.module_common.core.event.inner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * State of the bus: the latest sticky event of each type and the subject every event goes
 * through. The subject is shared, so the subscribers made by SubscriberFactory listen to it.
 */
public class BusStore {

    protected static final Subject<Object> subject = PublishSubject.create().toSerialized();

    protected final Map<Object, Object> stickyEvents = new ConcurrentHashMap<>();
}
