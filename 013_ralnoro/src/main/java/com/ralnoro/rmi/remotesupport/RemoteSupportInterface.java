/*
 * Declares a component contract for reading and writing named attributes of an item chosen by a
 * numeric index, through nine getters and nine matching setters. They cover character, numeric and
 * list values, each as a single value, a one-dimensional array or a two-dimensional array. Every
 * method takes the index as a double and the attribute name as a String, and setters take the
 * value as a third argument.
 */
package com.ralnoro.rmi.remotesupport;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public interface RemoteSupportInterface extends ComponentInterface {

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this one compile-time string constant.
     */
    public static final java.lang.String contextClasspath = "SASHELP.RSCLMOD.REMOTESUPPORT.CLASS";

    public String getCharacterAttributeValue(double i, String attName);

    public double getNumericAttributeValue(double i, String attName);

    public HListInterface getListAttributeValue(double i, String attName);

    public double[] getNumericArrayAttributeValue(double i, String attName);

    public String[] getCharacterArrayAttributeValue(double i, String attName);

    public HListInterface[] getListArrayAttributeValue(double i, String attName);

    public double[][] getNumeric2DArrayAttributeValue(double i, String attName);

    public String[][] getChar2DArrayAttributeValue(double i, String attName);

    public HListInterface[][] getList2DArrayAttributeValue(double i, String attName);

    /**
     * Each setter mirrors the getter of the same shape and takes the type that getter returns.
     */
    public void setCharacterAttributeValue(double i, String attName, String val);

    public void setNumericAttributeValue(double i, String attName, double val);

    public void setListAttributeValue(double i, String attName, HListInterface val);

    public void setNumericArrayAttributeValue(double i, String attName, double[] val);

    public void setCharacterArrayAttributeValue(double i, String attName, String[] val);

    public void setListArrayAttributeValue(double i, String attName, HListInterface[] val);

    public void setNumeric2DArrayAttributeValue(double i, String attName, double[][] val);

    public void setChar2DArrayAttributeValue(double i, String attName, String[][] val);

    public void setList2DArrayAttributeValue(double i, String attName, HListInterface[][] val);

}
