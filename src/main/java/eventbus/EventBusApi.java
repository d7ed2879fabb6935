package eventbus;

public interface EventBusApi {

    /**
     * Gets the most recently posted sticky event for the given type.
     *
     * @param type the event type
     */
    Object getSticky(final Object type);

    void removeAllSticky();

    /**
     * Removes the sticky event stored for this type and returns it.
     */
    Object removeSticky(final Object type);

    /**
     * Keeps the event as the latest sticky one for its type, then posts it.
     */
    void postSticky(final BusEvent event);

    void register(final Object object);

    /**
     * Unregisters all subscriptions associated with {@code object}.
     */
    void unregister(final Object object);

    void post(final BusEvent event);

}
