/*
 * Lists the eighteen operations a servant must implement, with no CORBA base type, so a plain Java
 * class can carry the logic. RemoteSupportInterfacePOA implements this interface, and its invoke
 * calls these methods after unmarshalling each request. Every signature therefore keeps the
 * parameter order object reference, attribute name, then value. Nine getters and nine setters
 * cover string and double scalars, one-dimensional arrays and two-dimensional arrays.
 */
package com.ralnoro.rmi.remotesupport.corba.remotesupport;

public interface RemoteSupportInterfaceOperations {
    String getCharacterAttributeValue(double objectReference, String name);

    double getNumericAttributeValue(double objectReference, String name);

    double getListAttributeValue(double objectReference, String name);

    double[] getNumericArrayAttributeValue(double objectReference, String name);

    String[] getCharacterArrayAttributeValue(double objectReference, String name);

    double[] getListArrayAttributeValue(double objectReference, String name);

    double[][] getNumeric2DArrayAttributeValue(double objectReference, String name);

    String[][] getChar2DArrayAttributeValue(double objectReference, String name);

    double[][] getList2DArrayAttributeValue(double objectReference, String name);

    /**
     * Setters return nothing, so the POA's dispatch sends back an empty reply once the call
     * returns.
     */
    public void setCharacterAttributeValue(double objectReference, java.lang.String name, java.lang.String value);

    public void setNumericAttributeValue(double objectReference, java.lang.String name, double value);

    public void setListAttributeValue(double objectReference, java.lang.String name, double value);

    public void setNumericArrayAttributeValue(double objectReference, java.lang.String name, double[] value);

    public void setCharacterArrayAttributeValue(double objectReference, java.lang.String name, java.lang.String[] value);

    public void setListArrayAttributeValue(double objectReference, java.lang.String name, double[] value);

    public void setNumeric2DArrayAttributeValue(double objectReference, java.lang.String name, double[][] value);

    public void setChar2DArrayAttributeValue(double objectReference, java.lang.String name, java.lang.String[][] value);

    public void setList2DArrayAttributeValue(double objectReference, java.lang.String name, double[][] value);
} // interface RemoteSupportInterfaceOperations
