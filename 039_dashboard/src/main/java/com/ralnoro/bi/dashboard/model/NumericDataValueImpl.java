/*
 * Holds a numeric model value as a Double. setValueObject converts its input through castDoubleVal
 * and rejects any non-null input that converts to null, while getType reports "NUMERIC". Both
 * string forms use English number symbols, keep at most twelve fraction digits and drop trailing
 * zeros. compareTo converts its argument the same way and orders the values with Double.compareTo,
 * turning conversion failures into CompareNotPossibleException. getDataValueSize adds the width of
 * one double to the base size.
 */
package com.ralnoro.bi.dashboard.model;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 
 * This the Impl class that stores data of type Double, i.e. numeric Model data.
 *
 */
public class NumericDataValueImpl extends AbstractDataValueImpl implements TypedValue {

	public NumericDataValueImpl(String id, Object obj, String nameLabel, String valueLabel, String metaName, String linkUrl)
			throws TypeNotSupportedException {
		super (id, obj, nameLabel, valueLabel, metaName, linkUrl);
	}
	
	/**
	 * Rejects values that cannot be converted to a Double.
	 */
	public void setValueObject(String id, Object obj) throws TypeNotSupportedException {
		Double castedVal = castDoubleVal(obj);
		// A null result for a non-null input means the value could not be converted; a null input
		// is stored as null.
		if (castedVal == null && obj != null)
			throw new TypeNotSupportedException("Object: "+obj+" of type: "+obj.getClass().getName()+" not numeric");
		
		super.setValueObject(id, castedVal);
	}

	public String getType() {
		return "NUMERIC";
	}
	
	/**
	 * Always returns the value object as a string, including the stripping of a ".0" at the end.
	 */
	public String getValueObjectAsString() {
		Double myValObj = (Double)getValueObject();
		if (myValObj == null)
			return null;
		double myDouble = myValObj.doubleValue();
		// English symbols make the decimal separator a period whatever the default locale is. The
		// "#.############" pattern keeps up to twelve fraction digits, so 3.0 formats as "3" and
		// 1.23456789012345 as "1.234567890123".
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		DecimalFormat decimalFormat = new DecimalFormat("#.############", symbols);
		String doubleStr = decimalFormat.format(myDouble);
		if (doubleStr == null)
			return null;
		if (doubleStr.endsWith(".0"))
			doubleStr = doubleStr.substring(0, doubleStr.length() - 2);
		return doubleStr;
	}

	@Override
	public int compareTo(Object o) throws CompareNotPossibleException {
		Double otherVal = null;
		Double myValObj = null;
		try {
			// A TypeNotSupportedException from converting the argument and a ClassCastException
			// from a stored value that is not a Double are both rethrown as
			// CompareNotPossibleException.
			otherVal = castDoubleVal(o);
			myValObj = (Double)getValueObject();
		} catch (ClassCastException e) {
			Object rawVal = getValueObject();
			String rawType = rawVal == null ? null : rawVal.getClass().getName();
			throw new CompareNotPossibleException("This value object: "+rawVal+" not of type Double, but of type: "+rawType, e);
		} catch (TypeNotSupportedException e) {
			String oType = o == null ? null : o.getClass().getName();
			throw new CompareNotPossibleException("Couldn't compare to input: "+o+" because object type is:"+oType+" is invalid: "+e.getMessage());
		}
		// a null and a non-null value cannot be ordered
		if(otherVal == null) {
			// Two nulls compare as equal. When exactly one side is null, the result is -2
			// whichever side it is.
			if (myValObj == null)
				return 0;
			return -2;
		}
		if (myValObj == null)
			return -2;
			
		try {
			// Double.compareTo places NaN above every other value and -0.0 below 0.0; for example,
			// 2.5 compared with 3 gives a negative result.
			int ret = myValObj.compareTo(otherVal);
			return ret;
		} catch (ClassCastException e) {
			throw new CompareNotPossibleException("The input object: "+myValObj.toString()+" not of type Double, but of type: "+myValObj.getClass().getName(), e);
		}
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Uses the same formatting as getValueObjectAsString but skips the trailing ".0" check.
		Double myValObj = (Double)getValueObject();
		if (myValObj == null)
			return null;
		double myDouble = myValObj.doubleValue();
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		DecimalFormat decimalFormat = new DecimalFormat("#.############", symbols);
		String doubleStr = decimalFormat.format(myDouble);
		return doubleStr;
	}

	public long getDataValueSize() {
		long size = super.getDataValueSize();
		size = size + (Double.SIZE / 8); // 8 bytes for the double value
		return size;
	}
}
