/*
 * Keeps two per-column settings, an alignment string and a count of decimal places, as entries in
 * the inherited keyed store; each setting has a getter, a validating setter, a test for whether it
 * is set and a remover, all using the same key as the matching constant.
 */
package com.ralnoro.table;

public class ColumnStyle extends CellVectorStyle{
	
	static final long serialVersionUID = 7681414913370590010L;
	
public static final String ALIGNMENT_STRING = "alignmentString";

public static final String DECIMAL_PLACES = "decimalPlaces";

public String getAlignmentString(){
	return (String)get("alignmentString");
}

public void setAlignmentString(String alignmentString){
	// Rejecting null means a set alignment entry always holds a String.
	if (alignmentString == null) throw new NullPointerException();
	set("alignmentString", alignmentString);
}

public boolean isAlignmentStringSet(){
	return containsKey("alignmentString");
}

public void unsetAlignmentString(){
	remove("alignmentString");
}

public int getDecimalPlaces(){
	// Unboxes the Integer that setDecimalPlaces stores.
	return ((Integer)get("decimalPlaces")).intValue();
}
public void setDecimalPlaces(int decimalPlaces){
	// Negative values are rejected; zero means whole numbers.
	if (decimalPlaces < 0) throw new IllegalArgumentException();
	set("decimalPlaces", new Integer(decimalPlaces));
}

public boolean isDecimalPlacesSet(){
	return containsKey("decimalPlaces");
}
public void unsetDecimalPlaces(){
	remove("decimalPlaces");
}

}
