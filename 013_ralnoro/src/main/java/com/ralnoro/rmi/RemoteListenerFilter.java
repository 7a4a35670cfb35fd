/*
 * Turns each incoming RemoteEvent into a JavaBeans-style event and hands it on. The event's HList
 * holds string items read by position: the event name at index 1, then old and new values at
 * indexes 2 and 3. A "contents changed" event goes to the local ContentsChangedListener list.
 * Property and vetoable changes go through the sender's own fire methods when setSender was given
 * a RemoteBaseClient, and to the local lists otherwise. Listeners live in per-kind Vectors that
 * vecAdd keeps free of duplicates, and vecBroadcast delivers each event by matching the listener
 * type to the event type.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.EventObject;
import java.util.Vector;

/**
 * RemoteListenerFilter - This class filters a RemoteEvent into 
 * EventObjects and distributes it to the correct listeners.
 */

public class RemoteListenerFilter implements RemoteListener {
    public Vector m_RemoteListeners;
    public Vector m_PropertyChangeListeners;
    public Vector m_ContentsChangedListeners;
    /**
     * Per-kind listener lists that the add and remove methods fill and remotePerformed reads; each
     * holds a given listener at most once.
     */
    Vector propListeners = new Vector();
    Vector vetoListeners = new Vector();
    Vector contListeners = new Vector();
    /**
     * Source stamped on every event built here. EventObject rejects a null source, so an event
     * that arrives before setSender throws IllegalArgumentException when its event object is
     * built.
     */
    Object sender;
    boolean m_debug;
    /**
     * Non-null only when sender is a RemoteBaseClient; it decides whether property and vetoable
     * changes go to that client or to the local lists.
     */
    RemoteBaseClient rbc;

    /**
     * Sets whether this object should print debug statements.
     * @param debug whether to print debug statements
     */
    public void setDebug(boolean debug) {
        m_debug = debug;
    }

    /**
     * Sets the class sending events to this filter.
     */
    public void setSender(Object o) {
        // rbc is recomputed on every call, so replacing a RemoteBaseClient sender with any other
        // object switches routing back to the local lists.
        sender = o;
        if (sender instanceof RemoteBaseClient)
            rbc = (RemoteBaseClient) sender;
        else
            rbc = null;
    }

    private HListInterface getList(HListInterface hl, int index) {
        int listLen = 0;
        HListItem hli = null;
        ListItem li = null;
        HListInterface retVal = null;
        // Returns null unless hl exists, index is below count() and the item there is a ListItem;
        // for example, with a count of 2, an index of 2 yields null.
        if (hl != null && (listLen = hl.count()) > index && (hli = hl.getItem(index)) != null
            && hli instanceof ListItem && (li = (ListItem) hli) != null)
            retVal = li.getValue();
        return retVal;
    }

    private String getString(HListInterface hl, int index) {
        int listLen = 0;
        HListItem hli = null;
        StringItem si = null;
        String retVal = null;
        // Uses the same guard as getList but for StringItem. A non-string item at the index yields
        // null just as an out-of-range index does, so callers cannot tell the two apart.
        if (hl != null && (listLen = hl.count()) > index && (hli = hl.getItem(index)) != null
            && hli instanceof StringItem && (si = (StringItem) hli) != null)
            retVal = si.getValue();
        return retVal;
    }

    /**
     * Receives a remote event and distributes it to the correct listeners.
     * @param re a remote event
     */
    public void remotePerformed(RemoteEvent re) {
        String eventName = null;
        HListInterface hl1 = null;
        HListInterface hl2 = null;
        HListInterface hl3 = null;
        // An event with no HList or no string at index 1 goes to the diagnostic branch. A name
        // that matches none of the three cases is silently ignored.
        if (re != null && (hl1 = re.getHList()) != null && (eventName = getString(hl1, 1)) != null) {
            // Matching ignores case, so "Contents Changed" also lands here; the event carries only
            // the sender and nothing from the list.
            if (eventName.equalsIgnoreCase("contents changed")) {
                ContentsChangedEvent cce = new ContentsChangedEvent(sender);
                vecBroadcast(contListeners, cce);
            } else if (eventName.equalsIgnoreCase("property change")) {
                String propertyName = getString(hl1, 1);
                // A missing or non-string item at index 2 or 3 gives a null old or new value.
                String oldValue = getString(hl1, 2);
                String newValue = getString(hl1, 3);
                PropertyChangeEvent pce = new PropertyChangeEvent(sender, propertyName, oldValue, newValue);
                // With a RemoteBaseClient sender the client's own firing replaces the local list,
                // so listeners added to propListeners here get nothing in that case.
                if (rbc != null)
                    rbc.firePropertyChange(pce);
                else
                    vecBroadcast(propListeners, pce);
            } else if (eventName.equalsIgnoreCase("vetoable change")) {
                String propertyName = getString(hl1, 1);
                String oldValue = getString(hl1, 2);
                String newValue = getString(hl1, 3);
                PropertyChangeEvent pce = new PropertyChangeEvent(sender, propertyName, oldValue, newValue);
                if (rbc != null) {
                    try {
                        rbc.fireVetoableChange(propertyName, oldValue, newValue);
                    } catch (PropertyVetoException pve) {
                        // A veto is rethrown unchecked and carries only its text. It ends
                        // remotePerformed and reaches whoever delivered the remote event.
                        throw new RuntimeException(pve.toString());
                    }
                } else {
                    vecBroadcast(vetoListeners, pce);
                }
            }
        } else {
            // Prints the list, possibly null, when the event or its name is missing; nothing is
            // thrown.
            System.out.println("1=" + hl1);
            System.out.println("2=" + hl2);
            System.out.println("3=" + hl3);
        }
    }

    // EXTERNAL API -- ADD NEW LISTENER

    /**
     * Adds a ContentsChangedListener to this filter.
     * @param pcl a ContentsChangedListener
     */
    public void addContentsChangedListener(ContentsChangedListener pcl) {
        _p("addContentsChangedListener:" + pcl);
        vecAdd(contListeners, pcl);
    }

    /**
     * Removes a ContentsChangedListener from this filter.
     * @param pcl a ContentsChangedListener
     */
    public void removeContentsChangedListener(ContentsChangedListener pcl) {
        _p("removeContentsChangedListener:" + pcl);
        vecRemove(contListeners, pcl);
    }

    /**
     * Adds a PropertyChangeListener to this filter.
     * @param pcl a PropertyChangeListener
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        _p("addPropertyChangeListener:" + pcl);
        vecAdd(propListeners, pcl);
    }

    /**
     * Removes a PropertyChangeListener from this filter.
     * @param pcl a PropertyChangeListener
     */
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        _p("removePropertyChangeListener:" + pcl);
        vecRemove(propListeners, pcl);
    }

    /**
     * Adds a VetoableChangeListener to this filter.
     * @param pcl a VetoableChangeListener
     */

    public void addVetoableChangeListener(VetoableChangeListener pcl) {
        vecAdd(vetoListeners, pcl);
    }

    /**
     * Removes a VetoableChangeListener from this filter.
     * @param pcl a VetoableChangeListener
     */


    public void removeVetoableChangeListener(VetoableChangeListener pcl) {
        vecRemove(vetoListeners, pcl);
    }

    /**
     * indexOf compares with equals, so a listener equal to one already registered is not added a
     * second time.
     */
    protected void vecAdd(Vector v, Object o) {
        int i = v.indexOf(o);
        if (i < 0)
            v.addElement(o);
    }

    /**
     * Removes the single matching entry that vecAdd allows; an unknown listener is ignored.
     */
    protected void vecRemove(Vector v, Object o) {
        int i = v.indexOf(o);
        if (i >= 0)
            v.removeElementAt(i);
    }

    /**
     * Prints only when setDebug(true) was called. The prefix is the runtime class name, so a
     * subclass shows its own name.
     */
    private void _p(String s) {
        if (m_debug)
            System.out.println(getClass().getName() + "::" + s);
    }

    /**
     * Delivers synchronously on the caller's thread, in registration order, over the size read at
     * entry. A listener whose type does not fit the event kind gets a printed notice instead of a
     * call.
     */
    protected void vecBroadcast(Vector v, EventObject eo) {
        int n = v.size();
        for(int i = 0; i < n; i++) {
            Object o = v.elementAt(i);
            if (o instanceof ContentsChangedListener && eo instanceof ContentsChangedEvent) {
                ContentsChangedListener ccl = (ContentsChangedListener) o;
                ContentsChangedEvent cce = (ContentsChangedEvent) eo;
                _p("vecBroadcast:ContentsChanged:enter:" + ccl);
                ccl.contentsChanged(cce);
                _p("vecBroadcast:ContentsChanged:exit:" + ccl);
            } else if (o instanceof PropertyChangeListener && eo instanceof PropertyChangeEvent) {
                PropertyChangeListener pcl = (PropertyChangeListener) o;
                PropertyChangeEvent pce = (PropertyChangeEvent) eo;
                _p("vecBroadcast:PropertyChange:enter:" + pcl);
                pcl.propertyChange(pce);
                _p("vecBroadcast:PropertyChange:exit:" + pcl);
            } else
                System.out.println("RemoteListenerFilter::vecBroadcastunhandled l=" + o + " e=" + eo);
        }
    }
}
