package com.ralnoro.services.publish;

/** 
  * Interface DatasetEntryInterface
*/
public interface   DatasetEntryInterface   extends  com.ralnoro.services.publish.LibraryMemberEntryInterface,com.ralnoro.services.publish.ResultSetProviderInterface, java.rmi.Remote    
{
    /** 
     * Returns the <code>ResultSet</code> of the entry.
     * @return  The <code>ResultSet</code> of the entry.
       @throws UnmarshalException
       @throws TransportException
       @throws RemoteException
       
     * 
     */
    public java.sql.ResultSet getResultSet() throws java.rmi.UnmarshalException, com.ralnoro.services.TransportException, java.rmi.RemoteException;



    /** 
     * Returns the <code>RemoteResultSetInterface</code> for the entry.
     * @return  The <code>RemoteResultSetInterface</code> of the entry.
       @throws TransportException
       @throws RemoteException
       
     * 
     */
    public com.ralnoro.services.publish.RemoteResultSetInterface getRemoteResultSet() throws com.ralnoro.services.TransportException, java.rmi.RemoteException;
}
