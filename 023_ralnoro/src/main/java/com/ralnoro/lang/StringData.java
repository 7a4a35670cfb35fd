/*
 * Holds a String as a bean component that exposes the same value under the "text", "stringData"
 * and "objectData" names. Every write path (the constructors, setStringData, setObjectData)
 * funnels into setText, which turns null into "" and fires the "text" and "stringData" events in
 * that order. Equality and hashing use String.equals and String.hashCode on the held value.
 */
package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

public class StringData
	extends Component
	implements PublicClonable, StringDataInterface, ObjectDataInterface
{
	private String value;

	static final long serialVersionUID = 95569521066602798L;

	public static final String RB_KEY = "StringData.";

	// ...........................................................................
	// S t a t i c . M e t h o d s
	// ...........................................................................

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// The "text" and "stringData" entries share one description key because both names reach
		// the same value.
		String[][][] propertyMetadata = {
			{
				{"Name", "text"},
				{"Default value", ""},
				{"Description", RB.getStringResource(RB_KEY, "stringData.pd.txt")},
			},
			{
				{"Name", "stringData"},
				{"Default value", ""},
				{"Description", RB.getStringResource(RB_KEY, "stringData.pd.txt")},
			},
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "stringData";
		ebi.defaultOutputPropertyName = "stringData";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	// ...........................................................................
	// C o n s t r u c t o r s
	// ...........................................................................

	public StringData() {
		// Sets the empty string through setText, so the field is written by the same path as every
		// later change.
		setText("");
	}

	public StringData(String str) {
		setText(str);
	}

	public StringData(StringBuffer strBuffer) {
		// The buffer's contents are copied into a String here, so later edits to the buffer do not
		// affect this object.
		setText(strBuffer.toString());
	}

	// ...........................................................................
	// P u b l i c . M e t h o d s
	// ...........................................................................

	public Object clone() throws CloneNotSupportedException {
		StringData newData = (StringData)super.clone();  // shallow is ok
		return newData;
	}

	public boolean equals(StringData other) {
		// Calls equals on the held string, so the comparison relies on the value not being null.
		return getStringData().equals(other.getStringData());
	}

	public boolean equals(Object object) {
		if (object != null && object instanceof StringData) {
			return equals((StringData)object);
		}
		return false;
	}

	public final String getStringData() {
		return getText();
	}

	public String getText() {
		return value;
	}

	public final Object getObjectData() {
		return getText();
	}

	public final void setObjectData(Object object) {
		// A non-String argument throws ClassCastException; null passes the cast and is stored as
		// "".
		setStringData((String)object);
	}

	public int hashCode() {
		return getStringData().hashCode();
	}

	public final void setStringData(String newText) {
		setText(newText);
	}

	public synchronized void setText(String newText) {
		// null is mapped to "" before the comparison, so setting null and setting "" give the same
		// result.
		if (newText == null) newText = "";
		if (Util.equal(value, newText)) return;

		String oldText = value;
		value = newText;
		// Both events carry the same old and new strings, fired with "text" first and then
		// "stringData".
		firePropertyChange("text", oldText, newText);
		firePropertyChange("stringData", oldText, newText);
	}
}
