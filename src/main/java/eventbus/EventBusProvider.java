/*
 * Holds the process-wide EventBusApi, created on first getInstance call with double-checked
 * locking on the volatile instance. A bus given to setDefault before that first call is used;
 * otherwise a DefaultEventBus is built.
 */
package eventbus;

public class EventBusProvider {

    private static volatile EventBusApi instance;
    private static EventBusApi defaultInstance;

    public static EventBusApi getInstance() {
        if (instance == null) {
            synchronized (EventBusProvider.class) {
                if (instance == null) {
                    if (defaultInstance != null) {
                        instance = defaultInstance;
                    } else {
                        instance = new DefaultEventBus();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Only the first non-null value is kept, and it has no effect once getInstance has already set
     * instance.
     */
    public static void setDefault(EventBusApi eventBusApi) {
        if (defaultInstance == null && eventBusApi != null) {
            defaultInstance = eventBusApi;
        }
    }
}
