package com.ralnoro.webapp.components.configuration;

/**
 * Used to specify what type the value should be returned as
 */
public class TypeConversion {
	/**
	 * Used to specify that the value should be returned as a Double
	 */
	public static final TypeConversion DOUBLE = new TypeConversion(0);
	
	/**
	 * Used to specify that the value should be returned as a Integer
	 */
	public static final TypeConversion INT = new TypeConversion(1);
	
	/**
	 * Used to specify that the value should be returned as a Long
	 */
	public static final TypeConversion LONG = new TypeConversion(2);
	/**
	 * Used to specify that the value should be returned as a Boolean
	 */
	public static final TypeConversion BOOLEAN = new TypeConversion(3);
	
	/**
	 * Equality and hashing depend only on this code, so the four constants stay distinct.
	 */
	private int _conversionType;
	
	
	/**
	 * Creates a conversion of the given type
	 * @param conversionType the type code of this conversion
	 */
	private TypeConversion(int conversionType){
		_conversionType = conversionType;
	}
	
	/**
	 * @param o
	 * @return whether two TypeConversion objects are equal
	 */
	public boolean equals(Object o){
		// A null argument passes the cast and returns false.
		TypeConversion tc = (TypeConversion)o;
		if(tc != null){
			return (tc._conversionType == this._conversionType);
		}
		else{
			return false;
		}
	}
	
	/**
	 * @return hashCode of this object
	 */
	public int hashCode(){
		// Hash is 47 plus the type code, so INT (1) gives 48 and BOOLEAN (3) gives 50.
		int hash = 47;
		hash += _conversionType;
		return hash;
	}

}
