package eventbus;

/**
 * Marker for anything that can be posted on the bus.
 */
public interface BusEvent {
}
