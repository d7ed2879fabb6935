package eventbus;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Default {@link eventbus.EventBusApi}.
 *
 */
public class DefaultEventBus extends com.elrivia.module_common.core.event.inner.BusStore implements eventbus.EventBusApi {

    private ConcurrentMap<Object, com.elrivia.module_common.core.event.inner.Subscriber> subscriptions = new ConcurrentHashMap<>();

    @Override
    public Object getSticky(Object type) {
        synchronized (stickyEvents) {
            return stickyEvents.get(type);
        }
    }

    @Override
    public void removeAllSticky() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    @Override
    public Object removeSticky(Object type) {
        synchronized (stickyEvents) {
            return stickyEvents.remove(type);
        }
    }

    @Override
    public void postSticky(BusEvent event) {
        synchronized (stickyEvents) {
            // Keyed by the event's runtime class, so getSticky and removeSticky need that Class,
            // not an instance; a newer event of the same class replaces the older one.
            stickyEvents.put(event.getClass(), event);
        }
        // Posted after the lock is released, so subscribers never run while stickyEvents is
        // locked.
        post(event);
    }

    @Override
    public void register(Object it) {
        Objects.requireNonNull(it, "Object to register must not be null.");
        com.elrivia.module_common.core.event.inner.Subscriber subscription = com.elrivia.module_common.core.event.inner.SubscriberFactory.create(it, new io.reactivex.rxjava3.disposables.CompositeDisposable());
        subscriptions.put(it, subscription);
        // A new subscriber receives stored sticky events straight away.
        if (!stickyEvents.isEmpty()) {
            subscription.deliverStickyEvents(stickyEvents);
        }
    }

    @Override
    public void unregister(Object obj) {
        Objects.requireNonNull(obj, "Object to register must not be null.");
        com.elrivia.module_common.core.event.inner.Subscriber subscription = subscriptions.get(obj);
        if (subscription != null) {
            // Disposing first stops delivery before the entry is dropped; unknown objects are
            // ignored.
            subscription.getDisposable().dispose();
        }
        subscriptions.remove(obj);
    }

    @Override
    public void post(BusEvent event) {
        subject.onNext(event);
    }

}
