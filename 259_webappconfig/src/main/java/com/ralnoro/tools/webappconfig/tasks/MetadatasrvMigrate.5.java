package com.ralnoro.tools.webappconfig.tasks;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Project;

/**
 *  The MetadatasrvMigrate class contains the implementation of the internal 
 *    <b>MetadatasrvMigrate</b> task.
 *  This task is responsible for performing migration tasks that are 
 *    necessary for the Metadata Server in the configuration.<br>
 *  
 */
public class MetadatasrvMigrate extends TaskImpl {

    private static MdFactory mdFactory = null;

    private static Project project = null;

    /*  Variables assigned here are available to all
     *   methods in the class.
     */
    private static Repository foundationRepository = null;
    /**
     * This single static field is overwritten by each handler. It keeps only the most recent error
     * text.
     */
    private static String exceptionMessage = null;      //  used in exception handling

    //  Enables TRACE output
    private static boolean sdwDebugMode = false;

  /**
   * Rewires metadata that still points at the prior Metadata Server onto the newly configured one,
   * then deletes the old definitions. It returns 0 on success or when there is nothing to do, and
   * 2 on a metadata or remote failure. It returns 1 if disposing the object store fails; otherwise
   * it returns the status of the last deleteMetadataObject call. project, mdFactory and
   * foundationRepository must be set before this is called.
   */
  private static int cleanupMetadataServerDefinitions(MetadatasrvMigrate migratetask) {

     //  Obtain the Server Component of the Metadata Server in the configured
     //   server context.
     boolean foundNewServer = false;
     int cleanupStatus = 0;
     List metadataObjects = null;

     //  Fetch the remote host and remote port as defined in the
     //   updated Metadata Server configuration
     String metadataServerRemoteHost = project.getProperty("iomsrv.metadatasrv.host");
     String metadataServerRemotePort = project.getProperty("iomsrv.metadatasrv.port");

     String foundationRepositoryId = foundationRepository.getFQID();
     int retrievalFlags = 388;
     //  Set xml Query selection criteria (Note all parts must be on same line)
     String omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='0217E202-B560-11DB-AD91-001083FF6836'][UsedByComponents/LogicalServer/UsedByComponents/ServerContext[@Name='" + project.getProperty("iomsrv.metadatasrv.servercontext.name") + "']]\"/>";
     //  Set xml template for information to be returned
     String omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"/></TEMPLATES>";
     // Select criteria and template are sent together as one options string.
     String omiXMLOptions = omiXMLSelect + omiXMLTemplate;
     MdObjectStore objectStore = null;

     String clientConnectionId = null;
     String clientConnectionName = null;
     String serverComponentId = null;
     String serverComponentName = null;
     SASClientConnection currentSASClientConnection = null;
     ServerComponent currentServerComponent = null;

     try {
        //  Instantiate a metadata object store for low-level operations
        objectStore = mdFactory.createObjectStore
                                   (null, "MdObjectStore::cleanupMetadataServerDefinitions");

        metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                  (objectStore, foundationRepositoryId, 
                                   "ServerComponent", retrievalFlags, omiXMLOptions);

        // Cleanup needs exactly one Metadata Server component in the named context. Zero or
        // several matches leave foundNewServer false and return 0 without changes.
        if (metadataObjects.size() == 1) {   //  ServerComponent was found

           //  Obtain the server component of the new configuration
           currentServerComponent = (ServerComponent)metadataObjects.get(0);
           serverComponentId = currentServerComponent.getFQID();

           serverComponentName = currentServerComponent.getName();

           //  Fetch the name of the Sas Client Connection that we want to use in the
           //   Libraries of the new server
           String sasClientConnectionName = project.getProperty("metadataserver.sasclientconnection.name");

           retrievalFlags = 388;

           //  Set xml Query selection criteria (Note all parts must be on same line)
           omiXMLSelect = "<XMLSELECT search=\"SASClientConnection[@Name='" + sasClientConnectionName + "'][Source/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
           //  Set xml template for information to be returned
           omiXMLTemplate = "<TEMPLATES><SASClientConnection Id=\"\" Name=\"\"/></TEMPLATES>";
           // The new client connection is searched only among the sources of the component just
           // found.
           omiXMLOptions = omiXMLSelect + omiXMLTemplate;

           metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, foundationRepositoryId, 
                                          "SASClientConnection", retrievalFlags, omiXMLOptions);

           // Likewise, exactly one client connection with the configured name must exist on the
           // new component. Otherwise no old definition is touched.
           if (metadataObjects.size() == 1) {   //  SASClientConnection was found

              //  Obtain client connection object to be assigned to the libraries
              //   of the old servers
              currentSASClientConnection = (SASClientConnection)metadataObjects.get(0);
              clientConnectionId = currentSASClientConnection.getFQID();

              clientConnectionName = currentSASClientConnection.getName();

              foundNewServer = true;
           }
        }
     }   //  most likely mdexception
     catch (com.ralnoro.metadata.remote.MdException omi) {
        //  Obtain delivered exception msg
        exceptionMessage = omi.getLocalizedMessage();

        //  Handle missing exception message
        if (exceptionMessage == null) {
           // Some exceptions carry no message, so a generic disclaimer fills in for the null.
           exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
        }
        //  Build error message
        String errorMessage =
               ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
               exceptionMessage;

        //  Report error
        migratetask.log(errorMessage, Project.MSG_ERR);
        // Failures while locating the new server end the task here, before any metadata is
        // changed.
        return 2;   //  appropriate failure
     }
     catch (java.rmi.RemoteException rmi) {
        //  Obtain delivered exception msg
        exceptionMessage = rmi.getLocalizedMessage();

        //  Handle missing exception message
        if (exceptionMessage == null) {
           exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
        }
        //  Build error message
        String errorMessage =
               ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
               exceptionMessage;

        //  Report error
        migratetask.log(errorMessage, Project.MSG_ERR);
        return 2;   //  appropriate failure
     }

     // The second phase needs both the new component and its client connection, because old
     // packages and libraries are re-pointed to these two objects.
     if (foundNewServer) {

        migratetask.log(ErrorHandling.generateCleanupServerDefinitions(migratetask), Project.MSG_INFO);
        //  Show target server component
        migratetask.log(ErrorHandling.generateTargetServerComponent
                                        (migratetask, "ServerComponent", serverComponentName, serverComponentId), Project.MSG_INFO);

        //  Values needed for later cleanup step testing
        String priorMetadatasrvHost = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
        // Both prior values come from migration properties. The port must be present, because its
        // equalsIgnoreCase is called directly for every matching connection.
        String priorMetadatasrvPort = project.getProperty("metadatasrv.migrated.object.configobj.prior.iomsrv.metadatasrv.port");

        try {

           //  Set xml Query selection criteria (Note all parts must be on same line)
           retrievalFlags = 8581;
           // Unlike the first query, this one has no context filter. It returns every Metadata
           // Server component in the foundation repository, including the new one.
           omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@ClassIdentifier='0217E202-B560-11DB-AD91-001083FF6836']\"/>";
           //  Set xml template for information to be returned
           omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"><SourceConnections/></ServerComponent><SASClientConnection Id=\"\" Port=\"\" RemoteAddress=\"\"><Libraries/></SASClientConnection><SASLibrary Id=\"\" Name=\"\"><LibraryConnection/></SASLibrary><TCPIPConnection Id=\"\" HostName=\"\" Port=\"\"/></TEMPLATES>";
           omiXMLOptions = omiXMLSelect + omiXMLTemplate;

           metadataObjects = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, foundationRepositoryId, 
                                          "ServerComponent", retrievalFlags, omiXMLOptions);

           for (int serverComponentIndex = 0; 
                serverComponentIndex < metadataObjects.size(); serverComponentIndex++) {  // outer loop

              boolean cleanupServerDefinition = false;

              //  Obtain server component object to be analyzed
              ServerComponent oldServerComponent = (ServerComponent)metadataObjects.get(serverComponentIndex);
              String oldServerComponentId = oldServerComponent.getFQID();

              String oldServerComponentName = oldServerComponent.getName();

              // The new configuration's own component also matches this search, so it is skipped
              // here and never rewired or deleted. serverComponentId is non-null at this point
              // because the cleanup phase only runs after the first query set it.
              if (! (serverComponentId.equalsIgnoreCase(oldServerComponentId))) {

                 if (sdwDebugMode) {
                         //  NON-INTERNATIONAL Trace message
                         migratetask.log("TRACE:  oldServerComponentName = \"" + 
                                                                       oldServerComponentName + "\" oldServerComponentId = " + 
                                                                       oldServerComponentId);
                         //  NON-INTERNATIONAL Trace message
                         migratetask.log("TRACE:  cleanupServerDefinition = " + 
                                                                     cleanupServerDefinition);
                                 }

                 List sourceConnectionList = oldServerComponent.getSourceConnections();

                 for (int sourceConnectionIndex = 0; 
                      sourceConnectionIndex < sourceConnectionList.size(); 
                      sourceConnectionIndex++) {  // sourceConnectionList inner loop

                    //  Use runtime type check on each metadata object
                 CMetadata currentConnectionObject = (CMetadata)sourceConnectionList.get(sourceConnectionIndex);
                    // Source connections can be of several types. Only TCPIP and SAS client
                    // connections are examined, and the others are ignored.
                    if (currentConnectionObject instanceof TCPIPConnection) {
                       TCPIPConnection oldTcpipConnection = (TCPIPConnection)currentConnectionObject;
                       //  Grab selected properties from client connection
                       String oldTcpipConnectionHost = oldTcpipConnection.getHostName();
                       // The port is compared as text against the property value, so a property of
                       // "0123" never matches port 123.
                       String oldTcpipConnectionPort = Integer.toString(oldTcpipConnection.getPort());

                       if (sdwDebugMode) {
                               //  NON-INTERNATIONAL Trace message
                               migratetask.log("TRACE:  " + 
                                                                             "TCPIPConnection oldTcpipConnectionHost = " + 
                                                                             "\"" + oldTcpipConnectionHost + "\"" + 
                                                                             ", oldTcpipConnectionPort = " + oldTcpipConnectionPort);
                                           }

                       //  Match connections that point at the prior Metadata Server
                       //   host and port
                       if ((priorMetadatasrvPort.equalsIgnoreCase(oldTcpipConnectionPort)) && 
                           ((oldTcpipConnectionHost.equalsIgnoreCase("localhost")) || 
                            (areHostsEqual(priorMetadatasrvHost, oldTcpipConnectionHost)))) {

                          // The replacement header is logged once per old component, however many
                          // of its connections match.
                          if (cleanupServerDefinition == false) {
                             //  Now we can do cleanup of Metadata Server definition
                             cleanupServerDefinition = true;

                             if (sdwDebugMode) {
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   "cleanupServerDefinition = " + cleanupServerDefinition);
                                               }
                             // Report Header for change
                             migratetask.log(ErrorHandling.generateServerComponentReplacement
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId, serverComponentName), Project.MSG_INFO);
                          }

                          //  Fetch Deployed Data Packages and update the Server Component reference
                          //   to use the new server comp in the new configuration

                          //  Set xml Query selection criteria (Note all parts must be on same line)
                          retrievalFlags = 404;
                          // The old component is fetched again by id, this time with its data
                          // packages and their deployed components.
                          omiXMLSelect = "<XMLSELECT search=\"ServerComponent[@Id='" + oldServerComponentId + "']\"/>";
                          //  Set xml template for information to be returned
                          omiXMLTemplate = "<TEMPLATES><ServerComponent><DataPackages/></ServerComponent><DeployedDataPackage Id=\"\" Name=\"\"><DeployedComponents/></DeployedDataPackage></TEMPLATES>";
                          omiXMLOptions = omiXMLSelect + omiXMLTemplate;

                          //  repositorySubstring is A0000001. followed by the repository part of the object id
                          String repositorySubstring = "A0000001." + 
                                oldServerComponentId.substring(0, oldServerComponentId.indexOf("."));

                          List serverComponents = mdFactory.getOMIUtil().getMetadataObjectsSubset
                                         (objectStore, repositorySubstring, 
                                          "ServerComponent", 
                                          retrievalFlags, omiXMLOptions);
                          // Packages are rewired only when the old component is found by its id in
                          // its own repository.
                          if (serverComponents.size() == 1) {   //  ServerComponent was found

                             ServerComponent thisServerComponent = (ServerComponent)serverComponents.get(0);

                             //  Get all of the Deployed Data Packages
                             Object[] deployedDataPackages = 
                                      thisServerComponent.getDataPackages().toArray();
                             
                             for (int packageIndex = 0; 
                                  packageIndex < deployedDataPackages.length; 
                                  packageIndex++) {  // deployedDataPackages outer loop

                                DeployedDataPackage thisDataPackage = 
                                         (DeployedDataPackage)deployedDataPackages[packageIndex];

                                String dataPackageId = thisDataPackage.getFQID();
                                String dataPackageName = thisDataPackage.getName();

                                String dataPackageType = thisDataPackage.getCMetadataType();

                                if (sdwDebugMode) {    migratetask.log("TRACE:  " + 
                                         dataPackageType + " oldDeployedDataPackageName = \"" + dataPackageName + 
                                         "\" oldDeployedDataPackageId = " + dataPackageId); }

                                //  Replace server parent of the Deployed Data Package
                                //   connected via DeployedComponents

                                 AssociationList parentComponents = thisDataPackage.getDeployedComponents();

for (int updateIndex = 0; updateIndex < parentComponents.size(); updateIndex++) {
    // The deployed components can hold types other than ServerComponent, so each one is checked
    // before it is cast.
    CMetadata myCMeta = (CMetadata)parentComponents.get(updateIndex);
                                    if (myCMeta instanceof ServerComponent) {
                                       ServerComponent myServerComponent = (ServerComponent)myCMeta;

                                       if (myServerComponent.getFQID().equalsIgnoreCase(oldServerComponentId)) {
                                          // Only entries whose id matches the old component are
                                          // replaced, in place. Other deployed components of the
                                          // package keep their positions.
                                          parentComponents.set(updateIndex, currentServerComponent);
                                        }
                                    }
}

                                            // The edited association list is written back to the
                                            // package, so the change is recorded in the object
                                            // store.
                                            thisDataPackage.setDeployedComponents(parentComponents);

                                     migratetask.log(ErrorHandling.generateParentObjectChanged
                                                                                            (migratetask, dataPackageType, dataPackageName, dataPackageId, serverComponentName), Project.MSG_INFO);
                                }   // deployedDataPackages outer loop

                             }   //  old ServerComponent was found
                       }   // tcpipConnection checking

                    } else if (currentConnectionObject instanceof SASClientConnection) {

                       SASClientConnection oldClientConnection = (SASClientConnection)currentConnectionObject;
                       //  Grab selected properties from client connection
                       String oldClientConnectionHost = oldClientConnection.getRemoteAddress();
                       String oldClientConnectionPort = Integer.toString(oldClientConnection.getPort());

                       if (sdwDebugMode) {
                               //  NON-INTERNATIONAL Trace message
                               migratetask.log("TRACE:  " + 
                                                                             "SASClientConnection oldClientConnectionHost = " + 
                                                                             "\"" + oldClientConnectionHost + "\"" + 
                                                                             " oldClientConnectionPort = " + oldClientConnectionPort);
                                           }
                       //  Match connections that point at the prior Metadata Server
                       //   host and port
                       if ((priorMetadatasrvPort.equalsIgnoreCase(oldClientConnectionPort)) && 
                           ((oldClientConnectionHost.equalsIgnoreCase("localhost")) || 
                            (areHostsEqual(priorMetadatasrvHost, oldClientConnectionHost)))) {

                          // This shares the flag with the TCPIPConnection branch, so the header
                          // still appears only once per component.
                          if (cleanupServerDefinition == false) {
                             //  Now we can do cleanup of Metadata Server definition
                             cleanupServerDefinition = true;

                             if (sdwDebugMode) {
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   "cleanupServerDefinition = " + cleanupServerDefinition);
                                               }
                             // Report Header for change
                             migratetask.log(ErrorHandling.generateServerComponentReplacement
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId, serverComponentName), Project.MSG_INFO);
                          }

                          oldClientConnection.getFQID();
                          oldClientConnection.getName();

                          Object[] libraryArray = oldClientConnection.getLibraries().toArray();

                          for (int libraryIndex = 0; 
                               libraryIndex < libraryArray.length; 
                               libraryIndex++) {   // libraryArray inner loop

                             SASLibrary thisSASLibrary = (SASLibrary)libraryArray[libraryIndex];

                             String sasLibraryId = thisSASLibrary.getFQID();
                             String sasLibraryName = thisSASLibrary.getName();

                             //  Metadata type of the library, used in messages
                          String sasLibraryType = thisSASLibrary.getCMetadataType();

                             SASClientConnection sasLibraryConnection = 
                                       thisSASLibrary.getLibraryConnection();

                             //  Skip libraries whose connection points at another server
                             if (sasLibraryConnection != null) { 
                                  
                                  String saslibraryConnectionHost = sasLibraryConnection.getRemoteAddress();
                                  String saslibraryConnectionPort = Integer.toString(sasLibraryConnection.getPort());
                                  if (sdwDebugMode) {
                                          //  NON-INTERNATIONAL Trace message
                                          migratetask.log("TRACE:  " + 
                                                                   "SASClientConnection saslibraryConnectionHost = " + 
                                                                   "\"" + saslibraryConnectionHost + "\"" + 
                                                                   " saslibraryConnectionPort = " + saslibraryConnectionPort);
                                  }
                                  // The test is the same host and port rule used for the
                                  // component's own connections.
                                  if (! ((priorMetadatasrvPort.equalsIgnoreCase(saslibraryConnectionPort)) && 
                                       ((saslibraryConnectionHost.equalsIgnoreCase("localhost")) || 
                                        (areHostsEqual(priorMetadatasrvHost, saslibraryConnectionHost))))) {
                                      continue;
                                  }
                              }

                             if (sdwDebugMode) { 
                                     //  NON-INTERNATIONAL Trace message
                                     migratetask.log("TRACE:  " + 
                                                                                   sasLibraryType + " oldSasLibraryName = \"" + 
                                                                                   sasLibraryName + "\" oldSasLibraryId = " + sasLibraryId);
                                           }

                             //  Replace the source connection for the library in the
                             //   updated configuration
                             thisSASLibrary.setLibraryConnection(currentSASClientConnection);

                             migratetask.log(ErrorHandling.generateParentObjectChanged
                                                                                   (migratetask, sasLibraryType, sasLibraryName, sasLibraryId, clientConnectionName), Project.MSG_INFO);

                          }   // libraryArray inner loop

                       }   // clientConnection checking

                    }   // SASClientConnection

                 }   // sourceConnectionList inner loop

                 // Process LogicalServer and ServerContext if cleanup occurred
                 if (cleanupServerDefinition) {
                    //  Fetch logical server name and id
                    List emptySimpleAttributeList = new ArrayList(0);
                    // The empty attribute and object lists make the template alone decide what is
                    // returned.
                    List emptyComplexObjectList = new ArrayList(0);
                    //  Pick up array of membership and related links for this server comp
                    retrievalFlags = 4;
                    //  Set xml template for information to be returned
                    omiXMLTemplate = "<TEMPLATES><ServerComponent Id=\"\" Name=\"\"><UsedByComponents/></ServerComponent><LogicalServer Id=\"\" Name=\"\"><UsedByComponents/><UsingComponents/></LogicalServer><ServerContext Id=\"\" Name=\"\"><UsingComponents/></ServerContext></TEMPLATES>";
                    // The linkage is read before the component is deleted, so the logical server
                    // and context chain can still be walked afterwards.
                    ServerComponent selectedServerComponent = 
                              (ServerComponent)mdFactory.getOMIUtil().getMetadataAllDepths
                                             (objectStore, "ServerComponent", oldServerComponentId, 
                                              emptySimpleAttributeList, 
                                              emptyComplexObjectList, 
                                              omiXMLTemplate, retrievalFlags);

                    //  Obtain associated logical server member
                    List usedByComponents = selectedServerComponent.getUsedByComponents();
                    //  Delete the Server Component
                    cleanupStatus = deleteMetadataObject
                       (migratetask, "ServerComponent", oldServerComponentId);

                    // A failed deletion skips removal of the logical server and context checks for
                    // this component. The loop still goes on to the other old components.
                    if (cleanupStatus == 0) {
                       //  Mark the deleted Server Component
                       migratetask.log(ErrorHandling.generateMetadataObjectDeleted
                                       (migratetask, "ServerComponent", oldServerComponentName, oldServerComponentId), 
                           Project.MSG_INFO);

                       // The logical server is followed only when the deleted component belonged
                       // to exactly one. Otherwise the walk up the chain stops here.
                       if (usedByComponents.size() == 1) {   // obtain and remove logical server

                          LogicalServer selectedLogicalServer = (LogicalServer)usedByComponents.get(0);

                          String logicalServerId = selectedLogicalServer.getFQID();
                          List usingComponents = selectedLogicalServer.getUsingComponents();
                          // The logical server is removed only when this old component was its
                          // sole member. A logical server shared with other components stays in
                          // place.
                          if (usingComponents.size() == 1) {   //  Remove logical server and related linkage
                             //  Obtain the server contexts using this logical server
                             List usedByComponentArray = selectedLogicalServer.getUsedByComponents();
                             //  Delete the Logical Server
                             cleanupStatus = deleteMetadataObject
                                   (migratetask, "LogicalServer", logicalServerId);

                             // If the logical server deletion fails, its context is not examined.
                             if (cleanupStatus == 0) {
                                String logicalServerName = selectedLogicalServer.getName();

                                //  Mark the deleted Logical Server
                                migratetask.log(ErrorHandling.generateMetadataObjectDeleted
                                           (migratetask, "LogicalServer", logicalServerName, logicalServerId), 
                                            Project.MSG_INFO);

                                // The context is examined only when the deleted logical server was
                                // used by exactly one context.
                                if (usedByComponentArray.size() == 1) {   // obtain and process server context

                                   ServerContext selectedServerContext = (ServerContext)usedByComponentArray.get(0);

                                   String serverContextId = selectedServerContext.getFQID();
                                   usingComponents = selectedServerContext.getUsingComponents();
                                   // A context whose only remaining user is the logical server
                                   // just deleted is reported as orphaned. It is never deleted
                                   // here.
                                   if (usingComponents.size() == 1) {   //  Orphaned server context--warn

                                      String serverContextName = selectedServerContext.getName();

                                      migratetask.log(ErrorHandling.generateOrphanContextWarning
                                               (migratetask, "ServerContext", serverContextName, serverContextId), 
                                                       Project.MSG_INFO);

                                   }   // orphaned server context found
                                }   // logical server only connected to one server context
                             }   // logical server deleted
                          }   // logical server has only one using component
                       }   // server component connected to only one logical server
                    }   //  server component deleted

                 }   //  Server Definition Cleanup has occurred
              }   //  server component is not the new one
           }   //  serverComponentList iteration
           //  Commit all changes made in the object store

           objectStore.updatedMetadataAll();
        }   
        catch (com.ralnoro.metadata.remote.MdException omi) {   //  most likely mdexception
           //  Obtain delivered exception msg
           exceptionMessage = omi.getLocalizedMessage();

           //  Handle missing exception message
           if (exceptionMessage == null) {
              exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
           }
           //  Build error message
           String errorMessage =
                  ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                  exceptionMessage;

           //  Report error
           migratetask.log(errorMessage, Project.MSG_ERR);
           // Failures during the rewiring phase also return 2. The finally block below still
           // disposes the store and can change that result to 1.
           return 2;   //  appropriate failure
        }
        catch (java.rmi.RemoteException rmi) {
           //  Obtain delivered exception msg
           exceptionMessage = rmi.getLocalizedMessage();

           //  Handle missing exception message
           if (exceptionMessage == null) {
              exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
           }
           //  Build error message
           String errorMessage =
                  ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                  exceptionMessage;

           //  Report error
           migratetask.log(errorMessage, Project.MSG_ERR);
           return 2;   //  appropriate failure
        }
        finally {
           
           // This finally block runs on every exit from the try, including the earlier returns of
           // 2. A RemoteException from dispose returns 1, and a return from finally replaces any
           // return value or exception already in flight.
           try {
              objectStore.dispose();
           }   //  Most likely a java.rmi.RemoteException
           catch (java.rmi.RemoteException rmi) {
              //  Obtain delivered exception msg
              exceptionMessage = rmi.getLocalizedMessage();

              //  Handle missing exception message
              if (exceptionMessage == null) {
                 exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(migratetask);
              }
              //  Build error message
              String errorMessage =
                     ErrorHandling.generateMigrationRemoteException(migratetask) + "  " + 
                     exceptionMessage;

              //  Report error
              migratetask.log(errorMessage, Project.MSG_ERR);
              return 1;   //  appropriate failure
           }
        }

     }   //  foundNewServer

     // The result is 0 in three cases: the new server or its client connection was not found, no
     // old component matched the prior server, or every deletion succeeded. cleanupStatus is
     // overwritten for each old component, so it holds the last deletion's status and not the
     // first failure.
     return cleanupStatus;

  }

  /**
   * Returns false if either name is null. Names differing only in case match at once. Next, the IP
   * addresses from convertToIPAddress are compared when both are non-null. Otherwise the first
   * label before a dot is compared, unless both names contain a dot.
   */
  private static boolean areHostsEqual(String host1, String host2) {
  
     boolean result = false;
     
     if (host1 == null || host2 == null) {
        return result;  
     }  
  
     if (host1.equalsIgnoreCase(host2)) {
        return true;  
     }
     
     String ipHostAddress1 = convertToIPAddress(host1);
     String ipHostAddress2 = convertToIPAddress(host2);
     
     if (ipHostAddress1 != null && ipHostAddress2 != null) {
        result = ipHostAddress1.equals(ipHostAddress2);     
     } else {
         int index1 = host1.indexOf(".");
         int index2 = host2.indexOf(".");
     
         if (index1 >= 0 && index2 >= 0) {
             //  both are fully qualified host names
              result = host1.equalsIgnoreCase(host2);
         } else {
             // Example: "alpha.dept" and "ALPHA" compare as "alpha" and "ALPHA", and so match.
             // "alpha.dept" and "alpha.other" both contain a dot and are compared whole, so they
             // do not match.
             String shortHost1 = (index1 >= 0) ? host1.substring(0, index1) : host1;
             String shortHost2 = (index2 >= 0) ? host2.substring(0, index2) : host2;
             result = shortHost1.equalsIgnoreCase(shortHost2);
         }
     }
         
     return result;
  
  } 

}
