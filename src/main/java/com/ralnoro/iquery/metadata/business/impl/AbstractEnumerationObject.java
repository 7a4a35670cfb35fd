package com.ralnoro.iquery.metadata.business.impl;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Base of the typed enumerations of the query metadata (roles, action types, operators ...).
 * Each constant has a persistent form, written when a query is saved, and the key of its
 * localized label. A subclass keeps the array of its constants, which {@link #registerInstance()}
 * (called by this constructor) extends, and looks constants up through the static helpers here.
 */
public abstract class AbstractEnumerationObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _visualKey;
    private final String _persistentForm;
    private final String _persistentFormV2;

    /**
     * @param visualKey the resource key of the constant's label
     * @param persistentForm the form written by the first file format
     * @param persistentFormV2 the form written by the current file format
     */
    protected AbstractEnumerationObject(String visualKey, String persistentForm, String persistentFormV2) {
        _visualKey = visualKey;
        _persistentForm = persistentForm;
        _persistentFormV2 = persistentFormV2;
        // This runs before the subclass's constructor body and field initializers, so
        // registerInstance may use only static state. The subclass's constant array must be
        // declared before its constants, or it is still null here.
        registerInstance();
    }

    /** Adds this constant to the subclass's array of constants. */
    protected abstract void registerInstance();

    /** @return the constants of this constant's enumeration */
    public abstract Enumeration enumerateSiblings();

    public String getVisualKey() {
        return _visualKey;
    }

    public String getPersistentForm() {
        return _persistentForm;
    }

    public String getPersistentFormV2() {
        return _persistentFormV2;
    }

    /**
     * Returns the current persistent form, so a constant prints as it is saved.
     */
    public String toString() {
        return _persistentFormV2;
    }

    /**
     * Keeps constants unique when they are deserialized, so they can be compared with ==.
     */
    protected Object readResolve() {
        // A deserialized copy is swapped for the loaded constant of the same class and current
        // form.
        for (Enumeration e = enumerateSiblings(); e.hasMoreElements();) {
            Object sibling = e.nextElement();
            if (sibling.getClass() == getClass()
                    && _persistentFormV2.equals(((AbstractEnumerationObject) sibling)._persistentFormV2)) {
                return sibling;
            }
        }
        // When no constant matches, the copy is kept, and == against the constants is false for
        // it.
        return this;
    }

    /**
     * Finds the constant whose persistent form (of either format) is the given one.
     *
     * @param attrName the attribute the form was read from, named in the error
     * @param persistentForm the form read
     * @param allDefined the constants of the enumeration
     * @return the constant
     * @throws IllegalArgumentException if no constant has that form
     */
    protected static AbstractEnumerationObject fromPersistentFormV2(String attrName, String persistentForm,
            AbstractEnumerationObject[] allDefined) {
        AbstractEnumerationObject found = find(persistentForm, allDefined);
        if (found == null) {
            throw new IllegalArgumentException("Invalid value \"" + persistentForm + "\" for attribute " + attrName);
        }
        return found;
    }

    /**
     * Consumes an attribute and returns the constant it names.
     *
     * @return the constant, or defaultValue when the attribute is absent
     * @throws IllegalArgumentException if the attribute names no constant
     */
    protected static AbstractEnumerationObject consumeValue(AttributesProvider attrsHolder, String attrName,
            AbstractEnumerationObject[] allDefined, AbstractEnumerationObject defaultValue) {
        // The attribute is consumed even when its value names no constant.
        String value = attrsHolder.consumeAttribute(attrName);
        if (value == null) {
            return defaultValue;
        }
        return fromPersistentFormV2(attrName, value, allDefined);
    }

    static AbstractEnumerationObject find(String persistentForm, AbstractEnumerationObject[] allDefined) {
        // A null form matches nothing, so fromPersistentFormV2 reports it as invalid.
        if (persistentForm == null) {
            return null;
        }
        for (int i = 0; i < allDefined.length; i++) {
            // For each constant the current form is tried before the first-format form. The first
            // constant matching either form wins.
            if (persistentForm.equals(allDefined[i]._persistentFormV2)
                    || persistentForm.equals(allDefined[i]._persistentForm)) {
                return allDefined[i];
            }
        }
        return null;
    }

    /**
     * Enumerates a snapshot of an enumeration's constants.
     */
    protected static class AEOEnumerator implements Enumeration {
        private final AbstractEnumerationObject[] _items;
        private int _next;

        public AEOEnumerator(AbstractEnumerationObject[] items) {
            _items = items;
        }

        public boolean hasMoreElements() {
            // The array is not copied. The snapshot holds because registerInstance replaces arrays
            // instead of changing them.
            return _next < _items.length;
        }

        public Object nextElement() {
            if (_next >= _items.length) {
                throw new NoSuchElementException();
            }
            return _items[_next++];
        }
    }
}
