/*
 * Holds a fixed set of JavaBeans descriptors and serves them through the standard BeanInfo
 * getters. It also offers getters for static properties and for default input and output property
 * indices, which java.beans.SimpleBeanInfo does not declare. The constructor is protected and
 * there are no setters, so a subclass supplies every value once and the state never changes
 * afterward. dump prints the stored descriptors to standard output for inspection.
 */
package com.ralnoro.beans;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;

/**
 * This class is a SimpleBeanInfo implementation with helper methods to support the setting and
 * getting of the various Bean APIs.
 */

public class SimpleBeanInfo extends java.beans.SimpleBeanInfo implements BeanInfo {

    // ----------------------------------------------------------------
    // data declarations
    // ----------------------------------------------------------------

    private java.beans.BeanInfo[] additionalBeanInfo;
    /**
     * Returned by getBeanDescriptor and dereferenced by dump, so dump needs it to be non-null.
     */
    private java.beans.BeanDescriptor beanDescriptor;
    private EventSetDescriptor[] events;
    /**
     * Index into events, stored exactly as passed with no range check, so a value such as -1
     * reaches callers unchanged.
     */
    private int defaultEvent;
    private java.beans.PropertyDescriptor[] properties;
    /**
     * Index into properties, with the same lack of range checking as defaultEvent.
     */
    private int defaultProperty;
    private MethodDescriptor[] methods;
    /**
     * Kept apart from properties and never merged into getPropertyDescriptors; it may be null,
     * since dump guards for that.
     */
    private java.beans.PropertyDescriptor[] staticProperties;
    /**
     * This and the output index are returned exactly as given, with no check against any array
     * length.
     */
    private int defaultInputPropertyIndex;
    private int defaultOutputPropertyIndex;
    private Image icon;


    // ----------------------------------------------------------------
    // constructors
    // ----------------------------------------------------------------

    protected SimpleBeanInfo(java.beans.BeanDescriptor beanDescriptor,
        EventSetDescriptor[] events, int defaultEvent,
        java.beans.PropertyDescriptor[] properties, int defaultProperty,
        MethodDescriptor[] methods,
        java.beans.PropertyDescriptor[] staticProperties,
        int defaultInputPropertyIndex, int defaultOutputPropertyIndex,
        Image icon) {
        // Each array reference is stored directly, without copying, so later changes the caller
        // makes to those arrays show through the getters.
        this.beanDescriptor = beanDescriptor;
        this.events = events;
        this.defaultEvent = defaultEvent;
        this.properties = properties;
        this.defaultProperty = defaultProperty;
        this.methods = methods;
        this.staticProperties = staticProperties;
        this.defaultInputPropertyIndex = defaultInputPropertyIndex;
        this.defaultOutputPropertyIndex = defaultOutputPropertyIndex;
        this.icon = icon;
    }

    // ----------------------------------------------------------------
    // overriding BeanInfo methods
    // ----------------------------------------------------------------

    @Override
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        // Returns the stored array itself, so a caller that writes to its elements changes what
        // every later caller sees.
        return properties;
    }

    @Override
    public int getDefaultPropertyIndex() {
        return defaultProperty;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors() {
        return events;
    }

    @Override
    public int getDefaultEventIndex() {
        return defaultEvent;
    }

    @Override
    public MethodDescriptor[] getMethodDescriptors() {
        return methods;
    }

    @Override
    public java.beans.BeanDescriptor getBeanDescriptor() {
        return beanDescriptor;
    }

    /**
     * Returns the same icon regardless of the requested icon size.
     */
    @Override
    public Image getIcon(int iconSize) {
        return icon;
    }

    /**
     * Outside java.beans.SimpleBeanInfo, so generic java.beans introspection never sees these
     * descriptors; only callers that know this type can reach them.
     */
    public java.beans.PropertyDescriptor[] getStaticPropertyDescriptors() {
        return staticProperties;
    }

    public int getDefaultInputPropertyIndex() {
        return defaultInputPropertyIndex;
    }

    public int getDefaultOutputPropertyIndex() {
        return defaultOutputPropertyIndex;
    }

    /**
     * Prints the scalar fields first, then the properties, static properties and events in that
     * order. Requires beanDescriptor and properties to be non-null, while a null staticProperties
     * or events array just skips its section.
     */
    public void dump() {
        System.out.println("SimpleBeanInfo dump() starting");
        System.out.println("");

        System.out.println("    BeanDescriptor.getName = "
            + beanDescriptor.getName());
        System.out.println("    default property index = "
            + defaultProperty);
        System.out.println("    default event index = " + defaultEvent);
        System.out.println("    default input property index = "
            + defaultInputPropertyIndex);
        System.out.println("    default output property index = "
            + defaultOutputPropertyIndex);
        System.out.println("    icon = " + icon);
        System.out.println("");

        for (int i = 0; i < properties.length; i++) {
            System.out.println("    Property[" + new Integer(i) + "] = "
                + properties[i].getName());
            System.out.println("        Type = "
                + properties[i].getPropertyType().toString());
            System.out.println("        Read Method = "
                + properties[i].getReadMethod());
            System.out.println("        Write Method = "
                + properties[i].getWriteMethod());
            System.out.println("        PropertyEditorClass = "
                + properties[i].getPropertyEditorClass());
            // Only this package's PropertyDescriptor subclass carries a default value, so plain
            // java.beans descriptors print without a DefaultValue line.
            if (properties[i] instanceof com.ralnoro.beans.PropertyDescriptor) {
                com.ralnoro.beans.PropertyDescriptor pd =
                    (com.ralnoro.beans.PropertyDescriptor) properties[i];
                System.out.println("        DefaultValue = "
                    + pd.getDefaultValue());
            }
        }

        if (staticProperties != null) {
            for (int i = 0; i < staticProperties.length; i++) {
                System.out.println("    Static Property[" + new Integer(i)
                    + "] = " + staticProperties[i].getName());
                System.out.println("        Type = "
                    + staticProperties[i].getPropertyType().toString());
                System.out.println("        Read Method = "
                    + staticProperties[i].getReadMethod());
                System.out.println("        Write Method = "
                    + staticProperties[i].getWriteMethod());
                System.out.println("        PropertyEditorClass = "
                    + staticProperties[i].getPropertyEditorClass());
                // Follows the same subclass rule as the main property loop, applied to static
                // properties.
                if (staticProperties[i] instanceof com.ralnoro.beans.PropertyDescriptor) {
                    com.ralnoro.beans.PropertyDescriptor pd =
                        (com.ralnoro.beans.PropertyDescriptor) staticProperties[i];
                    System.out.println("        DefaultValue = "
                        + pd.getDefaultValue());
                }
            }
        }

        // A null events array skips this section, and an empty one prints no event lines.
        if (events != null) {
            for (int i = 0; i < events.length; i++) {
                System.out.println("    Event[" + new Integer(i) + "] = "
                    + events[i].getName());
                System.out.println("        Listener Type = "
                    + events[i].getListenerType().toString());
            }
        }

        System.out.println("SimpleBeanInfo dump() done");
    }

}
