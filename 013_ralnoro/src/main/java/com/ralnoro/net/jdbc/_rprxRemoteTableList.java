package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.util.ApplyInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * The remote interface for the table list. Every method may raise RemoteException on transport
 * failure, and all arguments and results must be serializable or remote.
 */
public interface _rprxRemoteTableList extends RMIBaseInterface {

    /**
     * @return void
     * @exception java.lang.Exception
     * @exception java.rmi.RemoteException
     */
    public void _RemoteConstructor()
        throws Exception, RemoteException;

    /**
     * @return void
     * @param catalog
     * @exception java.rmi.RemoteException
     */
    public void setCatalog(String catalog)
        throws RemoteException;

    /**
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    public String getCatalog()
        throws RemoteException;

    /**
     * @return void
     * @param schemaPattern
     * @exception java.rmi.RemoteException
     */
    public void setSchemaPattern(String schemaPattern)
        throws RemoteException;

    /**
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    public String getSchemaPattern()
        throws RemoteException;

    /**
     * @return void
     * @param tableNamePattern
     * @exception java.rmi.RemoteException
     */
    public void setTableNamePattern(String tableNamePattern)
        throws RemoteException;

    /**
     * @return java.lang.String
     * @exception java.rmi.RemoteException
     */
    public String getTableNamePattern()
        throws RemoteException;

    /**
     * @return void
     * @param types
     * @exception java.rmi.RemoteException
     */
    public void setTypes(String[] types)
        throws RemoteException;

    /**
     * @return java.lang.String[]
     * @exception java.rmi.RemoteException
     */
    public String[] getTypes()
        throws RemoteException;

    /**
     * @return void
     * @exception java.rmi.RemoteException
     */
    public void resubmitQuery()
        throws RemoteException;

    /**
     * @return boolean
     * @param other
     * @exception java.rmi.RemoteException
     */
    public boolean equals(StaticOrderedCollectionInterface other)
        throws RemoteException;

    /**
     * @return int
     * @param item
     * @param start
     * @exception java.rmi.RemoteException
     */
    public int getIndex(Object item, int start)
        throws RemoteException;

    /**
     * @return java.util.Enumeration
     * @param start
     * @param end
     * @exception java.rmi.RemoteException
     */
    public java.util.Enumeration getItems(int start, int end)
        throws RemoteException;

    /**
     * @return int
     * @param item
     * @param start
     * @exception java.rmi.RemoteException
     */
    public int getLastIndex(Object item, int start)
        throws RemoteException;

    /**
     * @return boolean
     * @param item
     * @exception java.rmi.RemoteException
     */
    public boolean contains(Object item)
        throws RemoteException;

    /**
     * @return void
     * @param function
     * @exception java.rmi.RemoteException
     */
    public void apply(ApplyInterface function)
        throws RemoteException;

    /**
     * @return void
     * @param listener
     * @exception java.rmi.RemoteException
     */
    public void addContentsChangedListener(ContentsChangedListener listener)
        throws RemoteException;

    /**
     * @return void
     * @param listener
     * @exception java.rmi.RemoteException
     */
    public void removeContentsChangedListener(ContentsChangedListener listener)
        throws RemoteException;

    /**
     * @return int
     * @exception java.rmi.RemoteException
     */
    public int count()
        throws RemoteException;

    /**
     * @return java.util.Enumeration
     * @exception java.rmi.RemoteException
     */
    public java.util.Enumeration getItems()
        throws RemoteException;

    /**
     * @return java.lang.Object
     * @param index
     * @exception java.rmi.RemoteException
     */
    public Object get(int index)
        throws RemoteException;
}
