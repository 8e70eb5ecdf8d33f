package com.zallenix.szgcams.utils;

/**
 * What EventUtil posts on the EventBus: the data, a code and the EventType that tells posts apart.
 */
public class EventData<T> {
    private T data;
    private int code;
    private EventType type;

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setType(EventType type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public EventType getType() {
        return type;
    }
}
