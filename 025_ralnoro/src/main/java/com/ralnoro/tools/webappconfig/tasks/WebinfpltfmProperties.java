package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

/**
 * Extracts modeled property values from configurable objects.
 */
public class WebinfpltfmProperties
   implements ModeledPropertyInterface {

   /**
    * The class identifier of the content server metadata.
    */
   private static final String CONTENT_SERVER_CLASSID =
      "DAC0D7F0-10DA-11D6-8816-AA0004006D06";
   private static final String CONTENT_SERVER_TYPE =
      "ServerComponent";

   /**
    * Extracts configuration property values from a configurable object.
    *
    * @return Properties object containing configuration properties.
    */
   public Properties getModeledProperties( final Root root ) {

      Properties prop = new Properties();

      // A null root yields an empty Properties object rather than an error.
      if (root == null) return prop;

      try {
         // Failing to read the name only loses this log line; extraction still goes ahead.
         Logger.log( 2, null,
                     "CONFIGURABLE OBJECT : " + root.getName() );
      }
      catch (RemoteException ex) {
         // Keep going, just won't have any details.
      }

      loadSCSProperties( prop, root );

      return prop;
   }

   /**
    * Extracts configuration property values for iomsrv.httpserver.host,
    * iomsrv.httpserver.port, and iomsrv.httpserver.authdomain from the
    * SAS Content Server definition in the configurable object's repository.
    *
    * @param prop receives the properties found.
    * @param root contains the metadata properties for this object.
    */
   private void loadSCSProperties( final Properties prop, final Root root ) {

      try {
         // The repository is addressed by this fixed prefix joined to the object's repository id.
         String repository = "A0000001." + root.getRepositoryID();
         int my_flags = 392;
         String filter = "<XMLSelect search=\"*[@ClassIdentifier='" +
                         CONTENT_SERVER_CLASSID + "' and " +
                         "@Name='SAS Content Server']\" />";

         MdFactory factory = root.getObjectStore().getFactory();
         MdObjectStore store = (MdObjectStore)root.getObjectStore();
         List list = factory.getOMIUtil().getMetadataObjectsSubset(
            store,
            repository,
            CONTENT_SERVER_TYPE, // maps to server component
            my_flags,
            filter );

         if ((list == null) || (list.size() == 0)) {
            Logger.log( 1, null, "No Content Server definition was found." );
            return;
         }
         ServerComponent server = null;
         try {
            // Only the first matching server is used when several share the name.
            server = (ServerComponent)list.get( 0 );
         }
         catch (ClassCastException ex) {
            Logger.log( 0, null, ex );
            return;
         }
         List connectionList = server.getSourceConnections();
         if (connectionList != null && connectionList.size() > 0) {
            // Only the first source connection is read, and it is assumed to be a TCP/IP
            // connection.
            TCPIPConnection connection = (TCPIPConnection)connectionList.get(0);
            prop.put( "iomsrv.httpserver.host", connection.getHostName() );
            prop.put( "iomsrv.httpserver.port",
                      String.valueOf( connection.getPort() ) );
            prop.put( "iomsrv.httpserver.authdomain",
                      connection.getDomain().getName() );

            Logger.log( 2, null, "Adding property iomsrv.httpserver.host=" +  connection.getHostName() );
            Logger.log( 2, null, "Adding property iomsrv.httpserver.port=" +   connection.getPort() );
            Logger.log( 2, null, "Adding property iomsrv.httpserver.authdomain=" +   connection.getDomain().getName() );
         }
      }
      catch (MdException ex) {
         // Metadata and remote errors are logged, not thrown, and any properties already put
         // before the failure stay in the result.
         Logger.log( 0, null, "EXCEPTION Occured : " + ex.getMessage() );
      }
      catch (RemoteException ex) {
         Logger.log( 0, null, "EXCEPTION Occured : " + ex.getMessage() );
      }
   }
}
