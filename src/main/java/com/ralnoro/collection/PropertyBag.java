/*
 * Keeps named properties in a Hashtable, with a null value stored as a NullWrapper marker because
 * a Hashtable cannot hold null; wrap and unwrap convert on every write and read. Each change
 * updates the table under the bag's lock and then calls fire outside that lock. fire copies the
 * listeners under the lock and calls them, or, while disableEvents calls outnumber enableEvents
 * calls, only records that a change is pending. When the last enableEvents call balances the
 * count, one general OTHER event stands for every change made in between. Listeners and event
 * state are transient, and clone resets them.
 */
package com.ralnoro.collection;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A set of named properties: values held by String keys. Listeners are
 * told of each property set or removed; changes made while events are
 * disabled are told as one general change when they are enabled again.
 */
public class PropertyBag implements PropertyBagInterface, EventGateInterface, DeepClonable, Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * A default value for get(key, default) that tells a missing property
     * from one whose value is null.
     */
    public static final Object NO_SUCH_ELEMENT = new Object();

    /**
     * Stored in place of null so that a property set to null still counts as present for
     * containsKey, count and listKeys; unwrap turns any NullWrapper back into null.
     */
    private static final Object NULL_VALUE = new NullWrapper();

    private Hashtable table = new Hashtable();
    private transient Vector listeners;
    private transient int disabledCount;
    private transient boolean pendingEvent;

    /**
     * Creates an empty bag.
     */
    public PropertyBag()
    {
    }

    /**
     * Creates a bag holding the properties of another.
     * @param propertyBagToCopy the bag copied, may be null
     */
    public PropertyBag(StaticPropertyBagInterface propertyBagToCopy)
    {
        if (propertyBagToCopy != null)
            copy(propertyBagToCopy, false);
    }

    /**
     * With onlyMissing true, keys already in the table keep their value, which merge relies on.
     */
    private void copy(StaticPropertyBagInterface bag, boolean onlyMissing)
    {
        String[] keys = bag.listKeys();
        for (int i = 0; i < keys.length; i++)
        {
            if (!onlyMissing || !table.containsKey(keys[i]))
                table.put(keys[i], wrap(bag.get(keys[i])));
        }
    }

    private static Object wrap(Object value)
    {
        return value == null ? NULL_VALUE : value;
    }

    private static Object unwrap(Object value)
    {
        return (value instanceof NullWrapper) ? null : value;
    }

    public synchronized int count()
    {
        return table.size();
    }

    public synchronized boolean containsKey(String key)
    {
        return table.containsKey(key);
    }

    /**
     * @return the value of the property, or null if the bag does not have it
     */
    public synchronized Object get(String key)
    {
        return unwrap(table.get(key));
    }

    public synchronized Object get(String key, Object defaultValue)
    {
        Object value = table.get(key);
        // A missing key makes table.get return null, so defaultValue comes back; a stored null
        // comes back as the marker and unwraps to null, which is how NO_SUCH_ELEMENT tells the two
        // cases apart.
        return value == null ? defaultValue : unwrap(value);
    }

    public synchronized String[] listKeys()
    {
        String[] keys = new String[table.size()];
        int i = 0;
        for (Enumeration e = table.keys(); e.hasMoreElements(); )
            keys[i++] = (String) e.nextElement();
        return keys;
    }

    /**
     * Sets the properties of this bag in a dictionary.
     * @param dictionary the dictionary, or null for a new one
     * @return the dictionary
     */
    public synchronized DictionaryInterface toDictionary(DictionaryInterface dictionary)
    {
        if (dictionary == null)
            dictionary = new Dictionary();
        for (Enumeration e = table.keys(); e.hasMoreElements(); )
        {
            Object key = e.nextElement();
            dictionary.set(key, unwrap(table.get(key)));
        }
        return dictionary;
    }

    public void set(String key, Object value)
    {
        Object old;
        // The table changes under the lock, but fire runs after the lock is released, so listeners
        // are called without holding it.
        synchronized (this)
        {
            old = table.put(key, wrap(value));
        }
        // Stored values are never null, so put returns null only for a new key, giving ADDED;
        // otherwise REPLACED is sent only when the unwrapped old value differs, so setting an
        // equal value sends no event.
        if (old == null)
            fire(new PropertyBagChangedEvent(this, key, null, value, HowChanged.ADDED));
        else if (!Util.equal(unwrap(old), value))
            fire(new PropertyBagChangedEvent(this, key, unwrap(old), value, HowChanged.REPLACED));
    }

    public void set(StaticPropertyBagInterface propertyBagToCopy)
    {
        synchronized (this)
        {
            table.clear();
            if (propertyBagToCopy != null)
                copy(propertyBagToCopy, false);
        }
        fire(new PropertyBagChangedEvent(this, null, null, null, HowChanged.OTHER));
    }

    public void merge(StaticPropertyBagInterface propertyBagToMerge)
    {
        if (propertyBagToMerge == null)
            return;
        int before;
        int after;
        synchronized (this)
        {
            before = table.size();
            copy(propertyBagToMerge, true);
            after = table.size();
        }
        // Only keys not yet present are copied, so a change in size shows that something was
        // added; for example, size 3 before and 5 after sends one ADDED event with no key.
        if (after != before)
            fire(new PropertyBagChangedEvent(this, null, null, null, HowChanged.ADDED));
    }

    public void remove(String key)
    {
        Object old;
        synchronized (this)
        {
            old = table.remove(key);
        }
        // old is null only when the key was absent, since a stored null is held as the marker, so
        // removing a missing key sends no event.
        if (old != null)
            fire(new PropertyBagChangedEvent(this, key, unwrap(old), null, HowChanged.REMOVED));
    }

    public void removeAll()
    {
        boolean any;
        synchronized (this)
        {
            any = !table.isEmpty();
            table.clear();
        }
        if (any)
            fire(new PropertyBagChangedEvent(this, null, null, null, HowChanged.REMOVED));
    }

    public synchronized void addPropertyBagChangedListener(PropertyBagChangedListener listener)
    {
        if (listeners == null)
            listeners = new Vector();
        if (listener != null && !listeners.contains(listener))
            listeners.addElement(listener);
    }

    public synchronized void removePropertyBagChangedListener(PropertyBagChangedListener listener)
    {
        if (listeners != null)
            listeners.removeElement(listener);
    }

    /**
     * Tells the listeners of a change, or keeps it for enableEvents() while
     * events are disabled.
     * @param event the change
     */
    protected void firePropertyBagChanged(PropertyBagChangedEvent event)
    {
        fire(event);
    }

    private void fire(PropertyBagChangedEvent event)
    {
        PropertyBagChangedListener[] toTell;
        synchronized (this)
        {
            // While events are disabled, the event itself is dropped and only the flag is kept, so
            // enableEvents can send one OTHER event for all of them.
            if (disabledCount > 0)
            {
                pendingEvent = true;
                return;
            }
            if (listeners == null || listeners.isEmpty())
                return;
            // The copy taken under the lock is what gets called, so a listener that adds or
            // removes listeners during the call affects only the next event.
            toTell = new PropertyBagChangedListener[listeners.size()];
            listeners.copyInto(toTell);
        }
        for (int i = 0; i < toTell.length; i++)
            toTell[i].propertyBagChanged(event);
    }

    public synchronized void disableEvents()
    {
        disabledCount++;
    }

    public void enableEvents()
    {
        enableEvents(true);
    }

    /**
     * Undoes one disableEvents().
     * @param firePendingEvent true to tell the listeners of the changes made
     * while events were disabled, when no disable is left
     */
    public void enableEvents(boolean firePendingEvent)
    {
        boolean fire;
        synchronized (this)
        {
            // An enable with no matching disable is ignored, so the count never drops below zero.
            if (disabledCount == 0)
                return;
            disabledCount--;
            // After two disableEvents and one set, the first enable takes the count to 1 and sends
            // nothing; the second takes it to 0 and sends one OTHER event, and with
            // firePendingEvent false the flag is still cleared.
            fire = disabledCount == 0 && pendingEvent && firePendingEvent;
            if (disabledCount == 0)
                pendingEvent = false;
        }
        if (fire)
            fire(new PropertyBagChangedEvent(this, null, null, null, HowChanged.OTHER));
    }

    public synchronized boolean equals(Object object)
    {
        if (object == this)
            return true;
        if (!(object instanceof StaticPropertyBagInterface))
            return false;
        StaticPropertyBagInterface other = (StaticPropertyBagInterface) object;
        // The sizes must match because the loop checks only this bag's keys, so a bag with extra
        // keys would otherwise pass.
        if (other.count() != table.size())
            return false;
        for (Enumeration e = table.keys(); e.hasMoreElements(); )
        {
            String key = (String) e.nextElement();
            if (!other.containsKey(key) || !Util.equal(unwrap(table.get(key)), other.get(key)))
                return false;
        }
        return true;
    }

    public synchronized int hashCode()
    {
        return table.hashCode();
    }

    public synchronized Object clone() throws CloneNotSupportedException
    {
        PropertyBag clone = (PropertyBag) super.clone();
        // The table is copied so that the two bags can change separately while holding the same
        // values; listeners and disable state start empty in the copy.
        clone.table = (Hashtable) table.clone();
        clone.listeners = null;
        clone.disabledCount = 0;
        clone.pendingEvent = false;
        return clone;
    }

    public Object clone(DeepCloneSupport support, boolean deeply) throws CloneNotSupportedException
    {
        synchronized (this)
        {
            // clone() takes the lock this method already holds, which Java allows because monitor
            // locks are reentrant.
            PropertyBag clone = (PropertyBag) clone();
            if (support != null)
                support.register(this, clone);
            if (deeply)
            {
                if (support == null)
                    throw new CloneNotSupportedException("support == null");
                for (Enumeration e = table.keys(); e.hasMoreElements(); )
                {
                    Object key = e.nextElement();
                    Object value = table.get(key);
                    // Null values stay as the shared marker; every other value in the copy is
                    // replaced by the deep clone that support returns.
                    if (!(value instanceof NullWrapper))
                        clone.table.put(key, support.clone(value, true));
                }
            }
            return clone;
        }
    }

    public synchronized String toString()
    {
        StringBuffer sb = new StringBuffer("{");
        String[] keys = listKeys();
        for (int i = 0; i < keys.length; i++)
        {
            if (i > 0)
                sb.append(", ");
            sb.append(keys[i]).append('=').append(unwrap(table.get(keys[i])));
        }
        return sb.append('}').toString();
    }
}
