package com.ralnoro.collection.hlist;

import com.ralnoro.PublicClonable;
import com.ralnoro.io.Encoder;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;

/**
 *
 * <p>A class in the family of HListItem objects used to store various data
 * types in the HList.  Each HListItem is able to store a name for the item
 * and an unsigned short bit-wise combination of attributes.  Derived classes
 * are able to store a value.  This class knows how to read and write
 * itself to a DataInputStream and DataOutputStream, and when used in
 * conjunction with the ObjectInputStream and ObjectOutputStream.</p>
 *
 */

public abstract class HListItem implements Serializable, PublicClonable {
    
   
    /**
     * Fixed so that serialized items stay readable after recompiling the class.
     */
    static final long serialVersionUID = 7370904303741104567L;

    /**
	 * The classTable is a shared Hashtable class variable used to hold the
	 * set of items that are used as other property lists.
	 */
	protected static Hashtable classTable = null;

	/**
	 * The mask of bits used to pick out the bits in an attributes word
	 * that have meaning for the HListItem family.
	 */
	protected static final short ITEM_ATTR_MASK = 0xff;
    
	/**
	 * The name of the item
	 */
	protected String name;

	/**
	 * The bits of this variable represent each of the possible attributes of
	 * the item.
	 */
	short attributes;

	/**
	 * Construct a new HListItem with no name and no attributes.
	 */
	public HListItem() {
	}

	/**
	 * Construct a new HListItem with a name and attributes.
	 *
	 * @param name Optional name to set for the object
	 * @param attributes Attributes for the object
	 */
	public HListItem(String name, short attributes) {
		// The constructor masks attributes to the low eight bits; setName interns, and this stores
		// the same interned form.
		this.name = (name == null) ? null : intern(name);
		this.attributes = (short)(attributes & 0xff);
	}

	/**
	 * Construct a new HListItem with a name but no attributes.
	 *
	 * @param name Optional name to set for the object
	 */
	public HListItem(String name) {
		this.name = (name == null) ? null : intern(name);
		this.attributes = 0;
	}

	/**
	 * Interface to an internalizing function in case we decide to cache this in one place.
	 *
	 * @param string The string to intern.
	 */
	protected static String intern(String string) {
        return HList.intern(string); 
	} // end intern

	/**
	 * Construct a new HListItem using as input an existing HListItem.  All of the
	 * information contained in the passed HListItem is copied.
	 *
	 * @param item HListItem to use when constructing this object.
	 */
	public HListItem(HListItem item) {
		name = item.name;
		attributes = item.attributes;
	}
    
	protected final char ITEM_HAS_NAME = 0x0010;

	protected final char ITEM_HAS_ATTRS = 0x0020;
    
    /**
     * Flag bits in the version 3 leading byte; the low five bits (ITEM_BIT_MASK) carry the item
     * type, so item type codes must stay below 32.
     */
    private static final int HAS_NAME_MASK = 1 << 7;
    private static final int HAS_ATTR_MASK = 1 << 6; 
    private static final int UNUSED_MASK = 1 << 5; 
    private static final int ITEM_BIT_MASK = 0x1f; 
    private static final String EmptyString = "";
	/**
	 * Create a new item of the appropriate type after reading from the stream.
	 *
	 * @param stream Data input stream to read from.
	 * @return New HListItem
	 * @exception IOException Thrown if there was trouble reading from the stream.
	 */
	protected static HListItem newFromStream(DataInputStream stream) throws java.io.IOException {
		HListItem item = null;
		// Format before version 3: a char code identifies the item type, followed by the name and
		// the attributes.
		char itemType = stream.readChar();
		if (itemType == 'D')   item = new DoubleItem();
		else if (itemType == StringItem.streamCode)   item = new StringItem();
		else if (itemType == ListItem.streamCode)   item = new ListItem();
		else throw new IOException("Unexpected item type: '" + itemType + "'");

		item.read(stream);
		return item;
	}
    
	/**
	 * Create a new item of the appropriate type after reading from the stream.
	 *
	 * @param stream Data input stream to read from.
	 * @return New HListItem
	 * @exception IOException Thrown if there was trouble reading from the stream.
	 */
	protected static HListItem newFromStream(DataInputStream stream, StreamEnv env) 
        throws java.io.IOException 
    {
		HListItem item = null;
        // In version 3 a single byte holds the type together with flags telling whether a name and
        // attributes follow; absent fields are not written.
        if (env.version >= 3) {
            byte code = stream.readByte();
            boolean hasName = (code & HAS_NAME_MASK) == HAS_NAME_MASK;
            boolean hasAttr = (code & HAS_ATTR_MASK) == HAS_ATTR_MASK;
            int itemType = code & ITEM_BIT_MASK;
            // The flags go through env because item.read consults them to decide what to read, so
            // they have to be set before read is called.
            env.readNextItemAttrs = hasAttr;
            env.readNextItemName = hasName;
            if      (itemType == 1)     item = new DoubleItem();
            else if (itemType == StringItem.itemType)     item = new StringItem();
            else if (itemType == ListItem.itemType)   item = new ListItem();
            else if (itemType == 5)  item = new ArrayItem();
            else throw new IOException("Unexpected item type: '" + itemType + "'");
        } else {
            char itemType = stream.readChar();
            // Streams older than version 3 always carry both name and attributes.
            env.readNextItemAttrs = true;
            env.readNextItemName = true;
            if (itemType == 'D')   item = new DoubleItem();
            else if (itemType == StringItem.streamCode)   item = new StringItem();
            else if (itemType == ListItem.streamCode)   item = new ListItem();
            else throw new IOException("Unexpected item type: '" + itemType + "'");
        }
		item.read(stream,env);
		return item;
	}

	protected void read(DataInputStream stream)
		throws IOException
	{
		String sName = Encoder.readUTF(stream);

		// Any empty name is stored as null, so empty and absent names read back the same way.
		if ((sName=="") || (sName.length()==0))
		   sName = null;

		setName(sName);

        // Read the attributes directly
        short sAttributes = stream.readShort();
        // Passing true ORs the read bits into the current attributes, masked to the low eight
        // bits; on a freshly created item this amounts to assigning them.
        setAttributes(sAttributes,true);
	}
    
    protected void read(DataInputStream stream, StreamEnv env)
    throws IOException
    {
    String name = null;
    if (env.readNextItemName) {
        name = readString(stream, env);
        if ((name=="") || (name.length()==0))
            name = null;
    }

    setName(name);
    
    short attributes = 0;
    if (env.readNextItemAttrs) {
        // Read the attributes directly
        attributes = stream.readShort();
    }
    // When no attributes were written, a value of 0 is ORed in, which leaves the fresh item's
    // attributes at zero.
    setAttributes(attributes,true);
    }
    
    /**
     * Allows extending objects to over ride string readers for special cases.
     */
    protected String readString(DataInputStream stream, StreamEnv env)
    throws IOException
    {
        return env.readString(stream);
    }

    /**
     * Allows extending objects to over ride string writers for special cases.
     */
    protected void writeString(String string, DataOutputStream stream, StreamEnv env)
    throws IOException
    {
        env.writeString(string, stream);
    }
    
	protected abstract char streamCode();
    protected abstract byte itemType();

	/**
	 * Read a UTF string from a data stream.
	 *
	 * @param in DataInput to read from.
	 * @exception IOException Thrown if there was trouble reading from the stream.
	 * @return String read from stream.
	 */
	public static final String readUTF(DataInput in) throws IOException {
		return Encoder.readUTF(in);
	}

	/**
	 * Deserialize an object or objects from a stream.
	 * @exception IOException Thrown when there is an I/O problem.
	 */
	private void readObject(ObjectInputStream  stream) throws IOException 
    {
		try {
			stream.defaultReadObject();
		} catch (ClassNotFoundException cnfe) {
			throw new IOException(cnfe.getMessage());
		}
		// Passing the name back through setName interns it after default deserialisation.
		if (name != null) setName(name); // Forces internalization of name.
	}

	/**
	 * Write the item out in binary format to a DataOutputStream.
	 *
	 * @param stream DataOutputStream instance.
	 * @exception IOException Thrown when there is a problem with the stream.
	 */
	protected void write(DataOutputStream stream) throws IOException 
    {
        // The plain write always uses the version 1 layout with the default encoding. Only the
        // header is written here: each item's own write(stream) follows it with the value.
        StreamEnv env = new StreamEnv(1, null);
        stream.writeChar(streamCode());
        writeString(name, stream, env);
        stream.writeShort(attributes);
    }
    
	protected void write(DataOutputStream stream, StreamEnv env) throws IOException 
    {
        if (env.version >= 3) 
        {
            byte code = itemType();
            // This matches the reader: an empty name is left out altogether and reads back as
            // null.
            boolean hasName = (name != null && name.length() > 0);
            if (hasName) code |= HAS_NAME_MASK;
            if (attributes != 0) code |= HAS_ATTR_MASK;
            stream.writeByte(code);
            if (hasName) writeString(name, stream, env);
            if (attributes != 0) stream.writeShort(attributes);
        } 
        else 
        {
            stream.writeChar(streamCode());
            // Before version 3 the name and attributes are always written, even when they are null
            // or 0.
            writeString(name, stream, env);
            stream.writeShort(attributes);
        }
	} // end write

	/**
	 * Clone this HListItem object.
	 * @return A new HListItem object that is a copy of this HListItem object.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Set the name of this object.
	 *
	 * @param name String representing a name
	 */
	public void setName(String name) {
		if (name == null) this.name = null;
		else this.name = intern(name);
	}

	/**
	 * Return the name of this object.
	 *
	 * @return String representing the name of the object, or null if no name has been set.
	 */
	public String getName() {
		return name;
	}

	/*
	 * Set an attribute of the object.
	 *
	 * @param attr Attribute to set
	 * @param state Boolean indicating set (true) or cleared (false) state
	 */
	public void setAttribute(HListAttributes attr, boolean state) {
		// The attribute is masked to eight bits, so any constant above bit 7 turns into 0 and this
		// call changes nothing.
		short attrValue = (short)(HListItem.ITEM_ATTR_MASK & attr.getValue());
		if (state) {
			attributes |= attrValue;
		} else {
			attributes &= (~attrValue);
        }
	}

	/**
	 * Set all of the attributes of the object.
	 *
	 * @param attrs Array of all the attributes to set or unset
	 * @param mask Bit mask identifying which attributes to update
	 */
	protected void setAttributes(short attrs, short mask) {
		// Bits covered by mask are taken from attrs and the rest are kept; the result is then cut
		// down to eight bits.
		attributes = (short)(HListItem.ITEM_ATTR_MASK & ((attributes & ~mask)|(attrs&mask)));
	}

	public void setAttributes(short attrs, boolean state) {
		if (state) {
			attributes |= (HListItem.ITEM_ATTR_MASK & attrs);
		} else {
			// Clearing also masks the kept bits, though the stored attributes never exceed eight
			// bits anyway.
			attributes &= HListItem.ITEM_ATTR_MASK & (~attrs);
		}
	}

	/**
	 * Indicate whether the object has a particular attribute set.
	 *
	 * @param attr Attribute to be checked
	 * @return Boolean indicating state of the attribute
	 */
	public boolean hasAttribute(HListAttributes attr ) {
		int attrValue = attr.getValue();
		// Unlike setAttribute, no mask is applied here; since stored bits stay within 0xff,
		// attributes above bit 7 always report false.
		return ( (attributes & attrValue ) != 0 );
	}

	/**
	 * Indicate whether the object has all of the given attributes set.
	 *
	 * @param attrs Attributes to be checked
	 * @return Boolean indicating state of the attributes
	 */
	public boolean hasAttributes(HListAttributes[] attrs) {
		boolean has = true;
		// The loop stops at the first missing attribute; an empty array returns true.
		for (int i =0; has && (i < attrs.length); i++) {
			short attrValue = (short)(HListItem.ITEM_ATTR_MASK & attrs[i].getValue());
			has &= ((attributes & attrValue)!=0);
		}
		return has;
	}

	/**
	 * Return a string representation of this object - primarily useful for debugging.
	 *
	 * @return String version of the HListItem object
	 */
	public String toString() {
		if (name == null) {
			return "";
		} else {
			return name + "=";
		}
	}

	protected static void add( Class itemClass ) {
	}

	protected static boolean add( String name ) {
		return false;
	}

	public abstract Object toObject();
}
