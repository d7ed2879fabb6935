/*
 * Sends each posted event into the subject inherited from BusStore and keeps one sticky event per
 * concrete event class in the shared stickyEvents map. register builds a Subscriber for an object
 * with its own CompositeDisposable and hands it the sticky events stored at that moment.
 * unregister disposes that disposable and drops the entry. Each sticky read, write and clear locks
 * on stickyEvents itself.
 */
package eventbus;

import com.elrivia.module_common.core.event.inner.BusStore;
import com.elrivia.module_common.core.event.inner.Subscriber;
import com.elrivia.module_common.core.event.inner.SubscriberFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Default {@link EventBusApi}.
 *
 */
public class DefaultEventBus extends BusStore implements EventBusApi {

    /**
     * One Subscriber per registered object, keyed by the object itself; registering the same
     * object again replaces its entry.
     */
    private ConcurrentMap<Object, Subscriber> subscriptions = new ConcurrentHashMap<>();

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

    /**
     * The event is stored under its runtime class before it is posted, so getSticky needs the
     * Class object, e.g. getSticky(EventPayload.class). A later sticky event of the same class
     * replaces the earlier one.
     */
    @Override
    public void postSticky(BusEvent event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    @Override
    public void register(Object object) {
        Objects.requireNonNull(object, "Object to register must not be null.");
        Subscriber subscription = SubscriberFactory.create(object, new CompositeDisposable());
        subscriptions.put(object, subscription);
        // Sticky events are handed over only when at least one is stored.
        if (!stickyEvents.isEmpty()) {
            subscription.deliverStickyEvents(stickyEvents);
        }
    }

    /**
     * An object that was never registered passes the null check and its removal has no effect.
     */
    @Override
    public void unregister(Object object) {
        Objects.requireNonNull(object, "Object to register must not be null.");
        Subscriber subscription = subscriptions.get(object);
        if (subscription != null) {
            subscription.getDisposable().dispose();
        }
        subscriptions.remove(object);
    }

    @Override
    public void post(BusEvent event) {
        subject.onNext(event);
    }

}
