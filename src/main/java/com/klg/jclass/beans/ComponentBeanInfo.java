/*
 * Supplies java.beans introspection data for a component from arrays of property and event-set
 * descriptions that a subclass passes to the constructor. getBeanClass derives the bean class from
 * this class's own name, and both descriptor methods return null when it cannot be loaded.
 * Property descriptors get is/get and set accessor names plus an optional editor class, then pass
 * through filterPropertyDescriptors. Event sets combine the described ones with those of the
 * superclass's bean info whose names are listed. Descriptions that do not fit the bean are skipped
 * without error.
 */
package com.klg.jclass.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Bean info of a component, built from descriptions by name. The bean is the class named like the
 * bean info without its "BeanInfo" ending, in the same package. Its properties are the described
 * ones; its event sets are the described ones plus the component's own event sets named in
 * {@code listeners} (for example "mouse", "key").
 */
public class ComponentBeanInfo extends SimpleBeanInfo {

    protected JCPropertyDescriptor[] properties;
    protected JCEventSetDescriptor[] events;
    protected String iconName;
    /**
     * Compared with EventSetDescriptor.getName of the superclass's event sets.
     */
    protected String[] listeners;

    /**
     * @param properties the bean's properties; null for none
     * @param events the bean's own event sets; null for none
     * @param iconName the resource name of the bean's icon, beside this class; null for none
     * @param listeners names of the component's inherited event sets to show; null for none
     */
    public ComponentBeanInfo(JCPropertyDescriptor[] properties, JCEventSetDescriptor[] events,
                             String iconName, String[] listeners) {
        this.properties = properties;
        this.events = events;
        this.iconName = iconName;
        this.listeners = listeners;
    }

    /** @return the bean class; null when it cannot be loaded */
    protected Class getBeanClass() {
        String name = getClass().getName();
        if (!name.endsWith("BeanInfo")) {
            return null;
        }
        try {
            // For a class named "p.FooBeanInfo" this loads "p.Foo" through this class's loader,
            // without running its static initializers.
            return Class.forName(name.substring(0, name.length() - "BeanInfo".length()), false,
                                 getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        Class bean = getBeanClass();
        if (bean == null) {
            // For a SimpleBeanInfo, a null array tells the Introspector to fall back to reflection
            // for properties.
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; properties != null && i < properties.length; i++) {
            try {
                String name = properties[i].getName();
                // Capitalizes the first character for the accessor names: "color" becomes "Color",
                // giving getColor or isColor and setColor.
                String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                PropertyDescriptor pd = new PropertyDescriptor(name, bean,
                        hasGetter(bean, "is" + cap) ? "is" + cap : "get" + cap, "set" + cap);
                String editor = properties[i].getEditorClassName();
                if (editor != null) {
                    try {
                        // The editor class is loaded without initialization; when it is missing,
                        // the descriptor is kept and has no editor class set.
                        pd.setPropertyEditorClass(Class.forName(editor, false,
                                                                getClass().getClassLoader()));
                    } catch (ClassNotFoundException e) {
                        // the default editor is used
                    }
                }
                list.add(pd);
            } catch (IntrospectionException e) {
                // the bean has no such read and write property: it is left out
            }
        }
        // Subclasses can drop descriptors here; the kept ones come back as a Vector and are turned
        // into the array the Introspector expects.
        Vector kept = filterPropertyDescriptors(
                (PropertyDescriptor[]) list.toArray(new PropertyDescriptor[list.size()]));
        return (PropertyDescriptor[]) kept.toArray(new PropertyDescriptor[kept.size()]);
    }

    /**
     * getMethod also finds inherited public methods; a method returning Boolean (the wrapper) does
     * not count, so such a property uses "get".
     */
    private static boolean hasGetter(Class bean, String method) {
        try {
            Class type = bean.getMethod(method, new Class[0]).getReturnType();
            return type == Boolean.TYPE;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Chooses which descriptors the bean shows; here all but nulls. Subclasses may drop more.
     */
    protected Vector filterPropertyDescriptors(PropertyDescriptor[] pds) {
        Vector v = new Vector();
        for (int i = 0; pds != null && i < pds.length; i++) {
            if (pds[i] != null) {
                v.add(pds[i]);
            }
        }
        return v;
    }

    public EventSetDescriptor[] getEventSetDescriptors() {
        Class bean = getBeanClass();
        if (bean == null) {
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; events != null && i < events.length; i++) {
            JCEventSetDescriptor e = events[i];
            try {
                // The listener interface is loaded by name with this class's loader, without
                // initialization.
                Class type = Class.forName(e.getListenerType(), false, getClass().getClassLoader());
                // Built from the listener method names and the add and remove method names in the
                // description; the IntrospectionException catch below covers methods the bean
                // lacks.
                EventSetDescriptor esd = new EventSetDescriptor(bean, e.getName(), type,
                        e.getListenerMethods(), e.getAddMethod(), e.getRemoveMethod());
                esd.setDisplayName(e.getDisplayName());
                list.add(esd);
            } catch (ClassNotFoundException ex) {
                // an event set whose listener cannot be loaded is left out
            } catch (IntrospectionException ex) {
                // as is one the bean does not support
            }
        }
        // Inherited event sets are looked up only when names are listed and the bean has a
        // superclass; they follow the bean's own ones in the result.
        if (listeners != null && listeners.length > 0 && bean.getSuperclass() != null) {
            try {
                // Asks the Introspector for the superclass's full bean info, which may itself come
                // from a BeanInfo class.
                BeanInfo inherited = Introspector.getBeanInfo(bean.getSuperclass());
                List wanted = Arrays.asList(listeners);
                EventSetDescriptor[] sets = inherited.getEventSetDescriptors();
                for (int i = 0; sets != null && i < sets.length; i++) {
                    if (wanted.contains(sets[i].getName())) {
                        list.add(sets[i]);
                    }
                }
            } catch (IntrospectionException e) {
                // only the bean's own event sets are shown
            }
        }
        // Once the bean class loads, the result is an array, empty when nothing matched, never
        // null.
        return (EventSetDescriptor[]) list.toArray(new EventSetDescriptor[list.size()]);
    }

    public Image getIcon(int iconKind) {
        // The same icon is returned for every iconKind; loadImage resolves the name as a resource
        // beside this class.
        return iconName == null ? null : loadImage(iconName);
    }
}
