package com.ralnoro.collection;

/**
 * Describes a change of a property bag: the property set or removed (null
 * when many changed), its old and new value, and how it changed.
 */
public class PropertyBagChangedEvent extends ContentsChangedEvent
{
    static final long serialVersionUID = 1L;

    /**
     * Null when the source cannot tell whether the property was added, removed or replaced, so
     * listeners must check for null before switching on it.
     */
    private final HowChanged howChanged;

    /**
     * @param source the property bag
     * @param propertyName the key of the property, or null when many changed
     * @param oldValue the value before, or null
     * @param newValue the value after, or null
     * @param howChanged how the bag changed, or null when not known
     */
    public PropertyBagChangedEvent(Object source, String propertyName, Object oldValue, Object newValue, HowChanged howChanged)
    {
        super(source, propertyName, oldValue, newValue);
        this.howChanged = howChanged;
    }

    /**
     * @return how the bag changed (ADDED, REMOVED, REPLACED), or null when not known
     */
    public HowChanged howChanged()
    {
        return howChanged;
    }
}
