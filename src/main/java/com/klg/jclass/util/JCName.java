package com.klg.jclass.util;

/**
 * Something that carries a name that can be read and changed (a component, a chart).
 */
public interface JCName {

    public String getName();

    public void setName(String name);
}
