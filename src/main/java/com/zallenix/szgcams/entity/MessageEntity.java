/*
 * Holds one message as nine String fields behind plain getters and setters: sender, recipient,
 * title, content and read state. Because it implements Serializable, an instance can be written
 * and restored through Java serialization, and every field is a String, which is itself
 * serializable.
 */
package com.zallenix.szgcams.entity;

import java.io.Serializable;

/**
 * 消息实体类
 */
public class MessageEntity implements Serializable{
    private String Id;
    private String InfoDate;
    private String FromUserName;
    /**
     * Only this field is lowercase, so anything that maps by field name sees title rather than
     * Title.
     */
    private String title;
    private String FromUserId;
    private String ToUserName;
    private String ToUserId;
    private String Content;
    /**
     * The read state is text; code that tests it must compare strings and handle null, which is
     * the value until it is set.
     */
    private String ReadState;

    public String getId() {
        return Id;
    }
    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getInfoDate() {
        return InfoDate;
    }
    public void setInfoDate(String infoDate) {
        InfoDate = infoDate;
    }
    public String getFromUserName() {
        return FromUserName;
    }
    public void setFromUserName(String fromUserName) {
        FromUserName = fromUserName;
    }
    public String getFromUserId() {
        return FromUserId;
    }
    public void setFromUserId(String fromUserId) {
        FromUserId = fromUserId;
    }
    public String getToUserName() {
        return ToUserName;
    }
    public void setToUserName(String toUserName) {
        ToUserName = toUserName;
    }
    public String getToUserId() {
        return ToUserId;
    }
    public void setToUserId(String toUserId) {
        ToUserId = toUserId;
    }
    public String getContent() {
        return Content;
    }
    public void setContent(String content) {
        Content = content;
    }
    public String getReadState() {
        return ReadState;
    }
    public void setReadState(String readState) {
        ReadState = readState;
    }
}
