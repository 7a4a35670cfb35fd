package com.ralnoro.sasserver;

import com.ralnoro.Component;
import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.LocalModelInterface;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

/**
 * This class encapsulates a remote SAS list object in such a way that it
 * behaves like an ordered collection to the local application. The member
 * names are cached locally and reread from the remote object when it reports
 * a change.
 * <p>
 * Public methods are synchronized so the delegate can be used from any
 * thread.
 */
public class SASListDelegate extends Component implements LocalModelInterface,
        ContentsChangedListener {

    static final String RB_KEY = "SASListDelegate."; //$NON-NLS-1$

    private transient Object m_remoteObject; // the remote object this
                                             // delegate represents

    /**
     * Get the current value of the backing remote object.
     * 
     * @return an Object that represents the current value of the remoteObject.
     */
    public Object remoteObject() {
        return m_remoteObject;
    }

    /**
     * Set the instance variable m_remoteObject to the remoteObject. This method
     * is called internally when the class is initialized and should not be
     * called by application code. Throws an IllegalArgumentException if the
     * remote object does not implement the RemoteSASListInterface interface or
     * the ContentsChangedSource interface.
     * 
     * RemoteSASListInterface implementation reads the members of a SAS list.
     * ContentsChangedSource is used to maintain state within the list delegate.
     */
    public void _setRemoteHandle(Object remoteObject) {
        // The handle is stored before the check, so a rejected object remains referenced.
        m_remoteObject = remoteObject;
        if (!(remoteObject instanceof RemoteSASListInterface && remoteObject instanceof ContentsChangedSource))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                    "invalidRemoteObject.ex.txt")); //$NON-NLS-1$
    }

    /**
     * @see com.ralnoro.Component#firePropertyChange(String, java.lang.Object,
     *      java.lang.Object)
     */
    public void firePropertyChange(String prop, Object oldv, Object newv) {
        // Property events are forwarded to the remote object, which must implement
        // ComponentInterface or the cast fails.
        ComponentInterface ci = (ComponentInterface) m_remoteObject;
        ci.firePropertyChange(prop, oldv, newv);
    }

    /*
     * Member variables
     */
    protected transient OrderedCollectionInterface parsedList = new OrderedCollection();

    protected transient HListInterface membersList; // the remote collection

    /**
     * Counts nested disableEvents calls; local events fire only at zero.
     */
    protected transient int pendingEventGateCount; // prevents local events
                                                   // from being delivered
                                                   // until the gate is
                                                   // emptied

    protected transient boolean hasChildren = true;

    protected transient boolean libExists = true;

    protected transient ContentsChangedListenerList allContentsChangedListeners;

    /*
     * Implementation
     */
    /**
     * Parses the list of strings contained in <code>membersList</code> and
     * maintains the parsed cache. Subsequent calls to the cache (such as
     * getItems) should match what is returned using the remote collection.
     */
    protected synchronized void parseList(HListInterface membersList,
            OrderedCollectionInterface parsedList) {
        // Also locks the cache itself so code that syncs on parsedList never sees it half rebuilt.
        synchronized (parsedList) {
            parsedList.removeAll();

            int count = membersList.count();
            for (int i = 0; i < count; i++)
                parsedList.add(membersList.getString(i));
        }
    }

    /**
     * Submits a query to the server machine to repopulate the backing cache if
     * the contents might have changed (e.g. the delegate was refreshed and the
     * flag was set.)
     * 
     */
    protected synchronized void resubmitQuery() {
        // Rereads only when flagged; a null result keeps the old cache.
        if (needs_refresh) { // throw away cached results and reread
            membersList = ((RemoteSASListInterface) m_remoteObject)
                    ._getMembers();
            if (membersList != null)
                parseList(membersList, parsedList);
            // libExists is never cleared here, so this only empties the list when a subclass sets
            // it false.
            if (!libExists) { // nothing to list
                parsedList.removeAll();
            }
        }
        // Cleared even when nothing was reread, so one flag causes at most one fetch.
        needs_refresh = false;
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#contains(Object)
     */
    public synchronized boolean contains(Object element) {
        resubmitQuery();
        return parsedList.contains(element);
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#apply(com.ralnoro.util.ApplyInterface)
     */
    public synchronized void apply(ApplyInterface action) {
        resubmitQuery();
        parsedList.apply(action);
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#count()
     */
    public synchronized int count() {
        resubmitQuery();
        return parsedList.count();
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#getItems()
     */
    public synchronized Enumeration getItems() {
        resubmitQuery();
        return parsedList.getItems();
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#get(int)
     */
    public synchronized Object get(int index) {
        resubmitQuery();
        return parsedList.get(index);
    }

    /**
     * @see Object#clone()
     */
    public synchronized Object clone() throws CloneNotSupportedException {
        // cloning is not supported
        throw new CloneNotSupportedException();
    }

    /**
     * @see com.ralnoro.collection.StaticOrderedCollectionInterface#equals(com.ralnoro.collection.StaticOrderedCollectionInterface)
     */
    public synchronized boolean equals(
            StaticOrderedCollectionInterface orderedCollection) {
        resubmitQuery();
        return ((StaticOrderedCollectionInterface) parsedList).equals(orderedCollection);
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#getIndex(Object, int)
     */
    public synchronized int getIndex(Object element, int startIndex) {
        resubmitQuery();
        return parsedList.getIndex(element, startIndex);
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#getItems(int, int)
     */
    public synchronized Enumeration getItems(int start, int end) {
        // The range is ignored; all items are returned.
        resubmitQuery();
        // Ignoring start and end for now...
        return getItems();
    }

    /**
     * @see com.ralnoro.collection.OrderedCollectionInterface#getLastIndex(Object,
     *      int)
     */
    public synchronized int getLastIndex(Object element, int startIndex) {
        resubmitQuery();
        return parsedList.getLastIndex(element, startIndex);
    }

    /**
     * @see Object#toString()
     */
    public synchronized String toString() {
        // Does not refresh, so it may show stale contents.
        return parsedList.toString();
    }

    /**
     * @see com.ralnoro.collection.ContentsChangedListener#contentsChanged(com.ralnoro.collection.ContentsChangedEvent)
     */
    public synchronized void contentsChanged(ContentsChangedEvent cce) {
        // only refresh when the event comes from the backing remote object
        if (cce.getSource() == m_remoteObject) {
            needs_refresh = true; // force a refresh on the next call to a
            // delegate method
            hasChildren = true;
            // Rereads at once instead of waiting for the next access.
            resubmitQuery();
        }
    }

    /**
     * @see com.ralnoro.collection.ContentsChangedSource#addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)
     */
    public synchronized void addContentsChangedListener(
            ContentsChangedListener listener) {
        if (allContentsChangedListeners == null)
            allContentsChangedListeners = new ContentsChangedListenerList();

        allContentsChangedListeners.add(listener);
    }

    /**
     * @see com.ralnoro.collection.ContentsChangedSource#removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener)
     */
    public synchronized void removeContentsChangedListener(
            ContentsChangedListener listener) {
        if (allContentsChangedListeners != null)
            allContentsChangedListeners.remove(listener);
    }

    /**
     * Fires a contents changed event that is generated locally on the client
     * machine, not the result of an externally received contents changed event.
     * 
     * @param event
     */
    protected void fireContentsChanged(ContentsChangedEvent event) {
        // gated local event
        if (pendingEventGateCount > 0)
            return;

        // fire to any contents changed listeners
        if (allContentsChangedListeners != null
                && allContentsChangedListeners.count() > 0) {
            // A copy of the listeners is iterated so a listener may unregister during delivery.
            ContentsChangedListener[] listenerList = allContentsChangedListeners
                    .getListeners();
            int n = listenerList.length;
            for (int i = 0; i < n; i++) {
                ContentsChangedListener listener = listenerList[i];
                listener.contentsChanged(event);
            }
        }
        // Always fire a property change for the event as well
        firePropertyChange(event);
    }

    /**
     * Fires a contents changed event that is generated locally on the client
     * machine, not the result of an externally received contents changed event.
     * Creates an event object with the remote object as the source.
     */
    protected void fireContentsChanged() {
        if (pendingEventGateCount > 0) // gated local event
            return;

        fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
    }

    /**
     * @see com.ralnoro.collection.ContentsChangedSource#disableEvents()
     */
    public synchronized void disableEvents() {
        pendingEventGateCount++; // Gate waiting events from source
    }

    /**
     * @see com.ralnoro.collection.ContentsChangedSource#enableEvents()
     */
    public synchronized void enableEvents() {
        // Extra enable calls do nothing; the count never goes below zero.
        if (pendingEventGateCount > 0) {
            pendingEventGateCount--; // Un-gate waiting events from source

            // Only the last matching enable fires one event for changes made while gated.
            if (pendingEventGateCount == 0)
                fireContentsChanged(); // Fire a contents changed event
        }
    }

    /**
     * Initializes the delegate: reads the members of the remote list and
     * registers this delegate as a contents changed listener on the remote
     * object.
     */
    public synchronized void initialize() {
        // The refresh flag must be set before resubmitQuery or the first read is skipped.
        needs_refresh = true; // force a refresh
        hasChildren = true;
        super.initialize();
        resubmitQuery();

        ((ContentsChangedSource) m_remoteObject)
                .removeContentsChangedListener(this);
        ((ContentsChangedSource) m_remoteObject)
                .addContentsChangedListener(this);
    }

    /**
     * Starts false, so nothing is read until initialize or a contents change sets it.
     */
    protected transient boolean needs_refresh;

}
