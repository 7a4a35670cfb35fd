/*
 * Declares the remote-reference view of an attribute get/set service, where each call names a
 * target by a double-valued object reference plus an attribute name string. Getters return a
 * scalar, a one-dimensional array or a two-dimensional array of String or double, and setters take
 * a value of the matching shape. Extending org.omg.CORBA.Object lets
 * RemoteSupportInterfaceHelper.narrow return it as a CORBA reference, and its methods match
 * RemoteSupportInterfaceOperations one for one.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

public interface RemoteSupportInterface extends org.omg.CORBA.Object {
    String getCharacterAttributeValue(double objectReference, String name);

    double getNumericAttributeValue(double objectReference, String name);

    /**
     * The List variants use double for the scalar and array shapes, the same types as the Numeric
     * variants.
     */
    double getListAttributeValue(double objectReference, String name);

    double[] getNumericArrayAttributeValue(double objectReference, String name);

    String[] getCharacterArrayAttributeValue(double objectReference, String name);

    double[] getListArrayAttributeValue(double objectReference, String name);

    double[][] getNumeric2DArrayAttributeValue(double objectReference, String name);

    String[][] getChar2DArrayAttributeValue(double objectReference, String name);

    double[][] getList2DArrayAttributeValue(double objectReference, String name);

    public void setCharacterAttributeValue(double objectReference, java.lang.String name, java.lang.String value);

    public void setNumericAttributeValue(double objectReference, java.lang.String name, double value);

    public void setListAttributeValue(double objectReference, java.lang.String name, double value);

    public void setNumericArrayAttributeValue(double objectReference, java.lang.String name, double[] value);

    public void setCharacterArrayAttributeValue(double objectReference, java.lang.String name, java.lang.String[] value);

    public void setListArrayAttributeValue(double objectReference, java.lang.String name, double[] value);

    public void setNumeric2DArrayAttributeValue(double objectReference, java.lang.String name, double[][] value);

    public void setChar2DArrayAttributeValue(double objectReference, java.lang.String name, java.lang.String[][] value);

    public void setList2DArrayAttributeValue(double objectReference, java.lang.String name, double[][] value);
} // interface RemoteSupportInterface
