/*
 * Holds a string-typed dashboard data value. Incoming objects are reduced to a String by castVal,
 * either taken directly or unwrapped from another StringDataValueImpl; setValueObject falls back
 * to toString for other types. compareTo uses the same reduction to order values, and
 * getDataValueSize adds the string length to the base size.
 */
package com.ralnoro.bi.dashboard.model;

public class StringDataValueImpl extends AbstractDataValueImpl implements
		TypedValue {

	public StringDataValueImpl(String id, Object obj, String nameLabel, String valueLabel, String metaName, String linkUrl)
			throws TypeNotSupportedException {
		super(id, obj, nameLabel, valueLabel, metaName, linkUrl);
	}

	public String getType() {
		return "STRING";
	}

	public void setValueObject(String id, Object obj) throws TypeNotSupportedException {
		// castVal returns null for any other type, so an Integer 5 is stored as the string "5",
		// while a null obj stores null.
		String castedVal = castVal(obj);
		if (castedVal == null && obj != null) {
			setId(id);
			setValueObject(obj.toString());
		} else {
			setId(id);
			setValueObject(castedVal);
		}
	}

	String castVal(Object obj) {
		String castedVal = null;
		if (obj instanceof StringDataValueImpl)
			castedVal = (String) ((StringDataValueImpl) obj).getValueObject();
		if (obj instanceof String)
			castedVal = (String) obj;
		return castedVal;
	}
	public int compareTo(Object o) throws CompareNotPossibleException {
		String otherVal = castVal(o);
		String myValObj = null;
		try {
			myValObj = (String)getValueObject();
		} catch (ClassCastException e) {
			throw new CompareNotPossibleException("This value object: " + 
					myValObj.toString() + " not of type String, but of type: " + myValObj.getClass().getName(), e);
		}
		// When the other side is neither a String nor a string value, the result is 0 if this
		// value is also null and -2 otherwise, so mixed input gets a fixed answer instead of a
		// natural-order comparison.
		if (otherVal == null)  {
			// return a definite answer
			if (myValObj == null ) return 0;
			else return -2;
		} else {
			if (myValObj == null ) return -2; //the other is greater
		}
			
		try {
			return myValObj.compareTo(otherVal);
		} catch (ClassCastException e) {
			throw new CompareNotPossibleException("The input object: " + 
					myValObj.toString() + " not of type Double, but of type: " + myValObj.getClass().getName(), e);
		}
	}
	
	public String toString() {
		return (String) getValueObject();
	}
	
	
	/**
	 * A null string adds nothing to the size.
	 */
	public long getDataValueSize() {
		long size = super.getDataValueSize();
		String s = toString();
		size += s!= null?s.length():0;
		return size;
	}
}
