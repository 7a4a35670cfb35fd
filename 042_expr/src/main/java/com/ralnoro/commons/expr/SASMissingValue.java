package com.ralnoro.commons.expr;

/**
 * This enum represents the special missing values.
 * 
 * Each missing value is encoded as a distinct NaN whose upper three
 * bytes are 0xFFFFFF minus the ordinal of the constant and whose
 * remaining five bytes are zero.
 */
public enum SASMissingValue {

	/**
	 * The underscore missing value, written .__
	 */
	__,
	/**
	 * The period missing value, written .
	 */
	Dot("."),

	/** Missing value .A */
	A,
	/** Missing value .B */
	B,
	/** Missing value .C */
	C,
	/** Missing value .D */
	D,
	/** Missing value .E */
	E,
	/** Missing value .F */
	F,
	/** Missing value .G */
	G,
	/** Missing value .H */
	H,
	/** Missing value .I */
	I,
	/** Missing value .J */
	J,
	/** Missing value .K */
	K,
	/** Missing value .L */
	L,
	/** Missing value .M */
	M,
	/** Missing value .N */
	N,
	/** Missing value .O */
	O,
	/** Missing value .P */
	P,
	/** Missing value .Q */
	Q,
	/** Missing value .R */
	R,
	/** Missing value .S */
	S,
	/** Missing value .T */
	T,
	/** Missing value .U */
	U,
	/** Missing value .V */
	V,
	/** Missing value .W */
	W,
	/** Missing value .X */
	X,
	/** Missing value .Y */
	Y,
	/** Missing value .Z */
	Z;

	private final String stringVal;

	/**
	 * Constructor for missing value constants
	 */
	SASMissingValue() {
		this(null);
	}

	/**
	 * Constructor for missing value constants that override default toString
	 * (the period missing value).
	 * 
	 * @param s1
	 *            string value for the constant, or null for "." plus the name
	 */
	SASMissingValue(String s1) {
		// Example: A gets ".A" and __ gets ".__"; only Dot passes its own text.
		stringVal = s1 != null ? s1 : "." + name();

	}

	/**
	 * Returns this missing value's internal representation.
	 * 
	 * @return the NaN double whose bits are {@link #toRawLongBits()}.
	 */
	public double nan()
	{
		long bits = this.toRawLongBits();
		// The NaN keeps these bits only if nothing canonicalizes it, so compare bits, not values.
		double nan = Double.longBitsToDouble(bits);
		return nan;
	}
	
	
	/**
	 *  
	 * @return the NaN bits for the given missing value: 0xFFFFFF minus
	 * the ordinal, shifted into the upper three bytes.
	 */
	public long toRawLongBits()
	{
		// Example: __ (ordinal 0) gives 0xFFFFFF and Z (ordinal 27) gives 0xFFFFE4, so adding or
		// reordering constants changes every encoding.
		long bits = (long) (0xFFFFFF);
		bits = bits - ordinal();
		// Shifting by 40 bits fills the top 24 of 64 and leaves the low five bytes zero.
		bits = bits << (5*8); // OK, it's 5 bytes
		return bits;
	}

	@Override
	public String toString() 
	{
		return stringVal;
	}

}
