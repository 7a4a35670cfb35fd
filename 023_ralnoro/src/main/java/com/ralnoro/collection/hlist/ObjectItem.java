package com.ralnoro.collection.hlist;

/**
 * A type of HListItem that stores an object.
 *
 */
public class ObjectItem extends HListItem
{
    /**
     * Fixed so that serialized items stay readable after recompiling the class.
     */
    static final long serialVersionUID = 3036331836519439149L;
	/**
	 * The object for this item's collection
	 */
	protected Object value;

	/**
	 * Identifier that Encoder (in HListItem) uses to specify the HListItem type
	 */
	public static final char streamCode = 'O';
    public static final byte itemType = 4;

	/**
	 * Create a new, empty ObjectItem object.
	 */
	public ObjectItem()
	{
	}

	/**
	 * Create a new ObjectItem object using as input an existing ObjectItem.  The
	 * value of the passed ObjectItem is copied.
	 *
	 * @param item ObjectItem to use as input in constructing new object.
	 */
	public ObjectItem(ObjectItem item)
	{
		// The value reference is shared; the name and attributes are not copied.
		value = item.value;
	}

	/**
	 * Create a new ObjectItem object using the Object provided.
	 *
	 * @param value Object of ObjectItem
	 */
	public ObjectItem(Object value)
	{
		this.value = value;
	}

	/**
	 * Create a new ObjectItem object using an Object and a name.
	 *
	 * @param value Object of ObjectItem
	 * @param name Optional name to set for the object
	 */
	public ObjectItem(Object value, String name)
	{
		super(name);
		this.value = value;
	}

	/**
	 * Create a new ObjectItem object using an Object, a name and a bitset of
	 * attributes.
	 *
	 * @param value Object of ObjectItem
	 * @param name Optional name to set for the object
	 * @param attributes Attributes for the object
	 */
	public ObjectItem(Object value,String name,short attributes)
	{
		super(name,attributes);
		this.value = value;
	}

	/**
	 * Return the Object for this object.
	 * @return The value of this ObjectItem.
	 */
	public Object getValue()
	{
		return value;
	}

	/**
	 * Change the Object of this object.
	 * @param object The Object to assign to this object.
	 */
	public void setValue(Object object)
	{
		value = object;
	}

	/**
	 * Indicate whether another ObjectItem is equivalent - does NOT perform a deep comparison.
	 * @param other The object to be compared to this one.
	 * @return Boolean indicating whether the value of the object passed to this method is the same as
	 * this object.
	 */
	public boolean equals(Object other)
	{
		if( other instanceof ObjectItem )
		{
			ObjectItem otherObject = (ObjectItem)other;
			// A null value equals only another null value; the name is ignored.
			return value == null ? otherObject.value == null : value.equals(otherObject.value);
		}
		else
			return false;
	}

	/**
	 * Return a String representation of this ObjectItem object - primarily useful for debugging.
	 *
	 * @return String containing the identifier of the underlying Object.
	 */
	public String toString()
	{
		// Throws NullPointerException when the value is null.
		String result = super.toString() + value.toString();
		return result;
	}

	protected final char streamCode() { return streamCode; }
    protected final byte itemType() { return itemType; }

	public final Object toObject()
	{
		return getValue();
	}
} // end class ObjectItem
