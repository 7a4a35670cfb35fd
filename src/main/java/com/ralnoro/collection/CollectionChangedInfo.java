package com.ralnoro.collection;

/**
 * Describes a change of a collection: how it changed, which item changed
 * (when one did), and the range of indexes changed, from start
 * (inclusive) to end (exclusive); both are -1 when no index is known.
 */
public class CollectionChangedInfo extends ContentsChangedEvent
{
    /**
     * Kept fixed so serialised events of this class stay readable while the fields stay the same.
     */
    static final long serialVersionUID = 1L;

    /** The item added, removed or replaced, or null if more than one changed. */
    public Object whatChanged;
    /** How the collection changed. */
    public HowChanged howChanged;
    /** The index of the first item changed, or -1. */
    public int start;
    /** One past the index of the last item changed, or -1. */
    public int end;

    /**
     * A change of one item at a known index.
     * @param source the collection
     * @param whatChanged the item
     * @param howChanged how it changed
     * @param index its index
     */
    public CollectionChangedInfo(Object source, Object whatChanged, HowChanged howChanged, int index)
    {
        // A change of one item spans one index: index 4 gives start 4 and end 5.
        this(source, whatChanged, howChanged, index, index + 1);
    }

    /**
     * A change of one item at an unknown index.
     * @param source the collection
     * @param whatChanged the item
     * @param howChanged how it changed
     */
    public CollectionChangedInfo(Object source, Object whatChanged, HowChanged howChanged)
    {
        // start and end are both -1, marking that the index is not known.
        this(source, whatChanged, howChanged, -1, -1);
    }

    /**
     * A change of the items in a range of indexes.
     * @param source the collection
     * @param howChanged how they changed
     * @param start the first index (inclusive)
     * @param end the last index (exclusive)
     */
    public CollectionChangedInfo(Object source, HowChanged howChanged, int start, int end)
    {
        // whatChanged is null, since a range may hold more than one item.
        this(source, null, howChanged, start, end);
    }

    /**
     * A change of the item at one index.
     * @param source the collection
     * @param howChanged how it changed
     * @param index its index
     */
    public CollectionChangedInfo(Object source, HowChanged howChanged, int index)
    {
        // Only the index is known, so whatChanged stays null.
        this(source, null, howChanged, index, index + 1);
    }

    /**
     * @param source the collection
     * @param whatChanged the item changed, or null
     * @param howChanged how it changed
     * @param start the first index (inclusive), or -1
     * @param end the last index (exclusive), or -1
     */
    public CollectionChangedInfo(Object source, Object whatChanged, HowChanged howChanged, int start, int end)
    {
        // The PropertyChangeEvent gets no property name or values; the change is described only by
        // the public fields.
        super(source);
        this.whatChanged = whatChanged;
        this.howChanged = howChanged;
        this.start = start;
        this.end = end;
    }

    /**
     * Shows howChanged, start, end and the item, so logs of changes can be read.
     */
    public String toString()
    {
        return getClass().getName() + "[howChanged=" + howChanged + ",start=" + start + ",end=" + end
            + ",whatChanged=" + whatChanged + "]";
    }
}
