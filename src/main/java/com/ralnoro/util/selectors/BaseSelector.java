/*
 * Selects one value from a collection by key, and keeps that value until the key or the collection
 * changes. Subclasses supply the lookup in both directions through getValue(Object) and
 * getKey(Object). The selector registers itself as a listener on the collection. When the
 * collection signals a change, update() clears the kept value and fires a "value" property change
 * if a fresh lookup gives a different object. setCollection and setKey share the same order:
 * capture the old value, change the field, clear the kept value, then fire the field's event and
 * the value event.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.Component;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;

/**
 * The base of the selectors: holds the collection and the key, keeps the
 * selected value until the key or the collection changes, and listens to
 * the collection (for contents and property changes) to select again.
 * Subclasses say how a value is found by key and a key by value.
 */
public abstract class BaseSelector extends Component implements SelectorInterface, ContentsChangedListener
{
    static final long serialVersionUID = 1L;

    private Object collection;
    private Object key;
    /**
     * Transient together with valueKnown, so a deserialized selector starts with no kept value and
     * looks it up again on first use.
     */
    private transient Object value;
    private transient boolean valueKnown;

    protected BaseSelector()
    {
    }

    /**
     * @param collection the collection the value is selected from
     */
    protected BaseSelector(Object collection)
    {
        setCollection(collection);
    }

    /**
     * @param collection the collection the value is selected from
     * @param key the key of the selected value
     */
    protected BaseSelector(Object collection, Object key)
    {
        setCollection(collection);
        setKey(key);
    }

    public Object getCollection()
    {
        return collection;
    }

    /**
     * Sets the collection; the selector listens to it for changes (if it
     * is a ContentsChangedSource or has property change listeners) and the
     * value is selected again.
     */
    public void setCollection(Object newCollection)
    {
        Object oldCollection = collection;
        if (oldCollection == newCollection)
            return;
        // The value counts as null if it was never looked up, so the value event compares against
        // null in that case.
        Object oldValue = valueKnown ? value : null;
        // The listener on the old collection is removed the same way it was added, as a contents
        // listener or as a property change listener, so the selector stops reacting to the old
        // collection.
        if (oldCollection instanceof ContentsChangedSource)
            ((ContentsChangedSource) oldCollection).removeContentsChangedListener(this);
        else if (oldCollection != null)
            com.ralnoro.beans.Util.removePropertyChangeListener(oldCollection, this);
        collection = newCollection;
        if (newCollection instanceof ContentsChangedSource)
            ((ContentsChangedSource) newCollection).addContentsChangedListener(this);
        else if (newCollection != null)
            com.ralnoro.beans.Util.addPropertyChangeListener(newCollection, this);
        // The kept value must be cleared before fireValue, or fireValue would report the stale
        // value as the new one.
        forgetValue();
        firePropertyChange("collection", oldCollection, newCollection);
        fireValue(oldValue);
    }

    public Object getKey()
    {
        return key;
    }

    public void setKey(Object newKey)
    {
        Object oldKey = key;
        if (Util.equal(oldKey, newKey))
            return;
        Object oldValue = valueKnown ? value : null;
        key = newKey;
        forgetValue();
        firePropertyChange("key", oldKey, newKey);
        fireValue(oldValue);
    }

    /**
     * @return the value at the current key, or null if there is no
     * collection or key yet; the value is kept until the key or the
     * collection changes
     */
    public Object getValue()
    {
        if (!valueKnown)
        {
            // This case doesn't set valueKnown, so the lookup is tried again once both the
            // collection and the key are present.
            if (collection == null || key == null)
                return null;
            value = getValue(key);
            valueKnown = true;
        }
        return value;
    }

    /**
     * Selects the key of a value.
     * @param newValue a value of the collection
     */
    public void setValue(Object newValue)
    {
        // The value is turned into a key through the subclass, so the selector stays key-driven;
        // getValue() afterwards returns whatever getValue(key) finds for that key.
        setKey(getKey(newValue));
    }

    public abstract Object getValue(Object key);

    public abstract Object getKey(Object value);

    /**
     * Forgets the value kept, so the next getValue() selects it again.
     */
    protected void forgetValue()
    {
        value = null;
        valueKnown = false;
    }

    private void fireValue(Object oldValue)
    {
        // The lookup runs only when someone listens, so changes with no listeners cost no lookup.
        if (anyPropertyChangeListeners())
        {
            Object newValue;
            try
            {
                newValue = getValue();
            }
            catch (RuntimeException e)
            {
                // A failing lookup is reported as a null value rather than thrown out of setKey,
                // setCollection or update.
                newValue = null;
            }
            // This is an identity test, so an equal but different object returned by the lookup
            // still counts as a change here.
            if (oldValue != newValue)
                firePropertyChange("value", oldValue, newValue);
        }
    }

    /**
     * Selects the value again (after the collection changed) and tells the
     * listeners if it changed.
     */
    public void update()
    {
        Object oldValue = valueKnown ? value : null;
        forgetValue();
        fireValue(oldValue);
    }

    public void contentsChanged(ContentsChangedEvent event)
    {
        if (event.getSource() == collection)
            update();
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        // Only changes of the current collection trigger a new lookup; the second test keeps the
        // selector's own property events from doing so when the selector is its own collection.
        if (event.getSource() == collection && event.getSource() != this)
            update();
        // Every event is still passed to the base class, whether or not it caused a new lookup.
        super.propertyChange(event);
    }

    public Object clone() throws CloneNotSupportedException
    {
        // The clone shares the collection reference; its cache is cleared and it registers its own
        // listener, so it updates independently of this selector.
        BaseSelector clone = (BaseSelector) super.clone();
        clone.forgetValue();
        if (collection instanceof ContentsChangedSource)
            ((ContentsChangedSource) collection).addContentsChangedListener(clone);
        else if (collection != null)
            com.ralnoro.beans.Util.addPropertyChangeListener(collection, clone);
        return clone;
    }
}
