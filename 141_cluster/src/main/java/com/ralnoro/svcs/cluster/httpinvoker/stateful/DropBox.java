package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.stereotype.Service;

/**
 * This class allows for the storage of stateful service objects for later
 * retrieval. To store an item, call
 * {@link #store(Object, RemovalNotificationInterface, long)} with the item. A
 * unique key will be returned. To retrieve the item, call
 * {@link #retrieve(String)} with the key.
 */
@Service
public class DropBox
implements DisposableBean {
    public DropBox() {
        String timerName = getClass().getName() + " timer";

        // A daemon timer so pending expirations never keep the JVM alive.
        _timer = new Timer(timerName, true); // run as daemon thread
        _itemMap = new HashMap<>();
    }

    /**
     * Retrieve and return the object with the given key.
     * 
     * @throws IllegalStateException
     *             If the id is not available.
     */
    public Object retrieve(String id) {
        LOGGER.debug("retrieving item with key " + id);
        // The key encodes both the internal dropbox id and the stateful service URI; only the id
        // is used for lookup.
        Properties properties = StickyRandomPolicy.parseDropBoxKey(id);
        String dropBoxID = properties.getProperty("dropboxid");

        // Retrieval removes the item, so a key works at most once; a second retrieve, or one after
        // expiry, throws IllegalStateException.
        RemovalEvent event = removeItem(dropBoxID,
                RemovalEvent.TYPE_RETRIEVAL);

        if (event == null) {
            LOGGER.debug("no item for id " + dropBoxID);
            throw new IllegalStateException();
        }
        Object item = event != null ? event.getItem() : null;

        return item;
    }

    /**
     * Store the object in this drop box and return its key.
     * 
     * @param item
     *            The item to store.
     * @param callback
     *            The method to call when the object is removed from the queue.
     * @param timeoutMillis
     *            How long to wait before the item is expired. If non-positive,
     *            the the default value of 5 minutes is used. The
     *            <code>callback</code> will be notified upon expiration.
     * @throws IllegalStateException
     *             If the object is already stored in this drop box.
     * @throws NullPointerException
     *             If <code>item</code> is <code>null</code>.
     */
    public String store(Object item,
            RemovalNotificationInterface callback,
            long timeoutMillis) {
        if (item == null) {
            throw new NullPointerException();
        }

        // Duplicate check is by identity, not equals, and scans every stored item.
        if (hasItem(item)) {
            throw new IllegalStateException("item already in drop box: " + item);
        }

        String dropBoxID = UUID.randomUUID().toString();
        
        RemovalEvent event = new RemovalEvent(item, callback);
        // Put the object in the map first so it is available immediately.
        synchronized (_itemMap) {
            _itemMap.put(dropBoxID, event);
        }

        ServiceObjectExpirationTask expirationTask = new ServiceObjectExpirationTask(
                dropBoxID);
        // Zero or negative timeouts fall back to 5 minutes (5 * 60 * 1000 = 300000 ms).
        long to = (timeoutMillis > 0) ? timeoutMillis : DEFAULT_TIMEOUT;
        _timer.schedule(expirationTask, to);
        
        // The returned key embeds the currently selected server URI so later callers can be routed
        // back to this instance.
        URI statefulServiceURI = StickyRandomPolicy.getSelectedURI();
        
        String dropBoxKey = StickyRandomPolicy.createDropBoxKey(dropBoxID,statefulServiceURI);
        
        LOGGER.debug("storing item with key "+dropBoxKey);

        return dropBoxKey;
    }

    /** Cancels the timer and expires all stored items. */
    public void destroy()
    throws Exception {
        LOGGER.debug("destroy() called");

        Set<Map.Entry<String, RemovalEvent>> entrySet = new HashSet<>();

        // Cancel the timer and clear all dropped objects in one
        // synchronized block. This is critical so nobody is able to put
        // another item in the map after cancelling the timer.
        synchronized (_itemMap) {
            // Cancelling and clearing under the same lock stops a concurrent store from adding an
            // item after the cancel that would never expire.
            _timer.cancel();

            Set<Map.Entry<String, RemovalEvent>> es = _itemMap.entrySet();
            entrySet.addAll(es);
            _itemMap.clear();
        }

        for (Map.Entry<String, RemovalEvent> entry : entrySet) {
            RemovalEvent event = entry.getValue();

            // Callbacks run outside the lock, and every remaining item is reported as expired
            // rather than retrieved.
            fireEvent(event, RemovalEvent.TYPE_EXPIRATION);
        }
    }

    /** Called when objects added to this queue are removed. */
    public interface RemovalNotificationInterface {
        /** Handle the removal of an item */
        void handleRemoval(RemovalEvent event);
    }

    /**
     * Notification that the stored item is removed.
     */
    public static class RemovalEvent {
        /** Removed via {@link DropBox#retrieve(String)} */
        public static final int TYPE_RETRIEVAL = 0;

        /** Removed via expiration */
        public static final int TYPE_EXPIRATION = 1;

        /** @return One of the <code>TYPE_</code> constants. */
        public int getType() {
            return _type;
        }

        /** @return The stored object. */
        public Object getItem() {
            return _item;
        }

        /**
         * Invoked by the drop box when notifying that an object was removed.
         */
        private void fire(int type) {
            // The type is set before the callback so the handler can tell retrieval from expiry.
            _type = type;

            try {
                if (_callback != null) { // The callback may not have been
                                         // specified.
                    _callback.handleRemoval(this);
                }
            } catch (Throwable t) {
                LOGGER.error("removal notification callback threw exception", t);
            }
        }

        private RemovalEvent(Object item,
                RemovalNotificationInterface callback) {
            _item = item;
            _callback = callback;
        }

        private int _type;

        private final Object _item;

        private final RemovalNotificationInterface _callback;
    }

    /** Log support */
    private static final Logger LOGGER = Logger.getLogger(DropBox.class);

    /** The default timeout value. */
    private static final long DEFAULT_TIMEOUT = 5 * 60 * 1000;

    /** Schedules the expiration of stored items. */
    private final Timer _timer;

    /** Objects are stored here. Entries are keyed by drop box ID. */
    private final Map<String, RemovalEvent> _itemMap;

    /** Timer Task to retrieve expired service objects */
    private class ServiceObjectExpirationTask
    extends TimerTask {
        private ServiceObjectExpirationTask(String dropBoxID) {
            _dropBoxID = dropBoxID;
        }

        @Override
        public void run() {
            removeItem(_dropBoxID, RemovalEvent.TYPE_EXPIRATION);
        }

        private final String _dropBoxID;
    }

    /**
     * Remove the item with the given drop box ID and invoke its callback with
     * the given removal type.
     * 
     * @param removalType
     *            the type either retrieved or expired.
     * @return The removal event of that item or <code>null</code>.
     */
    private RemovalEvent removeItem(String dropBoxID,
            int removalType) {
        RemovalEvent event = null;

        // Only the map removal is locked; the callback runs afterwards so callbacks that touch the
        // drop box cannot deadlock on it.
        synchronized (_itemMap) {
            event = _itemMap.remove(dropBoxID);
        }

        // Removal by retrieval and by expiry race safely: whichever removes the entry first fires
        // the callback, the other gets null.
        fireEvent(event, removalType);

        return event;
    }

    /**
     * Fire the event in the current thread and log it.
     */
    private void fireEvent(RemovalEvent event,
            int removalType) {
        if (event != null) {
            Object item = event.getItem();

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("stored item removal type="
                        + removalType + " item="
                        + item);
            }

            event.fire(removalType);
        }
    }

    /**
     * @return <code>true</code> if the <code>item</code> is in this drop
     *         box.
     */
    private boolean hasItem(Object item) {
        synchronized (_itemMap) {
            if (_itemMap.isEmpty()) {
                return false;
            } else {
                Collection<RemovalEvent> eventBag = _itemMap.values();

                for (RemovalEvent event : eventBag) {
                    Object storedItem = event.getItem();

                    if (storedItem == item) {
                        return true;
                    }
                }

                return false;
            }
        }
    }
    
    protected static boolean isKey(String str) {
        return StickyRandomPolicy.isDropBoxKey(str);
    }

    protected static URI getStatefulServiceURI(String dropBoxKey) {
        return StickyRandomPolicy.getStatefulServiceURI(dropBoxKey);
    }

}
