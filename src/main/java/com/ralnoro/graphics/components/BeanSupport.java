/*
 * Stores properties in one map keyed by name. Subclasses read through the two get forms and write
 * through set, which notifies listeners created on the first registration. Nested BeanSupport
 * values are deep-copied by clone and copyFrom. equals treats a default object made on first ask
 * as matching an absent entry, which is why hashCode depends on the class alone.
 */
package com.ralnoro.graphics.components;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared base of the chart models and styles: keeps the values set on it by property name, hands
 * them back, and tells its listeners of each change with a PropertyChangeEvent.
 */
public class BeanSupport implements Cloneable, Serializable {

    private Map<String, Object> values = new HashMap<String, Object>();
    /**
     * Transient and created only when a listener is added, so deserialized or cloned beans start
     * without listeners and set fires nothing until then.
     */
    private transient PropertyChangeSupport listeners;

    /** Returns the value set under name, or dflt if none was set. */
    protected Object get(String name, Object dflt) {
        // containsKey rather than a null check means an explicit null set under name is returned
        // instead of dflt.
        return values.containsKey(name) ? values.get(name) : dflt;
    }

    /** Returns the value set under name; on first ask, a new instance of type is kept there. */
    protected Object get(String name, Class type) {
        Object v = values.get(name);
        // An entry holding null stays null, and only a name never set gets a new instance. The
        // instance is made through the no-argument constructor, and any failure is wrapped in
        // IllegalStateException.
        if (v == null && !values.containsKey(name)) {
            try {
                v = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(type.getName(), e);
            }
            values.put(name, v);
        }
        return v;
    }

    /** Takes over the values of other, with copies of its nested models and styles. */
    protected void copyFrom(BeanSupport other) {
        for (Map.Entry<String, Object> e : other.values.entrySet()) {
            Object v = e.getValue();
            set(e.getKey(), v instanceof BeanSupport ? ((BeanSupport) v).clone() : v);
        }
    }

    /** Sets the value under name and fires a PropertyChangeEvent when it differs from the old. */
    protected void set(String name, Object value) {
        Object old = values.get(name);
        values.put(name, value);
        if (listeners != null)
            listeners.firePropertyChange(name, old, value);
    }

    /** Tells the listeners of a change kept outside the named values. */
    protected void firePropertyChange(String name, Object old, Object value) {
        if (listeners != null)
            listeners.firePropertyChange(name, old, value);
    }

    /** Tells whether a value was set under name. */
    protected boolean isSet(String name) {
        return values.containsKey(name);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (listeners == null)
            listeners = new PropertyChangeSupport(this);
        listeners.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        if (listeners != null)
            listeners.removePropertyChangeListener(l);
    }

    /** A copy holding the same values and no listeners. */
    public Object clone() {
        try {
            BeanSupport b = (BeanSupport) super.clone();
            b.values = new HashMap<String, Object>();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                Object v = e.getValue();
                b.values.put(e.getKey(), v instanceof BeanSupport ? ((BeanSupport) v).clone() : v);
            }
            // super.clone copied the listener reference; clearing it keeps the copy's changes from
            // reaching this bean's listeners.
            b.listeners = null;
            return b;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Equal when of one class with equal values; a nested model or style made on first ask
     * counts as equal to one not asked for yet, while it keeps its made state.
     */
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass())
            return false;
        Map<String, Object> other = ((BeanSupport) o).values;
        java.util.Set<String> keys = new java.util.HashSet<String>(values.keySet());
        keys.addAll(other.keySet());
        for (String k : keys) {
            Object a = values.get(k), b = other.get(k);
            if (!values.containsKey(k) || !other.containsKey(k)) {
                Object made = values.containsKey(k) ? a : b;
                // A key present on one side only still counts as equal when its value is a bean
                // equal to a new instance of its class, as get(name, type) makes. If that class
                // can't be instantiated, fresh gives null and the beans differ.
                if (!(made instanceof BeanSupport) || !made.equals(fresh(made)))
                    return false;
            } else if (!java.util.Arrays.deepEquals(new Object[] {a}, new Object[] {b}))
                return false;
        }
        return true;
    }

    private static Object fresh(Object made) {
        try {
            return made.getClass().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public int hashCode() {
        // Based on the class only, because equals can count beans with different key sets as
        // equal.
        return getClass().hashCode();
    }
}
