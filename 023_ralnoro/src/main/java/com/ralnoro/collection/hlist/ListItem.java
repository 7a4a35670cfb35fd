package com.ralnoro.collection.hlist;

import com.ralnoro.util.Util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A type of HListItem that stores a collection of HListItem objects.
 *
 */
public  class  ListItem extends HListItem  {
   
    static final long serialVersionUID = -5371725108692453945L;

	/**
	 * The HListInterface identifying the object that stores this item's collection
	 */
	protected HListInterface value;

	/**
	 * Identifier that Encoder (in HListItem) uses to specify the HListItem type
	 */
	public static final char streamCode = 'L';
    public static final byte itemType = 3;

	/**
	 * Create a new, empty ListItem object.
	 */
	public ListItem() {
	}

	/**
	 * Create a new ListItem object using as input an existing ListItem.  The
	 * value of the passed ListItem is copied.
	 *
	 * @param item ListItem to use as input in constructing new object.
	 */
	public ListItem(ListItem item) {
		// The list reference is shared, not copied, and the name and attributes are not copied
		// either.
		value = item.value;
	}

	/**
	 * Create a new ListItem object using the HListInterface provided.
	 *
	 * @param value HListInterface of ListItem
	 */
	public ListItem(HListInterface value) {
		this.value = value;
	}

	/**
	 * Create a new ListItem object using a HListInterface, a name and a bitset of
	 * attributes.
	 *
	 * @param value HListInterface of ListItem
	 * @param name Optional name to set for the object
	 * @param attributes Attributes for the object
	 */
	public ListItem(HListInterface value,String name,short attributes) {
		super(name,attributes);
		this.value = value;
	}

	/**
	 * Create a new ListItem object using a HListInterface and a name.
	 *
	 * @param value HListInterface of ListItem
	 * @param name Optional name to set for the object
	 */
	public ListItem(HListInterface value,String name) {
		super(name);
		this.value = value;
	}

	/**
	 * Return the HListInterface for this object.
	 * @return Identity of the value of this ListItem.
	 */
	public HListInterface getValue() {
		return value;
	}

	/**
	 * Change the HListInterface of this object.
	 * @param list The list to assign to this object.
	 */
	public void setValue(HListInterface list) {
		value = list;
	}

	/**
	 * Indicate whether another ListItem is equivalent - does NOT perform a deep comparison.
	 * @param other The object to be compared to this one.
	 * @return Boolean indicating whether the value of the object passed to this method is the same as
	 * this object.
	 */
	public boolean equals(Object other) {
		if( other instanceof ListItem ) {
			ListItem otherList = (ListItem)other;
			// Comparison is on the list references or their equality only, with null allowed on
			// either side; the name is ignored.
			return Util.equal(value,otherList.value);
		} else
			return false;
	}

	/**
	 * Return a String representation of this ListItem object - primarily useful for debugging.
	 *
	 * @return String containing the identifier of the underlying HListInterface object.
	 */
	public String toString()
	{
		String result = super.toString();
		// A null list is shown as id 0.
		result += "["+ ((value==null)?0:value.getId()) + "]";
		return result;
	}

	public Object toObject()
	{
		return(value);
	}
    
    
    /**
     * Read the item from the stream.
     */
    public void read( DataInputStream stream )
        throws IOException
    {
        super.read( stream );
        // A marker byte greater than zero means a nested HList follows; 0 means the list is null.
        byte isListValid = stream.readByte();
        if( isListValid > 0 ) {
            value = new HList( stream );
        }
        else {
            value = null;
        }
    }

     /**
     * Read the item from the stream.
     */
    public void read( DataInputStream stream,StreamEnv env )
        throws IOException
    {
        super.read( stream,env );
        byte isListValid = stream.readByte();
        if( isListValid > 0 ) {
            value = new HList( stream,env );
        }
        else {
            value = null;
        }
    }

	protected final char streamCode() { return streamCode; }
    protected final byte itemType() { return itemType; }
    
	/**
	 *
	 * @exception IOException if there was a problem writing to the stream.
	 */
	public void write( DataOutputStream stream )
		throws IOException
	{
		super.write( stream );

		stream.writeByte( (byte) ((value==null)?0:1) );

		// This path delegates to the value's own write with no StreamEnv, whereas the env path
		// below casts to HList and would fail for any other HListInterface.
		if( value!=null ) ((value)).write( stream );
	}
    
    public void write( DataOutputStream stream, StreamEnv env )
        throws IOException
    {
        super.write( stream,env );

        stream.writeByte( (byte) ((value==null)?0:1) );

        // The nested list is written with the same env, so string back-references and the version
        // carry across nesting levels.
        if( value!=null ) ((HList)value).write( stream,env );
    }
    
} // end class ListItem
