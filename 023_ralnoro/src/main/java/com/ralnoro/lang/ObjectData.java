/*
 * Holds an arbitrary object as a bean component: setObjectData and setText both store the value
 * and fire an "objectData" event and then a "text" event. The static toString(Object) is the
 * single formatting path, used by toString and getText, with Double and Float routed to the
 * DoubleData and FloatData formatters. Equality goes through Util.equal on the held objects, and
 * the hash is the held object's hash or 0.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

public class ObjectData
	extends Component
	implements PublicClonable, ObjectDataInterface, StringDataInterface
{
	private Object value;

	static final long serialVersionUID = 332889032889450999L;

	public static final String RB_KEY = "ObjectData.";

	// ...........................................................................
	// S t a t i c . M e t h o d s
	// ...........................................................................

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
			{
				{"Name", "objectData"},
				{"Default value", ""},
				{"Description", RB.getStringResource(RB_KEY, "objectData.pd.txt")},
			},
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "objectData";
		ebi.defaultOutputPropertyName = "objectData";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * null becomes the literal "null", Double and Float values use the DoubleData and FloatData
	 * formatting, and everything else uses its own toString.
	 */
	public static String toString(Object object) {
		if (object == null) {
			return "null";
		} else if (object instanceof Double) {
			return DoubleData.toString(((Double)object).doubleValue());
		} else if (object instanceof Float) {
			return FloatData.toString(((Float)object).floatValue());
		} else {
			return object.toString();
		}
	}

	// ...........................................................................
	// C o n s t r u c t o r s
	// ...........................................................................

	public ObjectData() {}

	public ObjectData(Object value) {
		setObjectData(value);
	}

	// ...........................................................................
	// P u b l i c . M e t h o d s
	// ...........................................................................

	public Object clone() throws CloneNotSupportedException {
		ObjectData newData = (ObjectData)super.clone();  // shallow is ok
		return newData;
	}

	public boolean equals(ObjectData other) {
		// other must be non-null; the null handling of the two held values is left to Util.equal.
		return Util.equal(other.getObjectData(), getObjectData());
	}

	public boolean equals(Object object) {
		if (object != null && object instanceof ObjectData) {
			return equals((ObjectData)object);
		}
		return false;
	}

	public Object getObjectData() {
		return value;
	}

	/**
	 * Unlike toString, which returns "null" for a null value, this returns a real null, so the
	 * "text" events can carry null as their old or new value.
	 */
	public String getText() {
		Object temp = getObjectData();
		if (temp == null) {
			return null;
		} else {
			return toString(getObjectData());
		}
	}

	public int hashCode() {
		// A null value hashes to 0 instead of throwing.
		return getObjectData() == null ? 0 : getObjectData().hashCode();
	}

	public synchronized void setObjectData(Object value) {
		// Returns early when both values are null or Util.equal reports a match, so repeated
		// assignments fire nothing.
		if (this.value == null && value == null) return;
		if (Util.equal(this.value, value)) return;

		Object oldValue = getObjectData();
		// The old text is read before the field changes; it is null when the previous value was
		// null.
		String oldText = getText();
		this.value = value;
		firePropertyChange("objectData", oldValue, getObjectData());
		firePropertyChange("text", oldText, getText());
	}

	public void setText(String string) {
		// The string is stored as is, without parsing, so getObjectData afterwards returns that
		// String.
		setObjectData(string);
	}

	public String toString() {
		return toString(getObjectData());
	}
}
