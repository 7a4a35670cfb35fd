/*
 * Gives the caller one JDBC connection, taken lazily from its JDBCSession, and a SPEDO manager
 * built on that connection. Both are created on first request and then reused, so repeated calls
 * return the same objects. The remaining service getters throw RemoteSasException. release
 * detaches from the session, closes the connection and drops the manager, and a null parent then
 * makes the two getters throw and release return at once.
 */
package com.ralnoro.net.server.jdbc;

import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.FileSystemBrowserInterface;
import com.ralnoro.net.server.OutputDeliveryInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SubmitInterface;
import com.ralnoro.net.server.WorkspaceInterface;
import com.ralnoro.spedo.SpedoManagerInterface;

import java.sql.Connection;

/**
 * A SAS workspace that provides a JDBC connection and a SPEDO manager
 * on top of that connection.
 */
public class JDBCWorkspace implements WorkspaceInterface
{
   /*----< public methods >----------------------------------------------------*/

   /* constructor -------------------------------------------------------------*/

   protected JDBCWorkspace(JDBCSession p)
   { 
      // Only the session creates workspaces, in getNewWorkspace, which also adds each one to its
      // list.
      parent = p;
   }
    
   /* getSqlObject ------------------------------------------------------------*/

   public synchronized java.sql.Connection getSqlObject() throws RemoteSasException
   { 
      if (parent == null)
         throw new RemoteSasException(
            "Cannot use a server object that has been released");

      // For the session's first workspace this yields the connection opened in the session's
      // constructor; others get a newly opened one.
      if (connection == null)
         connection = parent.getConnection();
  
      return connection;
   }

   /* getSpedoManagerObject ---------------------------------------------------*/

   public synchronized SpedoManagerInterface getSpedoManagerObject() 
      throws RemoteSasException
   {
      if (parent == null)
         throw new RemoteSasException(
            "Cannot use a server object that has been released");

      if (spedo == null)
      {
         try
         {
            // Goes through getSqlObject so the manager shares the workspace's single connection,
            // fetching it first if needed.
            java.sql.Connection cx = getSqlObject();
            // Any exception from fetching the connection or building the manager is wrapped in
            // RemoteSasException, and spedo stays null so the next call tries again.
            spedo = new com.ralnoro.spedo.jdbc.JDBCSpedoManager(cx); 
         }
         catch (Exception e)
         { throw new RemoteSasException(e); }
      }
      return spedo;
   }

   /* getAfAccessObject -------------------------------------------------------*/

   public AfAccessInterface getAfAccessObject() throws RemoteSasException
   { throw new RemoteSasException("not implemented"); }
    
   /* getLanguageObject -------------------------------------------------------*/

   public SubmitInterface getLanguageObject() throws RemoteSasException
   { throw new RemoteSasException("not implemented"); }
 
   /* getFileSystemBrowserObject ----------------------------------------------*/

   public FileSystemBrowserInterface getFileSystemBrowserObject() 
      throws RemoteSasException
   { throw new RemoteSasException("not implemented"); }

   /* getOutputDeliveryObject -------------------------------------------------*/

   public OutputDeliveryInterface getOutputDeliveryObject() throws RemoteSasException
   { throw new RemoteSasException("not implemented"); }

   /* release -----------------------------------------------------------------*/
    
   public synchronized void release() throws RemoteSasException
   {
      if (parent == null)
         return;

    // notify parent session that we will no longer be part of it
      parent.removeWorkspace(this);
      // Leaving the session's list first lets the session's release loop advance, and a null
      // parent makes this method a no-op afterwards even if the close below fails.
      parent = null;

    // close the open java.sql connection
      if (connection != null)
      {
         try
         {
            connection.close();
            connection = null;
         }
         catch (java.sql.SQLException e)
         {
            // Cleared before rethrowing so the field never keeps a connection whose close failed.
            connection = null;
            throw new RemoteSasException(e); 
         }
      }
       
    // release the spedo manager
      if (spedo != null)
         spedo = null;
   }

   /*----< private data members >----------------------------------------------*/

   private JDBCSession parent = null;
   /**
    * Set at most once per workspace by getSqlObject and closed only in release.
    */
   private Connection connection = null;
   /**
    * Built on the connection above; release drops the reference without calling anything on it.
    */
   private SpedoManagerInterface spedo = null;

}
