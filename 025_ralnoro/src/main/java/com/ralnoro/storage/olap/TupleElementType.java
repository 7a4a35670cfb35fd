package com.ralnoro.storage.olap;

/**
 * This is a fixed set of instances with a private constructor. Compare them by reference, since no
 * equals is defined.
 */
public class TupleElementType {

    private final String enum_type;

    private TupleElementType(String enum_type) {
        this.enum_type = enum_type;
    }

    public String toString() {
        return enum_type;
    }

    /**
     * The type for all total elements in a tuple.
     */
    public static final TupleElementType TOTAL = new TupleElementType(
            "Total");  //$NON-NLS-1$

    /**
     * The type for all subtotal elements in a tuple.
     */
    public static final TupleElementType SUBTOTAL = new TupleElementType(
            "Subtotal");  //$NON-NLS-1$

	/**
	 * The type for all measure elements in a tuple.
	 */
	public static final TupleElementType MEASURE = new TupleElementType(
	        "Measure");  //$NON-NLS-1$

    /**
     * The type for grouped elements in a tuple.
     */
    public static final TupleElementType GROUP = new TupleElementType(
            "Group");  //$NON-NLS-1$

    /**
     * TupleElement starts with this value until a type is set.
     */
    public static final TupleElementType UNSPECIFIED = new TupleElementType(
            "Unspecified");  //$NON-NLS-1$
}
