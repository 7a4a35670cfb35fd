/*
 * Wraps a single long as a bean component that reports changes: setLongData stores the value and
 * fires a "longData" event and then a "text" event, and setText parses a string and passes the
 * result to setLongData. Equality and hashing depend only on the stored value, and getText and
 * toString return its decimal form. getExtendedBeanInfo supplies editor metadata that names
 * "longData" as the default input and output property, with descriptions looked up through RB.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

public class LongData
	extends Component
	implements PublicClonable, LongDataInterface, StringDataInterface
{
	private long value;

	static final long serialVersionUID = -5480942547295419045L;

	public static final String RB_KEY = "LongData.";

	// ...........................................................................
	// S t a t i c . M e t h o d s
	// ...........................................................................

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{
				{"Name", "longData"},
				{"Default value", ""},
				{"Description", RB.getStringResource(RB_KEY, "longData.pd.txt")},
			},
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "longData";
		ebi.defaultOutputPropertyName = "longData";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	// ...........................................................................
	// C o n s t r u c t o r s
	// ...........................................................................

	public LongData() {}

	/**
	 * The field starts at 0, so passing 0 here makes setLongData return early and fire no events.
	 */
	public LongData(long value) {
		setLongData(value);
	}

	// ...........................................................................
	// P u b l i c . M e t h o d s
	// ...........................................................................

	public Object clone() throws CloneNotSupportedException {
		LongData newData = (LongData)super.clone();  // shallow is ok
		return newData;
	}

	/**
	 * other must be non-null, since its getter is called directly.
	 */
	public boolean equals(LongData other) {
		return other.getLongData() == getLongData();
	}

	public boolean equals(Object object) {
		if (object != null && object instanceof LongData) {
			return equals((LongData)object);
		}
		return false;
	}

	public long getLongData() {
		return value;
	}

	public String getText() {
		return toString();
	}

	public int hashCode() {
		long l = getLongData();
		// Folds the low 16 bits of each 32-bit half together, so equal values always hash equally;
		// e.g. 0x0000000100000002 gives (2 & 0xFFFF) ^ (1 & 0xFFFF) = 3.
		return ((int)l & 0xFFFF) ^ ((int)(l>>32) & 0xFFFF);
	}

	public synchronized void setLongData(long value) {
		long oldValue = getLongData();
		// Repeated assignment of the current value returns before any event fires.
		if (oldValue == value) return;

		// The old text must be captured before the field is overwritten so the "text" event
		// carries the previous string.
		String oldText = toString();
		this.value = value;
		firePropertyChange("longData", new Long(oldValue), new Long(getLongData()));
		firePropertyChange("text", oldText, toString());
	}

	public void setText(String string) {
		try {
			// Non-numeric or null input makes the parse throw NumberFormatException, a subclass of
			// IllegalArgumentException, which the first catch rethrows as is; any other exception
			// is rewrapped as IllegalArgumentException.
			long temp = new Long(string).longValue();
			setLongData(temp);
		} catch(IllegalArgumentException e) {
			throw e;
		} catch(Exception e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String toString() {
		return Long.toString(value);
	}
}
