package com.ralnoro.svcs.cluster.httpinvoker.stateful;

/**
 * An object stored in a DropBox.
 */
public abstract class DropBoxItem<T> {
    public DropBoxItem(T item) {
        this(item, null);
    }

    public DropBoxItem(T item,
            StatefulServiceLifecycleEventListenerInterface listener) {
        // A null item is rejected because a null item is used later to mark a destroyed object.
        if (item == null) {
            throw new NullPointerException();
        }

        _item = item;
        _listener = listener;
    }

    public synchronized T getItem() {
        return _item;
    }

    public synchronized StatefulServiceLifecycleEventListenerInterface getListener() {
        return _listener;
    }

    /**
     * Invoked when this object needs to be destroyed.
     */
    protected abstract void doDestroy(T item);

    /** @return The key of this dropped object. */
    public String storeIn(DropBox dropBox) {
        return storeIn(dropBox, 0L);
    }

    /**
     * Store in the given drop box.
     * 
     * @param timeoutMillis
     *            How long to wait in milliseconds until this item is expired
     *            from the drop box.
     * @throws IllegalStateException
     *             In destroy was called, this item cannot be used in a drop
     *             box.
     * @return The key of this dropped object.
     */
    public synchronized String storeIn(DropBox dropBox,
            long timeoutMillis) {
        checkState();

        // The wrapper itself is stored, not the wrapped item, so the shared callback can destroy
        // it on expiry.
        String dropBoxKey = dropBox.store(this, CALLBACK, timeoutMillis);

        if (_listener != null) {
            StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();

            // Lifecycle type 0 is sent after storing and type 1 after destroying.
            event.setType(0);
            event.setService(_item);

            _listener.handleEvent(event);
        }

        return dropBoxKey;
    }

    /**
     * This is invoked to destroy this object. Once this method has been
     * invoked, it is an error to try to store this item in a drop box.
     */
    public synchronized void destroy() {
        // Destroy is idempotent.
        if (_item == null) {
            return;
        }

        T item = _item;

        // Clear the item so that it cannot be stored.
        doDestroy(item);
        _item = null;

        if (_listener != null) {
            StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();

            event.setType(1);
            event.setService(item);

            _listener.handleEvent(event);
        }
    }

    /** Implementation of Object's equals. */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }

        if ((that == null) || (!getClass().equals(that.getClass()))) {
            return false;
        }

        @SuppressWarnings({"unchecked","rawtypes"})
        DropBoxItem<?> thatDropBoxItem = (DropBoxItem) that;
        Object thatItem = thatDropBoxItem.getItem();

        // Throws NullPointerException once this item has been destroyed; equals and hashCode
        // should not be used on a destroyed wrapper.
        if (!_item.equals(thatItem)) {
            return false;
        }

        StatefulServiceLifecycleEventListenerInterface thatListener = thatDropBoxItem.getListener();

        if (_listener != null ? !_listener.equals(thatListener)
                : thatListener != null) {
            return false;
        }

        return true;
    }

    /** Implementation of Object's hashCode. */
    @Override
    public int hashCode() {
        int hc = getClass().hashCode();

        hc ^= _item.hashCode();

        if (_listener != null) {
            hc ^= _listener.hashCode();
        }

        return hc;
    }

    /** The static callback to receive notification of objects going away. */
    private static final RemovalNotification CALLBACK = new RemovalNotification();

    /** The held item */
    private T _item;

    /** An optional listener for lifecycle events. */
    private StatefulServiceLifecycleEventListenerInterface _listener;

    /**
     * This class is a singleton called back when stored objects go away.
     */
    private static final class RemovalNotification implements
            DropBox.RemovalNotificationInterface {

        @Override
        public void handleRemoval(DropBox.RemovalEvent event) {
            int type = event.getType();

            // Retrieval leaves the item alive for the caller; only expiry destroys it.
            if (type == DropBox.RemovalEvent.TYPE_EXPIRATION) {
                @SuppressWarnings("unchecked")
                DropBoxItem<Object> dropBoxItem = (DropBoxItem<Object>) event.getItem();

                dropBoxItem.destroy();
            }
        }
    }

    /** @throws IllegalStateException Check this object is still valid. */
    private void checkState() {
        if (_item == null) {
            throw new IllegalStateException(
                    "The item has been destroyed.");
        }
    }
}
