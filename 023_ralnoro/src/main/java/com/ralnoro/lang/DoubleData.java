package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.NumberUtil;

/**
 * Encapsulates a Double value.
 * 
 *  
 */
public class DoubleData extends Component implements PublicClonable,
		DoubleDataInterface, StringDataInterface {
	private double value;

	static final long serialVersionUID = 7402536223271488045L;

	public static final String RB_KEY = "DoubleData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = { {
				{ "Name", "doubleData" },
				{ "Default value", "" },
				{ "Description",
						RB.getStringResource(RB_KEY, "doubleData.pd.txt") } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "doubleData";
		ebi.defaultOutputPropertyName = "doubleData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * static toString:
	 */
	public static String toString(Double value) {
		return NumberUtil.toString(value);
	}

	public static String toString(double d) {
		return NumberUtil.toString(d);
	}

	public static double valueOf(String doubleString) {
		return NumberUtil.doubleValueOf(doubleString);
	}

	/**
	 * DoubleData constructor comment.
	 */
	public DoubleData() {
		super();
	}

	/**
	 * DoubleData constructor comment.
	 */
	public DoubleData(double value) {
		super();
		setDoubleData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		DoubleData newData = (DoubleData) super.clone();
		return newData;
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(DoubleData other) {
		// Uses ==, so NaN is never equal to itself and 0.0 equals -0.0, unlike Double.equals.
		return other.getDoubleData() == getDoubleData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *               java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof DoubleData))
			return false;
		else
			return equals((DoubleData) object);
	}

	/**
	 * getDoubleData: accessor
	 */
	public double getDoubleData() {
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
		// Folds the low 16 bits of each half.
		final long bits = Double.doubleToLongBits(getDoubleData());
		return ((int) bits & 0xFFFF) ^ ((int) (bits >> 32) & 0xFFFF);
	}

	/**
	 * setDoubleData: accessor
	 */
	public synchronized void setDoubleData(double value) {
		final double oldValue = getDoubleData();
		// Because NaN != NaN, setting NaN when already NaN still fires events.
		if (oldValue == value) {
			// if no change, don't fire, don't set
			return;
		}
		// The old text is captured before assignment for the "text" event.
		final String oldText = toString();
		// Save the new value
		this.value = value;
		// Fire property changes for anyone who cares
		firePropertyChange("doubleData", new Double(oldValue),
				new Double(getDoubleData()));
		firePropertyChange("text", oldText, toString());
	}

	/**
	 * setText: enabler for StringData
	 */
	public void setText(String string) {
		try {
			// Parsing goes through NumberUtil so text round-trips with toString.
			final double temp = valueOf(string);
			setDoubleData(temp);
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
