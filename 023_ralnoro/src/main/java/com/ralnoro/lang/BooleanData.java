/*
 * Bean component holding one boolean that can be read and written either as a boolean or as the
 * text "true"/"false". Each real change fires "booleanData" and "text" property changes, which
 * keeps listeners on either view in step. getExtendedBeanInfo describes this single property for
 * tooling.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Encapsulates a Boolean value.
 * 
 *  
 */
public class BooleanData extends Component implements PublicClonable,
		BooleanDataInterface, StringDataInterface {
	private boolean value;

	static final long serialVersionUID = 5783924278738195531L;

	public static final String RB_KEY = "BooleanData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Holds one property row of name, default value and description pairs; the description
		// comes from RB.getStringResource with RB_KEY and a suffix.
		String propertyMetadata[][][] = { {
				{ "Name", "booleanData" },
				{ "Default value", "" },
				{ "Description",
						RB.getStringResource(RB_KEY, "booleanData.pd.txt") } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "booleanData";
		ebi.defaultOutputPropertyName = "booleanData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * BooleanData constructor comment.
	 */
	public BooleanData() {
		super();
	}

	/**
	 * BooleanData constructor comment.
	 */
	public BooleanData(boolean value) {
		super();
		setBooleanData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		BooleanData newData = (BooleanData) super.clone();
		return newData;
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(BooleanData other) {
		// Called directly with null, this throws NullPointerException; equals(Object) filters out
		// null first.
		return other.getBooleanData() == getBooleanData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *            java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof BooleanData))
			return false;
		else
			return equals((BooleanData) object);
	}

	/**
	 * getBooleanData: accessor
	 */
	public boolean getBooleanData() {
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
		// Matches Boolean.hashCode for the same value, so instances that are equal also hash
		// alike.
		return (getBooleanData()) ? Boolean.TRUE.hashCode() : Boolean.FALSE
				.hashCode();
	}

	/**
	 * setBooleanData: accessor
	 */
	public synchronized void setBooleanData(boolean value) {
		// The early return means that setting an unchanged value fires no events.
		if (this.value == value)
			return;
		else
			this.value = value;
		// The old and new values are fixed in each branch because a boolean change can only be a
		// flip; false to true fires Boolean.FALSE to Boolean.TRUE and "false" to "true".
		if (this.value) {
			firePropertyChange("booleanData", Boolean.FALSE, Boolean.TRUE);
			firePropertyChange("text", "false", "true");
		} else {
			firePropertyChange("booleanData", Boolean.TRUE, Boolean.FALSE);
			firePropertyChange("text", "true", "false");
		}
	}

	/**
	 * setText: enabler for StringData; strings other than "true" or
	 * "false" are ignored.
	 */
	public void setText(String string) {
		try {
			// Null text throws NullPointerException here, and the second catch turns it into
			// IllegalArgumentException; "TRUE" sets true, while "yes" falls through with no
			// change.
			if (string.equalsIgnoreCase("true"))
				setBooleanData(true);
			else if (string.equalsIgnoreCase("false"))
				setBooleanData(false);
		} catch (IllegalArgumentException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String toString() {
		return value ? "true" : "false";
	}
}
