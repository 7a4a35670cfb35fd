package com.ralnoro.collection.hlist;

import com.ralnoro.io.Encoder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A type of HListItem that stores a String.
 */

public class StringItem extends HListItem
{
    
    /**
     * Fixed so that serialized items stay readable after recompiling the class.
     */
    static final long serialVersionUID = 6924906818862201202L;
	/**
	 * The string for this item's collection
	 */
	protected String value;

	/**
	 * Identifier that Encoder (in HListItem) uses to specify the HListItem type
	 */
	public static final char streamCode = 'S';
    
    public static final byte itemType = 2;

	/**
	 * Create a new, empty StringItem object with an empty string.
	 */
	public StringItem()
	{
		this.value =  "";
	}

	/**
	 * Create a new StringItem object using as input an existing StringItem.  The
	 * value of the passed StringItem is copied.
	 *
	 * @param item StringItem to use as input in constructing new object.
	 */
	public StringItem(StringItem item)
	{
		// The value is copied, but the name and attributes are not.
		value = item.value;
	}

	/**
	 * Create a new StringItem object using the String provided.  This object
	 * will now store a string and this string may be retrieved (or changed)
	 * using the getValue/setValue methods.
	 *
	 * @param value String that this object will hold.
	 */
	public StringItem(String value)
	{
		if (value == null) value = "";
		this.value = value;
	}

	/**
	 * Create a new StringItem object using a value, a name and a bitset of
	 * attributes.  A null value is stored as a zero length string.
	 *
	 * @param value The value of the StringItem.
	 * @param name Optional name to set for the object
	 * @param attributes Attributes for the object
	 */
	public StringItem(String value,String name,short attributes)
	{
		super(name,attributes);
		if (value == null) value = "";
		this.value =  value;
	}

	/**
	 * Create a new StringItem object using a value and a name.  A null value
	 * is stored as a zero length string.
	 *
	 * @param value The value of the StringItem.
	 * @param name Optional name to set for the object
	 */
	public StringItem(String value,String name)
	{
		super(name);
		if (value == null) value = "";
		this.value =  value;
	}

	/**
	 * Return the String for this object.  The string can also be changed
	 * by calling the setValue method.
	 *
	 * @return The value of this StringItem.
	 */
	public String getValue()
	{
		return value;
	}
    
	/**
	 * Change the String of this object.
	 *
	 * @param string The String to assign to this object.
	 */
	public void setValue(String string) 
    {
		// Unlike the constructors, setValue stores null as given, and equals, toString and write
		// then fail on it.
		value = string;
	}

	/**
	 * Indicate whether another StringItem is equivalent.
	 * @param other The object to compare.
	 * @return Boolean indicating whether the object passed in has the same value as this one.
	 */
	public boolean equals(Object other) {
		if( other instanceof StringItem ) {
			StringItem otherString = (StringItem)other;
			// Only the values are compared; the name and attributes are ignored.
			return value.equals(otherString.value);
		} else
			return false;
	}

	/**
	 * Return a String representation of this StringItem object - primarily useful for debugging.
	 *
	 * @return String containing the identifier of the underlying Object.
	 */
	public String toString()
	{
		return super.toString() + value;
	}

	public Object toObject()
	{
		return(getValue());
	}

	/**
	 * Read the item from the stream.
	 */
	public void read( DataInputStream stream )
		throws IOException
	{
		super.read( stream );
		// The version 1 layout: the value follows the header as a plain UTF string.
		value = Encoder.readUTF( stream );
	}
    
	/**
	 * Read the item from the stream.
	 */
	protected void read( DataInputStream stream,StreamEnv env )
		throws IOException
	{
		super.read( stream,env );
		value = readString( stream,env);
	}

	protected final char streamCode() { return streamCode; }
    protected final byte itemType() { return itemType; }
	
	/**
	 * Write the StringItem out in binary format to a DataOutputStream.
	 *
	 * @param stream DataOutputStream instance.
	 * @exception IOException Thrown when there is a problem with the stream.
	 */
	public void write( DataOutputStream stream )throws IOException
	{
		super.write( stream );
		// writeUTF cannot write strings whose encoded form exceeds 65535 bytes.
		stream.writeUTF( value );
	}
    
	/**
	 * Write the StringItem out in binary format to a DataOutputStream.
	 *
	 * @param stream DataOutputStream instance.
	 * @exception IOException Thrown when there is a problem with the stream.
	 */
	public void write( DataOutputStream stream,StreamEnv env )
		throws IOException
	{
		/* Write the header info */
		super.write( stream,env );
        // From version 3 on, the value goes through the env string table, so repeated values are
        // written once and then referred to by index.
        if (env.version >= 3) {
            writeString(value, stream, env);
        } else {
            stream.writeUTF( value );
        }
	}
	
} // end class StringItem
