/*
 * Holds public static tables that describe the remote-support interface's methods, with one int
 * array per method named after it. The array's length equals that method's parameter count, and
 * its entries follow the parameter order. The attributes table is empty.
 */
package com.ralnoro.rmi.remotesupport;

public class RemoteSupportInterfaceSCLClassInfo {

    /**
     * All Java Interface Attributes (none)
     */
    public static final String[][] attributes = {};

    /** These arrays define the parameter types and parameter counts for all the methods
     * exposed by this Java Interface
     */

    public static final int[] method_getCharacterAttributeValue_parameters = {1, 1};
    /**
     * Getter arrays have two entries, one for the double index and one for the attribute name.
     */
    public static final int[] method_getNumericAttributeValue_parameters = {1, 1};
    public static final int[] method_getListAttributeValue_parameters = {1, 1};
    public static final int[] method_getNumericArrayAttributeValue_parameters = {1, 1};
    public static final int[] method_getCharacterArrayAttributeValue_parameters = {1, 1};
    public static final int[] method_getListArrayAttributeValue_parameters = {1, 1};
    public static final int[] method_getNumeric2DArrayAttributeValue_parameters = {1, 1};
    public static final int[] method_getChar2DArrayAttributeValue_parameters = {1, 1};
    public static final int[] method_getList2DArrayAttributeValue_parameters = {1, 1};
    /**
     * Setter arrays add a third entry for the value. That entry is 1 whether the value is a
     * String, a double, a list or an array, so these codes do not separate the value types.
     */
    public static final int[] method_setCharacterAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setNumericAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setListAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setNumericArrayAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setCharacterArrayAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setListArrayAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setNumeric2DArrayAttributeValue_parameters = {1, 1, 1};
    public static final int[] method_setChar2DArrayAttributeValue_parameters = {1, 1, 1};
    /**
     * This is the last entry and covers the two-dimensional list setter. A method added to the
     * interface needs its own array here, with one entry per parameter.
     */
    public static final int[] method_setList2DArrayAttributeValue_parameters = {1, 1, 1};
}
