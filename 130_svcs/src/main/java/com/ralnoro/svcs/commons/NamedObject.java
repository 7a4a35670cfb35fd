package com.ralnoro.svcs.commons;

/**
 * This interface defines a named object.  It provides access to get and set an object's name.
 */
public interface NamedObject extends Identifiable {

    /**
     * Inherits identifier and object type from Identifiable.
     */
    public void setName(String Name);
    public String getName();

}
