package com.selrenex.box.bean;

/**
 * A message on the EventBus: key names the event, value carries its data.
 */
public class EventBean<T> {
    private final String key;
    private final T value;

    public EventBean(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
