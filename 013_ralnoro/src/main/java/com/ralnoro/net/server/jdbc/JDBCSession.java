/*
 * Opens a JDBC connection to a SAS server from a copy of the given properties, reads the server's
 * product version into major and minor numbers, and creates workspaces that each draw a connection
 * from this session. The connection made in the constructor is kept and given to the first caller
 * of getConnection, and every later call opens a fresh one with the same driver, URL and
 * properties. Each workspace is recorded in a list so release can release it. A null driver marks
 * the session as released: getNewWorkspace and the version getters then throw, and release returns
 * at once.
 */
package com.ralnoro.net.server.jdbc;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.net.server.SessionInterface;
import com.ralnoro.net.server.WorkspaceInterface;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * A central connection point for communication with the SAS server through
 * a JDBC driver.
 */
public class JDBCSession implements SessionInterface
{
   /*----< protected data members >-------------------------------------*/

   protected Driver driver = null;
   /* first connection, handed out to the first workspace that asks for one */
   protected Connection firstConnection = null; 
   /**
    * Holds each workspace from getNewWorkspace until that workspace calls removeWorkspace; the
    * loop in release depends on this removal to empty the list.
    */
   protected java.util.Vector workspaceList = new java.util.Vector();
   protected String jdbcDriverUrl = null; 
   protected Properties properties = null;
   /**
    * Both stay -1 when the version string is null, empty or has no parsable major part, and the
    * getters then throw instead of returning them.
    */
   protected int majorVersion = -1;
   protected int minorVersion = -1;

   /* static initializer ----------------------------------------------*/

   static
   {
     // attempt to load the driver while ignoring errors
      try
      { Class.forName("com.ralnoro.net.sharenet.ShareNetDriver"); }
      catch (ClassNotFoundException e) { }
   }

   /*----< constructor >------------------------------------------------*/

   public JDBCSession(Properties props) throws RemoteSasException
   {
      // The copy keeps later changes to the caller's Properties from reaching the connections that
      // connect opens.
      properties = (Properties) props.clone();
      try
      {
         jdbcDriverUrl = properties.getProperty("jdbcDriverUrl");
         // getDriver throws SQLException when no registered driver accepts the URL, and the catch
         // below turns that into RemoteSasException.
         driver = DriverManager.getDriver(jdbcDriverUrl);
    
     // initialize the first connection
         java.sql.Connection cx = connect();
         // Kept open so the first getConnection call reuses it rather than opening a second
         // connection.
         firstConnection = cx;

     // retrieve the SAS version numbers
         DatabaseMetaData md = firstConnection.getMetaData();
         String version = md.getDatabaseProductVersion();
         getVersionNumbers(version);
      }
      catch (SQLException e) 
      { throw new RemoteSasException(e); }
   }

   /*----< getNewWorkspace() >------------------------------------------*/

   public synchronized WorkspaceInterface getNewWorkspace()
      throws RemoteSasException
   {
      if (driver == null)
         throw new RemoteSasException(
            "Cannot use a server object that has been released");

      // create new workspace
      WorkspaceInterface ws = new JDBCWorkspace(this);
      // add to list of opened workspaces
      workspaceList.addElement(ws);

      // return created workspace
      return ws;
   }

   /*----< getMajorSasVersion() >---------------------------------------*/

   public synchronized int getMajorSasVersion() throws RemoteSasException
   {
      if (driver == null)
         throw new RemoteSasException(
            "Cannot use a server object that has been released");

      if (majorVersion == -1)
         throw new RemoteSasException("not implemented");

      return majorVersion;
   }

   /*----< getMinorSasVersion() >---------------------------------------*/

   public synchronized int getMinorSasVersion() throws RemoteSasException
   { 
      if (driver == null)
         throw new RemoteSasException(
            "Cannot use a server object that has been released");

      if (minorVersion == -1)
         throw new RemoteSasException("not implemented");

      return minorVersion;
   }

   /*----< release() >--------------------------------------------------*/

   public synchronized void release() throws RemoteSasException
   {
      // A released session has a null driver, so a second release does nothing.
      if (driver==null)
         return;

    // close first connection if available
      if (firstConnection!=null)
      {
         try
         {
            // If close throws, the exception leaves before any workspace is released and driver
            // stays set, so a later release runs the whole sequence again.
            firstConnection.close();
            firstConnection = null;
         }
         catch (java.sql.SQLException e) 
         { throw new RemoteSasException(e); }
      }

      // close each workspace we have opened
      while (!workspaceList.isEmpty())
      {
         WorkspaceInterface ws = null;
         // ws.release calls removeWorkspace, so the first element changes on each pass and the
         // loop ends once every workspace has removed itself.
         ws = (WorkspaceInterface) workspaceList.firstElement();
         ws.release();
      }

      driver = null;
   }

   /* private methods -------------------------------------------------*/

   private Connection connect() throws RemoteSasException
   {
      Connection cx = null;
      // Each call opens a separate connection using the session's URL and its copied properties.
      try { cx = driver.connect(jdbcDriverUrl, properties); }
      catch (SQLException e) 
      { throw new RemoteSasException(e); }

      return cx;
   }

   /* protected methods -----------------------------------------------*/

   protected void removeWorkspace(WorkspaceInterface ws)
   { workspaceList.removeElement(ws); }

   /**
    * The first call returns the constructor's connection and clears the field, so release no
    * longer closes it and the caller owns it; every later call opens a new connection.
    */
   protected synchronized Connection getConnection() throws RemoteSasException
   {
      Connection cx = null;

      if (firstConnection != null)
      {
         cx = firstConnection;
         firstConnection = null;
      }
      else
         cx = connect();
      return cx;
   }

   /**
    * Traces: "9.4" gives major 9 and minor 4; "9.04.01" gives 9 and 4, because only the text
    * between the first two dots is read; "9" or "9." gives 9 and 0; "abc" leaves both at -1.
    */
   protected void getVersionNumbers(String version)
   { 
      if (version == null)
         return;

      int l = version.length();
      if (l == 0)
         return;

      int p1 = version.indexOf(".");

      try
      {
         if (p1 == -1)
         {
         // major version is full length of version
            majorVersion = Integer.parseInt(version);
            minorVersion = 0;
            return;
         }

         // A major part that does not parse returns here and leaves minorVersion unchanged as
         // well.
         majorVersion = Integer.parseInt(version.substring(0, p1));
      }
      catch (Exception e) 
      { return; }

      // A trailing dot, as in "9.", leaves no minor text, so minor is 0.
      if ((p1 + 1) == l)
      {
         minorVersion = 0;
         return;
      }

      int p2 = version.indexOf(".", p1+1);
      try
      {
         if (p2 == -1)
         {
            minorVersion = 
                Integer.parseInt(version.substring(p1+1));
         }
         else
         {
            // A minor part that does not parse, as in "9.x", falls to the catch and becomes 0.
            minorVersion = 
                Integer.parseInt(version.substring(p1+1, p2));
         }
      }
      catch (Exception e) 
      { minorVersion = 0; }
   }
}
