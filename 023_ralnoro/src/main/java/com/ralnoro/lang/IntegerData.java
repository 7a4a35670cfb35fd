package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Encapsulates an integer value.
 * 
 *  
 */
public class IntegerData extends Component implements PublicClonable,
		IntegerDataInterface, StringDataInterface {
	private int value;

	static final long serialVersionUID = 7542877418943512158L;

	public static final String RB_KEY = "IntegerData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = { {
				{ "Name", "integerData" },
				{ "Default value", "" },
				{
						"Description",
						RB.getStringResource(RB_KEY, "integerData.pd.txt") } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "integerData";
		ebi.defaultOutputPropertyName = "integerData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * IntegerData constructor comment.
	 */
	public IntegerData() {
		super();
	}

	/**
	 * IntegerData constructor comment.
	 */
	public IntegerData(int value) {
		super();
		setIntegerData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		IntegerData newData = (IntegerData) super.clone();
		return newData;
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(IntegerData other) {
		// Throws NullPointerException when other is null.
		return other.getIntegerData() == getIntegerData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *               java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof IntegerData))
			return false;
		else
			return equals((IntegerData) object);
	}

	/**
	 * getIntegerData: accessor
	 */
	public int getIntegerData() {
		return value;
	}

	/**
	 * getText: enabler for StringData
	 */
	public String getText() {
		return toString();
	}

	/**
	 * hashCode:
	 */
	public int hashCode() {
		// The int value is its own hash, so equal instances hash alike.
		return getIntegerData();
	}

	/**
	 * setIntegerData: accessor
	 */
	public synchronized void setIntegerData(int value) {
		final int oldValue = getIntegerData();
		if (oldValue == value) {
			// If no change, don't fire any events
			return;
		}
		// The old text is captured before assignment so the "text" event carries both strings.
		final String oldText = toString();
		// Save the new value
		this.value = value;
		// Fire property changes for anyone who cares
		firePropertyChange("integerData", new Integer(oldValue), new Integer(
				getIntegerData()));
		firePropertyChange("text", oldText, toString());
	}

	/**
	 * setText: enabler for StringData
	 */
	public void setText(String string) {
		try {
			// Only decimal int text is accepted; overflow such as "2147483648" throws
			// NumberFormatException, an IllegalArgumentException.
			final int temp = new Integer(string).intValue();
			setIntegerData(temp);
		} catch (IllegalArgumentException e) {
			// Just rethrow the IAE produced by string method
			throw e;
		} catch (Exception e) {
			// All other exceptions start with a string of some sort
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * toString:
	 */
	public String toString() {
		return Integer.toString(value);
	}
}
