package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Encapsulates a byte value.
 * 
 *  
 */
public class ByteData extends Component implements PublicClonable,
		ByteDataInterface, StringDataInterface {

	private byte value;

	static final long serialVersionUID = 8353839845805974396L;

	public static final String RB_KEY = "ByteData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = { {
				{ "Name", "byteData" },
				{ "Default value", "" },
				{ "Description",
						RB.getStringResource(RB_KEY, "byteData.pd.txt") } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "byteData";
		ebi.defaultOutputPropertyName = "byteData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * ByteData constructor comment.
	 */
	public ByteData() {
		super();
	}

	/**
	 * ByteData constructor comment.
	 */
	public ByteData(byte value) {
		super();
		setByteData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() {
		try {
			ByteData newData = (ByteData) super.clone();
			return newData;
		} catch (CloneNotSupportedException cnse) {
			// Clone methods should never throw CloneNotSupported in our
			// objects
			throw new InternalError(cnse.getMessage());
		}
	}

	/**
	 * getByteData: accessor
	 */
	public byte getByteData() {
		return value;
	}

	/**
	 * setByteData: accessor
	 */
	public void setByteData(byte value) {
		final byte oldValue = getByteData();
		if (oldValue == value)
			return;

		// The old text is captured before assignment so the "text" event carries both the old and
		// new strings.
		final String oldText = toString();
		this.value = value;
		firePropertyChange("byteData", new Byte(oldValue), new Byte(
				getByteData()));
		firePropertyChange("text", oldText, toString());
	}

	/**
	 * toString:
	 */
	public String toString() {
		return Byte.toString(value);
	}

	/**
	 * getText: enabler for StringData
	 */
	public String getText() {
		return toString();
	}

	/**
	 * setText: enabler for StringData
	 */
	public void setText(String string) {
		try {
			// Accepts only decimal -128 to 127; anything else, or null, throws
			// NumberFormatException, which is an IllegalArgumentException.
			setByteData(Byte.parseByte(string));
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(ByteData other) {
		// Throws NullPointerException when other is null.
		return other.getByteData() == getByteData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *            java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof ByteData))
			return false;
		else
			return equals((ByteData) object);
	}

	/**
	 * hashCode:
	 */
	public int hashCode() {
		// Negative bytes give negative hashes; equal values still hash alike.
		return getByteData();
	}
}
