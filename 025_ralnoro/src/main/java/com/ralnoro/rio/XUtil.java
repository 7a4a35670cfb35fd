package com.ralnoro.rio;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.SQLWarning;

/*
 * This interface represents the remote IO and query services.
 */


public interface XUtil extends Remote  {
  
  //
  // Control and Utility
 
  public String getDBMSVersion() throws RemoteException, SQLException;
  
  //
  // Start Execution
  public int executeUpdate(String query) throws RemoteException, SQLException;
  
  //
  // Start Execution
  public int executeQuery(String query, boolean forceit) throws RemoteException, SQLException;
  
  
  //
  // Delete Table
  public void deleteTable(String libref, String tablename, String where, String options) throws RemoteException, SQLException;
  
  
  //
  // Create Table
  public boolean createTable(String libref, String tablename, Column [] columns, String options) throws RemoteException, SQLException;
    
  //
  //
  // Request Handlers
  //
  
  
  //
  // Read records request
  public DataHolder readRecords(int returnCount, int reqType, int numRecords, int reqFlags, int interpretFlags, byte[] bookmark, int[] mask) throws RemoteException, SQLException;
    
    
  //
  // Insert observation
  public boolean insertRow(int reqType, Object[] data, int reqFlags, int[] mask) throws RemoteException, SQLException;
    
  
  //
  // Update observation
  public boolean updateRow(int reqType, Object[] data, byte[] bookmark, int reqFlags, int[] mask) throws RemoteException, SQLException;
  
  
  // Delete observation
  public boolean deleteRow(int reqType, byte[] bookmark) throws RemoteException, SQLException;
 
  
  //
  // Get Column info
  public Object[][] getColumnInfo(int reqType) throws RemoteException, SQLException;
  
  
  //
  // Open the dataset
  public int openDataSet(String libref, String memname, String [] names, String where, int reqFlags, int mask) throws RemoteException, SQLException;
 
  
  //
  // Is request handler connected to a SAS session
  public boolean isConnected() throws RemoteException;
  
  
  //
  // request the status of a handler
  public int getStatus() throws RemoteException;
  
  
  //
  // close the request
  public void close(int req) throws RemoteException;
  
  
  //
  // Disconnect the request handler from the SAS application
  public void disconnect() throws RemoteException, SQLException;
 
  
  //
  // Return the number of records in the dataset
  public int countRecords(int req) throws RemoteException, SQLException;
  
  
  //
  // Release any data set which may have been acquired
  public void releaseLibref() throws RemoteException, SQLException;
  

  //
  // access methods
  //
  
  public byte[] getBookmarkArray() throws RemoteException;

  
  /**
   * Returns the warnings held by the remote handler; clearWarnings empties them.
   */
  public SQLWarning getWarnings() throws RemoteException;
  
  
  public void clearWarnings() throws RemoteException;
}
