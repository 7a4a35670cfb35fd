/*
 * Wraps a single short as a bean component: setShortData stores the value and fires a "shortData"
 * event and then a "text" event, and setText parses a string and passes the result to
 * setShortData. Equality and hashing depend only on the stored value, and getText and toString
 * return its decimal form. getExtendedBeanInfo names "shortData" as the default input and output
 * property, with descriptions looked up through RB.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

public class ShortData
	extends Component
	implements PublicClonable, ShortDataInterface, StringDataInterface
{
	private short value;

	static final long serialVersionUID = -6505522297143772157L;

	public static final String RB_KEY = "ShortData.";

	// ...........................................................................
	// S t a t i c . M e t h o d s
	// ...........................................................................

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{
				{"Name", "shortData"},
				{"Default value", ""},
				{"Description", RB.getStringResource(RB_KEY, "shortData.pd.txt")},
			},
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "shortData";
		ebi.defaultOutputPropertyName = "shortData";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	// ...........................................................................
	// C o n s t r u c t o r s
	// ...........................................................................

	public ShortData() {}

	/**
	 * The field starts at 0, so constructing with 0 returns early in setShortData and fires no
	 * events.
	 */
	public ShortData(short value) {
		setShortData(value);
	}

	// ...........................................................................
	// P u b l i c . M e t h o d s
	// ...........................................................................

	public Object clone() throws CloneNotSupportedException {
		ShortData newData = (ShortData)super.clone();  // shallow is ok
		return newData;
	}

	public boolean equals(ShortData other) {
		return other.getShortData() == getShortData();
	}

	public boolean equals(Object object) {
		if (object != null && object instanceof ShortData) {
			return equals((ShortData)object);
		}
		return false;
	}

	public short getShortData() {
		return value;
	}

	public String getText() {
		return toString();
	}

	public int hashCode() {
		// Widening the short to int keeps distinct values distinct, e.g. -5 hashes to -5, and
		// equal values always hash equally.
		return getShortData();  // absolutely valid
	}

	public void setShortData(short value) {
		short oldValue = getShortData();
		// Repeated assignment of the current value returns before any event fires.
		if (oldValue == value) return;

		// The old text is captured before the write so the "text" event carries the previous
		// string.
		String oldText = toString();
		this.value = value;
		firePropertyChange("shortData", new Short(oldValue), new Short(getShortData()));
		firePropertyChange("text", oldText, toString());
	}

	public void setText(String string) {
		try {
			// Out-of-range input such as "40000", non-numeric text and null all throw
			// NumberFormatException, which is rethrown unchanged; any other exception is rewrapped
			// as IllegalArgumentException.
			short temp = new Short(string).shortValue();
			setShortData(temp);
		} catch(IllegalArgumentException e) {
			throw e;
		} catch(Exception e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String toString() {
		return Short.toString(value);
	}
}
