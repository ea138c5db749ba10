/*
 * A read-only row of id, name and intro; none of its fields has a setter.
 */
package com.zd.windinfo.lets.palyclient.bean;

public class ClassLyBean {
    private int id;
    private String name;
    private String intro;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getIntro() { return intro; }
}
