package com.zallenix.szgcams.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventUtil实现界面间数据的传输
 * 以泛型方法传递数据
 * T 数据
 * code 编码
 * EventType 数据类型标识
 */
public class EventUtil<T> {

    /**
     * 采用泛型传递数据
     *
     * @param data
     * @param code
     * @param type
     */
    public void with(T data, int code, EventType type) {
        // Every post shares the EventData class, so subscribers must check type to tell events
        // apart.
        EventData<T> eventData = new EventData<>();
        eventData.setData(data);
        eventData.setCode(code);
        eventData.setType(type);

        EventBus.getDefault().post(eventData);
    }

    /***
     * 发布粘性事件
     * 比方说有些界面在传输数据之前还没接受数据界面并未注册界面那么这样就会丢失数据采用粘性事件就可解决这些问题
     * @param data
     * @param code
     * @param type
     */
    public void withSticky(T data, int code, EventType type) {
        EventData<T> eventData = new EventData<>();
        eventData.setData(data);
        eventData.setCode(code);
        eventData.setType(type);
        // EventBus keeps one sticky event per class, so this replaces any earlier sticky
        // EventData, whatever its type.
        EventBus.getDefault().postSticky(eventData);
    }
}
