package com.ralnoro.collection;

/**
 * Describes a change of a dictionary: how it changed, the item changed
 * (null when many did), and for a change made through a key, the key
 * with the item before and after the change.
 */
public class DictionaryChangedInfo extends ContentsChangedEvent
{
    static final long serialVersionUID = 1L;

    /** How the dictionary changed. */
    public HowChanged howChanged;
    /** The item added, removed or replaced, or null. */
    public Object whatChanged;
    /** The key the change was made through, or null. */
    public Object key;

    /**
     * A change of many items.
     * @param source the dictionary
     * @param howChanged how it changed
     */
    public DictionaryChangedInfo(Object source, HowChanged howChanged)
    {
        // No item is named, so whatChanged is null.
        this(source, howChanged, null);
    }

    /**
     * A change of one item.
     * @param source the dictionary
     * @param howChanged how it changed
     * @param whatChanged the item
     */
    public DictionaryChangedInfo(Object source, HowChanged howChanged, Object whatChanged)
    {
        // key stays null and the event carries no old or new value.
        super(source);
        this.howChanged = howChanged;
        this.whatChanged = whatChanged;
    }

    /**
     * A change made through a key.
     * @param source the dictionary
     * @param howChanged how it changed
     * @param key the key
     * @param oldValue the item held at the key before, or null
     * @param newValue the item held at the key after, or null
     */
    public DictionaryChangedInfo(Object source, HowChanged howChanged, Object key, Object oldValue, Object newValue)
    {
        // The property name is null; the old and new items go to the PropertyChangeEvent.
        super(source, null, oldValue, newValue);
        this.howChanged = howChanged;
        this.key = key;
        // The new item when there is one, else the old: a removal names the item removed.
        this.whatChanged = (newValue != null) ? newValue : oldValue;
    }
}
