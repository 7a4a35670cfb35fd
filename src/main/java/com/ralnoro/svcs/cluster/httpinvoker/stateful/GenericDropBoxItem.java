package com.ralnoro.svcs.cluster.httpinvoker.stateful;

/**
 * A drop box item holding any object; what destroying the item does to the object (for example
 * closing a connection) is given by an {@link ItemDestruction}.
 */
public class GenericDropBoxItem extends DropBoxItem<Object> {

    /**
     * Releases an item when its drop box entry is destroyed (for instance on expiry).
     */
    public interface ItemDestruction {
        void destroyItem(Object item);
    }

    private final ItemDestruction destruction;

    /**
     * @param item the object to hold; must not be null
     * @param listener told when the item is stored and destroyed; may be null
     * @param destruction releases the item on destroy; may be null when nothing needs releasing
     */
    public GenericDropBoxItem(Object item, StatefulServiceLifecycleEventListenerInterface listener,
            ItemDestruction destruction) {
        super(item, listener);
        // A null destruction is allowed, and doDestroy then does nothing.
        this.destruction = destruction;
    }

    /**
     * Without a destruction the item is only dropped, so anything it holds open, such as a
     * connection, stays open.
     */
    @Override
    protected void doDestroy(Object item) {
        if (destruction != null) {
            destruction.destroyItem(item);
        }
    }
}
