package com.ralnoro.util;

import java.io.Serializable;

/**
 * Adapter class to make 1.2 compatible comparators backwards compatible
 *
 */
public class Java2ComparatorAdapter implements Comparator, Serializable {

    /**
     * Changing this constant breaks reading of streams written before.
     */
    static final long serialVersionUID = -240164398827570942L;
    protected java.util.Comparator comparator;

    /**
     * Equivalent to Java2ComparatorAdapter(null)
     */
    public Java2ComparatorAdapter() {
    }

    /**
     * Create an instance bound to the a specific comparator
     */
    public Java2ComparatorAdapter(java.util.Comparator c) {
        setComparator(c);
    }

    /**
     * Uses the bound comparator to implement the
     * <CODE>Comparator.compare</CODE> method.
     */
    public int compare(Object o1, Object o2) {
        // With no comparator bound, this throws NullPointerException.
        int r = comparator.compare(o1, o2);
        // The result is normalised to -1, 0 or 1; only the sign of the wrapped result is kept.
        return r < 0 ? -1 : (r > 0 ? 1 : 0);
    }

    /**
     * Bind to a specific Java 1.2 comparator
     *
     * @param c  the Java 1.2 comparator
     */
    public void setComparator(java.util.Comparator c) {
        comparator = c;
    }

    /**
     * Return the bound comparator
     *
     * @return the Java 1.2 comparator (or null if no comparator was set)
     */
    public java.util.Comparator getComparator() {
        return comparator;
    }
}
