/*
 * Keeps an ordered list of Property objects and forwards each init or reset action to every one of
 * them in the order they were added. The formatter for the whole container comes from the first
 * connected property, with Formatter.defaultFormatter as the fallback. initTime records the last
 * initialization, and setModified zeroes it to mark the container as needing a fresh init.
 */
package com.ralnoro.graphics.util.vtk;

import java.util.Vector;

public class PropertyContainer {
    /**
     * Raw Vector of Property objects, kept in insertion order, which is also the order init, reset
     * and getFormatter visit them.
     */
    private Vector property = new Vector();
    private long initTime;         // Last time our pipes were initialized.

    protected int getPropertyCount() {
        return property.size();
    }

    protected Property getProperty(int index) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside
        // 0..getPropertyCount()-1.
        return(Property)property.elementAt(index);
    }

    protected void addProperty(Property aProperty) {
        property.addElement(aProperty);
    }
    
    public void init(AInitAction initAction) {
        Property p;
        int n = getPropertyCount();

        for(int i = 0; i < n; i++) {
            p = getProperty(i);
            p.init(initAction);
        }    
    }
    
    public void reset(AResetAction resetAction){
        Property p;
        int n = getPropertyCount();

        for(int i = 0; i < n; i++) {
            p = getProperty(i);
            p.reset(resetAction);
        }
    }  

    public Formatter getFormatter() {
        Property p;
        Formatter result = null;
        int n = getPropertyCount();

        // Only the first connected property counts; if that property's getFormatter returns null,
        // the loop still stops and the default below is used.
        for (int i = 0; i < n; i++) {
            p = getProperty(i);
            if (p.isConnected()) {
                result = p.getFormatter();
                break;
            }
        }
        if (result == null)
            result = Formatter.defaultFormatter;
        return result;
    }

    public void setInitTime(long t) {
        this.initTime = t;
    }

    public long getInitTime() {
        return this.initTime;
    }

    protected void setModified() {
        // Zero is also the value of a container that was never given an init time, so after this
        // call the two states look the same.
        this.initTime = 0L;
    }
}
