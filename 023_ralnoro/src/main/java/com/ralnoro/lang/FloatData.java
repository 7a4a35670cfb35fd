package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.NumberUtil;

/**
 * Encapsulates a float value.
 * 
 *  
 */
public class FloatData extends Component implements PublicClonable,
		FloatDataInterface, StringDataInterface {
	private float value;

	static final long serialVersionUID = 2582329811758091208L;

	public static final String RB_KEY = "FloatData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = { {
				{ "Name", "floatData" },
				{ "Default value", "" },
				{ "Description",
						RB.getStringResource(RB_KEY, "floatData.pd.txt") } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "floatData";
		ebi.defaultOutputPropertyName = "floatData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * static toString:
	 */
	public static String toString(Float value) {
		return NumberUtil.toString(value);
	}

	public static String toString(float d) {
		return NumberUtil.toString(d);
	}

	public static float valueOf(String floatString) {
		return NumberUtil.floatValueOf(floatString);
	}

	/**
	 * FloatData constructor comment.
	 */
	public FloatData() {
		super();
	}

	/**
	 * FloatData constructor comment.
	 */
	public FloatData(float value) {
		super();
		setFloatData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		FloatData newData = (FloatData) super.clone();
		return newData;
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(FloatData other) {
		// Uses ==, so NaN never equals itself while 0.0f equals -0.0f.
		return other.getFloatData() == getFloatData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *            java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof FloatData))
			return false;
		else
			return equals((FloatData) object);
	}

	/**
	 * getFloatData: accessor
	 */
	public float getFloatData() {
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
		// 0.0f and -0.0f have different bits, so equal instances can hash differently.
		return Float.floatToIntBits(getFloatData());
	}

	/**
	 * setFloatData: accessor
	 */
	public synchronized void setFloatData(float value) {
		final float oldValue = getFloatData();
		// With NaN held, setting NaN again still fires because NaN != NaN.
		if (oldValue == value) {
			// if no change, don't fire, don't set
			return;
		}
		// The old text is captured before assignment for the "text" event.
		final String oldText = toString();
		// Save the new value
		this.value = value;
		// Fire property changes for anyone who cares
		firePropertyChange("floatData", new Float(oldValue),
				new Float(getFloatData()));
		firePropertyChange("text", oldText, toString());
	}

	/**
	 * setText: enabler for StringData
	 */
	public void setText(String string) {
		try {
			// Parsing goes through NumberUtil so text round-trips with toString.
			final float temp = valueOf(string);
			setFloatData(temp);
		} catch (IllegalArgumentException e) {
			// Just rethrow the IAE produced by string method
			throw e;
		} catch (Exception e) {
			// All other exceptions start with a string of some sort
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * toString: Return the string representation of the value.
	 * 
	 * @return java.lang.String
	 * @see #valueOf(String)
	 */
	public String toString() {
		return NumberUtil.toString(value);
	}
}
