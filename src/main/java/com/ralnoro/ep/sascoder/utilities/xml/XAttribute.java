package com.ralnoro.ep.sascoder.utilities.xml;

/**
 * A name/value attribute of an {@link XElement}. The value is a public field so callers may
 * read and change it in place; the owning element writes the current value when serialized.
 */
public class XAttribute {

	public String Name;
	public String Value;

	public XAttribute(String name, Object value) {
		if (name == null)
			throw new IllegalArgumentException("name");
		Name = name;
		// A null value is stored as "".
		Value = value == null ? "" : value.toString();
	}

	public String getName() {
		return Name;
	}

	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value == null ? "" : value;
	}

	@Override
	public String toString() {
		// The value is escaped for an attribute, so quotes, tabs and newlines survive being read
		// back.
		return Name + "=\"" + XElement.escape(Value, true) + "\"";
	}
}
