/*
 * Adds one text attribute, SchemaName, to RelationalSchema. It is exposed as a value, an int state
 * and a maximum length, and written alone, with a new state, or as a state only.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface DatabaseSchema
    extends RelationalSchema
{
    public static final String ATTRIBUTE_SCHEMANAME_NAME = "SchemaName";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public String getSchemaName()
        throws RemoteException;

    public int getSchemaNameState()
        throws RemoteException;

    public int getSchemaNameMaxLength()
        throws RemoteException;

    public void setSchemaName(String value)
        throws RemoteException;

    public void setSchemaName(String value, int newState)
        throws RemoteException;

    public void setSchemaNameState(int newState)
        throws RemoteException;
}
