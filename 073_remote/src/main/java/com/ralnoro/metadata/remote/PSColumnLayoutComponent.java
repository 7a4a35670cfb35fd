/*
 * Adds two column settings to the layout-component contract: a text ColumnWidth and an integer
 * NumberOfPortlets, read and written through calls that can each fail with RemoteException. Each
 * setting has a value getter, a state getter, and setters that take a value alone or a value with
 * an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSColumnLayoutComponent
    extends PSLayoutComponent
{
    public final static String ATTRIBUTE_COLUMNWIDTH_NAME = "ColumnWidth";

    public final static String ATTRIBUTE_NUMBEROFPORTLETS_NAME = "NumberOfPortlets";

    /**
     * Redeclares the two initializers from PSLayoutComponent with identical signatures, so one
     * implementation satisfies both interfaces.
     */
    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getColumnWidth()
        throws RemoteException;

    public int getColumnWidthState()
        throws RemoteException;

    /**
     * ColumnWidth, a String, is the attribute here with a maximum-length getter; NumberOfPortlets
     * is an int and has none.
     */
    public int getColumnWidthMaxLength()
        throws RemoteException;

    public int getNumberOfPortlets()
        throws RemoteException;

    public int getNumberOfPortletsState()
        throws RemoteException;

    public void setColumnWidth(String value)
        throws RemoteException;

    public void setColumnWidth(String value, int state)
        throws RemoteException;

    public void setColumnWidthState(int stateFlag)
        throws RemoteException;

    public void setNumberOfPortlets(int value)
        throws RemoteException;

    public void setNumberOfPortlets(int value, int state)
        throws RemoteException;

    /**
     * String overloads set the int NumberOfPortlets from text; the implementing class decides how
     * the text becomes an int.
     */
    public void setNumberOfPortlets(String value)
        throws RemoteException;

    public void setNumberOfPortlets(String value, int state)
        throws RemoteException;

    public void setNumberOfPortletsState(int stateFlag)
        throws RemoteException;
}
