/*
 * Key and value carrier posted through the bus. The key-only constructor leaves value null, and
 * the no-argument one leaves both fields null.
 */
package eventbus;

public class EventPayload implements BusEvent {

    public EventPayload(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    private String key;
    private Object value;


    public void setKey(String key) {
        this.key = key;
    }


    public void setValue(String value) {
        this.value = value;
    }


    public EventPayload(String key) {
        this.key = key;
    }



    public EventPayload() {
    }
}
