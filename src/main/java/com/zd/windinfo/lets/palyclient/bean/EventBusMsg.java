package com.zd.windinfo.lets.palyclient.bean;

/** An EventBus message naming the list (tab) whose count should be reloaded. */
public class EventBusMsg {
    /**
     * Fixed at construction; it is null if null is passed.
     */
    private final String tagName;

    public EventBusMsg(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
