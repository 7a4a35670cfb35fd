package com.ralnoro.collection.hlist;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A class of attributes for the HListItem objects.  These attributes
 * are bit flags.
 */
public final class HListAttributes extends com.ralnoro.util.Enum implements Countable {

	/**
	 * Head of the singly linked chain of all constants; each constructor call pushes onto it, so
	 * the chain runs in reverse declaration order, last declared first.
	 */
	private static HListAttributes first = null;
	/**
	 * Size of the array built by getEnums; it must be at least the number of constants declared
	 * below, or getEnums overruns the array.
	 */
	public static final int count = 20;

	public int count() {
		return count;
	}

	/**
	 * Get the next enum in the list.
	 * @return An object representing the next enum in the list.
	 */
	public HListAttributes getNext() {
		return (HListAttributes) next;
	}

	public com.ralnoro.util.Enum getNextEnum() {
		return next;
	}

	/**
	 * Get the index value (position) in the list for this enum.
	 * @return An int representing the index in the list for this enum.
	 */
	public int getIndex() {
		// Position is counted along the chain from first, so index 0 is the constant declared
		// last, which is NODELETE.
		return getIndex(this, first);
	}

	/**
	 * Get the enum stored at a particular index in the list.
	 * @param index Integer representing the index into the list.
	 */
	public static HListAttributes get(int index) {
		// Index follows chain order (reverse declaration order), not bit position or value.
		return (HListAttributes) (get(index, first));
	}

	/**
	 * Get the enum object with a particular integer value.
	 * @param value An integer representing the enum
	 * @return An object representing this type, or null if none exist.
	 */
	public static HListAttributes getEnum(int value) {
		return (HListAttributes) (getEnum(value, first));
	}

	/**
	 * Get the enum object with a particular name.
	 * @param name The name of the enum to return.
	 * @return An object representing this type, or null if none exist.
	 */
	public static HListAttributes get(String name) {
		HListAttributes enum_ = (HListAttributes) (get(name, first));
		return enum_;
	}

	/**
	 * Write the enum out to a stream.
	 * @param os The ObjectOutputStream to use to write the Enum.
	 * @exception IOException Thrown if there was trouble writing to the stream.
	 */
	public void write(ObjectOutputStream os) throws java.io.IOException {
		os.writeInt(getValue());
	}

	/**
	 * Read an Enum back from a stream.
	 * @param is The ObjectInputStream to use to read from.
	 * @exception IOException Thrown if there was trouble reading from the stream.
	 */
	public static HListAttributes read(ObjectInputStream is) throws java.io.IOException {
		int value = is.readInt();
		// An int with no matching constant yields null here and is turned into an IOException
		// below, so read never returns null.
		HListAttributes enum_ = getEnum(value);
		if (enum_ == null)
			throw new IOException();
		return enum_;
	}

	/**
	 * Get the first enum in the list.
	 * @return The first defined object.
	 */
	public static HListAttributes getFirst() {
		return first;
	}

	/**
	 * Get the entire list of enums of this type.
	 * @return An array of all the defined objects.
	 */
	public static HListAttributes[] getEnums() {
		// Slots beyond the number of constants on the chain stay null; callers must allow for
		// trailing null entries.
		HListAttributes enums[] = new HListAttributes[count];
		HListAttributes e = getFirst();
		for (int i = 0; e != null; i++, e = e.getNext())
			enums[i] = e;

		return enums;
	}

	/**
	 * Prepending during static initialisation means every constant declared below is reachable
	 * from first once the class is loaded.
	 */
	private HListAttributes(String name, int value) {
		super(name, value);
		// Order matters: next takes the old head before this becomes the head.
		next = first;
		first = this;
	}

	/**
	 * <code>HONORCASE</code> - attribute indicates that the Object data cannot become
	 * upper case.  The HListItem data cannot be uppercased by remote objects
	 */
	public static final HListAttributes HONORCASE = new HListAttributes("HONORCASE", 1 << 9);

	/**
	 * <code>AUTODELETE</code> - indicates the data should be deleted after a single read.
	 */
	public static final HListAttributes AUTODELETE = new HListAttributes("AUTODELETE", 1 << 19);

	/**
	 * <code>NOCOPY</code> - This attribute means the Object data cannot be copied or
	 * read from - used in security schemes 
	 */
	public static final HListAttributes NOCOPY = new HListAttributes("NOCOPY", 1 << 18);

	/**
	 * <code>FRAME</code> - The Object data should be displayed in a frame, cell, 
	 * or window if the Object is passed to a drawing area.
	 */
	public static final HListAttributes FRAME = new HListAttributes("FRAME", 1 << 17);

	/**
	 * <code>CLASS</code> - This attribute indicates the data represents the name
	 * of a class that has been registered with the JRM.
	 */
	public static final HListAttributes CLASS = new HListAttributes("CLASS", 1 << 16);

	/**
	 * <code>OBJECT</code> - This attribute indicates the data corresponds to a
	 * defined object type.
	 */
	public static final HListAttributes OBJECT = new HListAttributes("OBJECT", 1 << 15);

	/**
	 * <code>NUMERIC</code> - If the property of the object is treated as a 
	 * list, this attribute indicates the array stores numeric data.
	 */
	public static final HListAttributes NUMERIC = new HListAttributes("NUMERIC", 1 << 14);

	/**
	 * <code>CHARACTER</code> - If the property of the object is treated as a
	 * list, this attribute indicates the array stores character data.
	 */
	public static final HListAttributes CHARACTER = new HListAttributes("CHARACTER", 1 << 13);

	/**
	 * <code>UNIQUE</code> - This bit is used to indicate the value must be unique
	 * and not duplicated within a single list level
	 */
	public static final HListAttributes UNIQUE = new HListAttributes("UNIQUE", 1 << 12);

	/**
	 * <code>FIXEDLENGTH</code> - This attribute indicates data is fixed-length.
	 */
	public static final HListAttributes FIXEDLENGTH = new HListAttributes("FIXEDLENGTH", 1 << 11);

	/**
	 * <code>PASSWORD</code> - This bit is used by HJComboBox to indicate that
	 * it should display the item with each character displayed as * and be 
	 * non-editable via mouse and keyboard.
	 */
	public static final HListAttributes PASSWORD = new HListAttributes("PASSWORD", 1 << 10);

	/**
	 * <code>SASNAMES</code> - This bit indicates names adhere to the requirement
	 * of starting with a letter and subsequent characters are letters, numbers 
	 * or underscore.  Names may be at most 32 characters long. 
	 */
	public static final HListAttributes SASNAMES = new HListAttributes("SASNAMES", 1 << 8);

	/**
	 * <code>AUTO</code> - This indicates the data item is to be set by the system,
	 * and may not be set by user or object via the HList entries.
	 */
	public static final HListAttributes AUTO = new HListAttributes("AUTO", 1 << 7);

	/**
	 * <code>BLANK</code> - HItem has a blank value.  This attribute applies only
	 * to string and numeric items. 
	 */
	public static final HListAttributes BLANK = new HListAttributes("BLANK", 1 << 6);

	/**
	 * <code>NOWRITE</code> - A shorthand term indicating the item cannot be set
	 * by users or the object to which it resides.  Instead, it can be set by
	 * calling <code>setValue</code> of the owning <code>HList</code>.  It also can
	 * be considered READONLY by <code>HList.get*</code> methods, but may not be 
	 * considered READONLY when deleting or inserting a <code>HListItem</code>.
	 */
	public static final HListAttributes NOWRITE = new HListAttributes("NOWRITE", 1 << 5);

	/**
	 * <code>EDIT</code> - flag to indicate if an item should be opened for editing
	 * in JSaveBox 
	 */
	public static final HListAttributes EDIT = new HListAttributes("EDIT", 1 << 4);

	/**
	 * <code>INACTIVE</code> - This attribute indicates an entry should not be used.
	 */
	public static final HListAttributes INACTIVE = new HListAttributes("INACTIVE", 1 << 3);

	/**
	 * <code>FIXEDTYPE</code> - This attribute indicates the type of data is a fixed 
	 * constraint and cannot be changed by other call. This means you can not
	 * change the value of an item from a DoubleItem to a StringItem or vice versa.
	 */
	public static final HListAttributes FIXEDTYPE = new HListAttributes("FIXEDTYPE", 1 << 2);

	/**
	 * <code>READONLY</code> - The bit is used to indicate the item value cannot be
	 * changed (read/only). Some drawing areas use this bit to make the cell
	 * non-editable in some way.
	 */
	public static final HListAttributes READONLY = new HListAttributes("READONLY", 1 << 1);

	/**
	 * <code>NODELETE</code> - The entire HListItem data must match the user name, object
	 * name and reference object name in order for deletion. Used in secured schemes
	 */
	public static final HListAttributes NODELETE = new HListAttributes("NODELETE", 1 << 0);

} // end class HListAttributes
