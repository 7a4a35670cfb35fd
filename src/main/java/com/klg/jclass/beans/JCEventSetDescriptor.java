package com.klg.jclass.beans;

import java.io.Serializable;

/**
 * Describes a bean's event set by names, before the bean class is known. The listener type is
 * {@code listenerPackage + "." + listenerClassName}; the bean adds and removes listeners with
 * {@code add<methodStem>Listener} and {@code remove<methodStem>Listener}.
 * {@link ComponentBeanInfo} turns it into a java.beans EventSetDescriptor.
 */
public class JCEventSetDescriptor implements Serializable {

    /**
     * Fixed so that recompiling does not change the stream identity of serialized descriptors.
     */
    private static final long serialVersionUID = 1L;

    protected String name;
    protected String displayName;
    protected String listenerPackage;
    protected String listenerClassName;
    protected String methodStem;
    protected String[] listenerMethods;

    /**
     * @param name the event set's name
     * @param displayName the name shown to the user
     * @param listenerPackage the listener interface's package
     * @param listenerClassName the listener interface's simple name
     * @param methodStem the middle of the bean's add and remove methods' names
     * @param listenerMethods the listener interface's methods that fire
     */
    public JCEventSetDescriptor(String name, String displayName, String listenerPackage,
                                String listenerClassName, String methodStem,
                                String[] listenerMethods) {
        this.name = name;
        this.displayName = displayName;
        this.listenerPackage = listenerPackage;
        this.listenerClassName = listenerClassName;
        this.methodStem = methodStem;
        // The array is kept as given, not copied.
        this.listenerMethods = listenerMethods;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** @return the listener interface's full class name */
    public String getListenerType() {
        // A null or empty package gives the bare name; "java.awt.event" and "MouseListener" give
        // "java.awt.event.MouseListener".
        return listenerPackage == null || listenerPackage.length() == 0
                ? listenerClassName : listenerPackage + "." + listenerClassName;
    }

    public String getAddMethod() {
        // methodStem "Mouse" gives addMouseListener; the stem is used as written, with no change
        // of case.
        return "add" + methodStem + "Listener";
    }

    public String getRemoveMethod() {
        return "remove" + methodStem + "Listener";
    }

    public String[] getListenerMethods() {
        // The stored array itself, so changes to it reach this descriptor.
        return listenerMethods;
    }
}
