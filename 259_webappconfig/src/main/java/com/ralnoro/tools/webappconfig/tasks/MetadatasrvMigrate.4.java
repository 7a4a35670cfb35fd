package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

public class MetadatasrvMigrate extends TaskImpl
{
    /**
     * These statics are read by the migration methods, so they must be set before either method is
     * called.
     */
    private static MdFactory mdFactory;

    // Metadata Server Target Configuration
    private static Project project;

    // Target SAS Installation configuration
    private static String targetSasVersion = null;

    private static Repository foundationRepository = null;
    
    /**
     * This field is shared by every call on the class and is overwritten by each caught exception.
     */
    private static String exceptionMessage = null;
    
    /**
     * metadata server definition migration method
     * 
     * @param task The calling task
     * 
     * @return Returns a 0 on success and 1 on failure
     */
    private static int migrateMetadataServerDefinition(MetadatasrvMigrate task)
    {
        int rc = 0;
        // nameList and valueList are parallel lists shared by every update in this method. Each
        // update block clears them after use, and the blocks run in sequence so pairs from one
        // object never leak into the next.
        List nameList = new ArrayList();
        List valueList = new ArrayList();
        List objectList = null;

        // Both context properties must be set. A null source value throws here, before anything is
        // changed.
        String sourceServerContext = project.getProperty("metadatasrv.migrated.servercontext.name");
        String targetServerContext = project.getProperty("iomsrv.metadatasrv.servercontext.name");
        
        // if source repository servercontext (SASMeta) not the same as target servercontext (SASMeta) quit
        if (!sourceServerContext.equalsIgnoreCase(targetServerContext))
        {
        	// A context mismatch is not an error: rc is still 0 here, so the task reports success
        	// without touching any metadata.
        	return rc;
        }
        
        // <ServerComponent ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836'> = Metadata Server Class        
        String repositoryId = foundationRepository.getFQID();

        // find the ServerComponent associated to the repository
        // xmlSelect variable will select any ServerComponent with Metadata Servers Class Identifier
        // and LogicalServer associated to MigratedServerContextName
        String xmlSelect = "<XMLSELECT search=\"" + 
            "ServerComponent[" + 
            "@ClassIdentifier='0217e202-b560-11db-ad91-001083ff6836']" + 
            "[UsedByComponents/LogicalServer/UsedByComponents/ServerContext[@Name='" + 
            project.getProperty("metadatasrv.migrated.servercontext.name") + "']" + "]" + "\"/>";
        String xmlTemplate = "<TEMPLATES>" + "<ServerComponent Id=\"\" Major=\"\" Minor=\"\" Name=\"\" SoftwareVersion=\"\"/>" + "</TEMPLATES>";
        String xmlOptions = xmlSelect + xmlTemplate;

        // Get the ServerComponent ObjectId, Major and Minor versions 
        // ignore objectList if ServerComponent length is not 1
        objectList = getMetadataAttributes(task, "ServerComponent", repositoryId, xmlOptions);
        // Zero matches or more than one match both skip the whole migration and return 0; only a
        // single matching ServerComponent is updated.
        if (objectList.size() == 1)
        {
            String metadataServerHost = project.getProperty("iomsrv.metadatasrv.host");
            String metadataServerPort = project.getProperty("iomsrv.metadatasrv.port");  	
            
            task.log(ErrorHandling.generateMigrateServerDefinition(task), Project.MSG_INFO);

            // get ServerComponent associated values
            Map serverComponentMap = (Map) objectList.get(0);
            String serverComponentId = (String) serverComponentMap.get("Id");
            String metadataServerName = (String) serverComponentMap.get("Name");
            
            // associate Machine with associated ServerComponent
            // find the Machine associated with the ServerComponent
            xmlSelect = "<XMLSELECT search=\"Machine[DeployedComponents/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
            xmlTemplate = "<TEMPLATES>" + 
            "<Machine Id=\"\" Name=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;

            List machineList = getMetadataAttributes(task, "Machine", repositoryId, xmlOptions);
            
            // if no machine is found, associate the ServerComponent starting from an empty machine
            if (machineList.size() != 0)    
            {
            	Map machineMap = (Map) machineList.get(0);
                String machineId = (String) machineMap.get("Id");
                String machineName = (String) machineMap.get("Name");
                
                // test if metadata server host is the same as the machine host
                if (!areHostsEqual(machineName, metadataServerHost))
                {
                	// rc is overwritten by each later step. A failure here is lost if a later
                	// update succeeds, because the last assignment decides the returned value.
                	rc = updateMachineAssociation(task, serverComponentId, metadataServerName, machineId, machineName);
                	if (rc != 0)
            		{
                    	rc = 1;
            		}
                }
            }
            else
            {
            	// no Machine is associated with the ServerComponent - associate one
            	String missingMachine = "";
            	// An empty id and name are passed when no Machine is deployed, so
            	// updateMachineAssociation is expected to create or attach one.
            	rc = updateMachineAssociation(task, serverComponentId, metadataServerName, missingMachine, missingMachine);
            	if (rc != 0)
        		{
                	rc = 1;
        		}
            }

            // find the TCPIPConnection associated with the ServerComponent
            xmlSelect = "<XMLSELECT search=\"TCPIPConnection[Source/ServerComponent[@Id='" + serverComponentId + "']]\"/>";
            xmlTemplate = "<TEMPLATES>" + 
            "<TCPIPConnection Id=\"\" HostName=\"\" Port=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;

            // Get the TCPIPConnection ObjectId, HostName and Port
            // fail if TCPIPConnection length is not 1
            List tcpipList = getMetadataAttributes(task, "TCPIPConnection", repositoryId, xmlOptions);
            if (tcpipList.size() == 1)
            {
                Map tcpipMap = (Map) tcpipList.get(0);
                String tcpipConnectionObjectId = (String) tcpipMap.get("Id");
                String tcpipConnectionHost = (String) tcpipMap.get("HostName");
                String tcpipConnectionPort = (String) tcpipMap.get("Port");

                // test if metadata server host and port are the same as the connection host and port
                if (!tcpipConnectionHost.equalsIgnoreCase(metadataServerHost))
                {
                    nameList.add("HostName");
                    valueList.add(metadataServerHost);
                }
                // Port is compared as a string, so "08561" and "8561" count as different and
                // trigger an update.
                if (!tcpipConnectionPort.equalsIgnoreCase(metadataServerPort))
                {
                    nameList.add("Port");
                    valueList.add(metadataServerPort);
                }
                if (nameList.size() > 0)
                {
                    // Both HostName and Port can go into one call. For example, a host change plus
                    // port 8561 to 8562 sends names [HostName, Port] with the matching values.
                    rc = updateMetadataAttributes(task, "TCPIPConnection", tcpipConnectionObjectId, nameList, valueList);
                    if (rc != 0)
                    {
                    	task.log(ErrorHandling.generateServerPortWarning(task, metadataServerPort, metadataServerName), Project.MSG_WARN);
                        rc = 1;
                    }
                    else
                    {
                    	task.log(ErrorHandling.generateAssignedServerPort(task, metadataServerPort, metadataServerName), Project.MSG_INFO);
                    }
                    // The lists are cleared only inside this branch. That is enough because the
                    // branch is the only place they were filled.
                    valueList.clear();
                    nameList.clear();
                }
            }
            else
            {
                // When there are zero or several TCPIPConnections, none of them is changed.
                // Processing still goes on to the client connection and version updates, and the
                // final rc may replace this 1.
                rc = 1;
            }

            // if migrated server definition does not have "SASMetadataServer" migrated SASClientConnection
            // update/add host name associated with the migrated SASClientConnection 
            String sasClientConnectionName = project.getProperty("metadataserver.sasclientconnection.name");
            xmlSelect =
                "<XMLSELECT search=\"SASClientConnection[@Name='" + 
                sasClientConnectionName + "'" +
                "][Source/ServerComponent[@Id='" + serverComponentId + "']]" +
                "\"/>";
            xmlTemplate = "<TEMPLATES>" + "<SASClientConnection Id=\"\" Port=\"\" RemoteAddress=\"\"/>" + "</TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List sasccList = getMetadataAttributes(task, "SASClientConnection", repositoryId, xmlOptions);

            // if 0 found - a default SASClientConnection is not associated to the migrated repository
         	// add default SASClientconnection and associate with migrated ServerComponent
            if (sasccList.size() == 0)
            {
                // A new connection is created from the target host and port and is linked to the
                // migrated ServerComponent through an ObjRef in Source.
                StringBuffer addMetadataBuffer = 
                    new StringBuffer(
                        	"<SASClientConnection " + 
                        		"Name=\"" + sasClientConnectionName + "\" " +
                        		"ApplicationProtocol=\"SBIP\" " +
                        		"AuthenticationType=\"user/password" + "\" " +
                        		"CommunicationProtocol=\"TCP" + "\" " +
                        		"RemoteAddress=\"" + metadataServerHost + "\" " +
                        		"Port=\"" + metadataServerPort + "\"" +
                        	">" +
                        	"<Source>" +
                        		"<ServerComponent ObjRef=\"" + serverComponentId + "\"/>" +
                        	"</Source>" +
                        	"</SASClientConnection>");
                
                String addMetadataXML = addMetadataBuffer.toString();
                
                rc = addMetadataObject(task, repositoryId, addMetadataXML);
                if (rc != 0)
                {
                	task.log(ErrorHandling.generateClientConnectionWarning(task, sasClientConnectionName, metadataServerName), Project.MSG_WARN);
                    rc = 1;
                }
                else
                {
                	task.log(ErrorHandling.generateAssignedClientConnection(task, sasClientConnectionName, metadataServerName), Project.MSG_INFO);
                }
            }
            // otherwise a default SASClientConnection is associated to the migrated repository
            else
            {
         	// update the existing connection with the host name and port values
                Map sasClientConnectionMap = (Map) sasccList.get(0);
                String sasClientConnectionObjectId = (String) sasClientConnectionMap.get("Id");
                String sasClientConnectionHost = (String) sasClientConnectionMap.get("RemoteAddress");
                String sasClientConnectionPort = (String) sasClientConnectionMap.get("Port");
            	// These checks are in the reverse order of the TCPIPConnection block, so the list
            	// order here is Port before RemoteAddress.
            	if (!sasClientConnectionPort.equalsIgnoreCase(metadataServerPort))
                {
                	nameList.add("Port");
                    valueList.add(metadataServerPort);
                }
            	if (!sasClientConnectionHost.equalsIgnoreCase(metadataServerHost))
                {
                	nameList.add("RemoteAddress");
                    valueList.add(metadataServerHost);
                }
                if (nameList.size() > 0)
                {
                	rc = updateMetadataAttributes(task, "SASClientConnection", sasClientConnectionObjectId, nameList, valueList);
                    if (rc != 0)
	                {
	                	task.log(ErrorHandling.generateConnectionPortWarning(task, metadataServerPort, sasClientConnectionName), Project.MSG_WARN);
	                    rc = 1;
	                }
	                else
	                {
	                	task.log(ErrorHandling.generateAssignedConnectionPort(task, metadataServerPort, sasClientConnectionName), Project.MSG_INFO);
	                }
	                valueList.clear();
                    nameList.clear();
                }
            }

            // get ServerComponent associated target version values
            String serverComponentMajor = (String) serverComponentMap.get("Major");
            String serverComponentMinor = (String) serverComponentMap.get("Minor");
            String serverComponentVersion = (String) serverComponentMap.get("SoftwareVersion");

            // if Major version of migrated server definition is not 9 then upgrade Major version
            if (!serverComponentMajor.equalsIgnoreCase("9"))
            {
                nameList.add("Major");
                valueList.add("9");
            }
            
            // target version of migrated server definition is version 9.2
        	// if target version of migrated server definition is not 2 then upgrade Minor version
            // if target version of migrated server definition is not 9.2 then upgrade SoftwareVersion
            if (targetSasVersion.equalsIgnoreCase("9.2"))
            {
                if (!serverComponentMinor.equalsIgnoreCase("2"))
                {
                    nameList.add("Minor");
                    valueList.add("2");
                }
                if (!serverComponentVersion.equalsIgnoreCase("9.2"))
                {
                    nameList.add("SoftwareVersion");
                    valueList.add("9.2");
                }
            }
            
            // target version of migrated server definition is version 9.3
        	// if target version of migrated server definition is not 3 then upgrade Minor version
            // if target version of migrated server definition is not 9.3 then upgrade SoftwareVersion
            if (targetSasVersion.equalsIgnoreCase("9.3"))
            {
                if (!serverComponentMinor.equalsIgnoreCase("3"))
                {
                    nameList.add("Minor");
                    valueList.add("3");
                }
                if (!serverComponentVersion.equalsIgnoreCase("9.3"))
                {
                    nameList.add("SoftwareVersion");
                    valueList.add("9.3");
                }
            }
            

            // Major, Minor and SoftwareVersion changes go out together in one update of the
            // ServerComponent found earlier.
            if (nameList.size() > 0)
            {
            	// This is the same Id as serverComponentId, read again from the map.
            	String serverComponentObjectId = (String) serverComponentMap.get("Id");
                rc = updateMetadataAttributes(task, "ServerComponent", serverComponentObjectId, nameList, valueList);
                if (rc != 0)
                {
                	task.log(ErrorHandling.generateServerDefinitionWarning(task, metadataServerName), Project.MSG_WARN);
                    rc = 1;
                }
                else
                {
                	task.log(ErrorHandling.generateUpgradedServerDefinition(task, metadataServerName), Project.MSG_INFO);
                }
            }
        }

        return rc;
    }

    /**
     * Metadata Server migrate Backup/Restore Global Jobs metadata object
     * 
     * @param task The calling task
     * 
     * @return Returns 0 on success, 2 on a metadata error and 1 if the object store cannot be disposed
     */
    private static int cleanupBackupRestoreJobs(MetadatasrvMigrate task)
    {
        int rc = 0;

        // These flags are passed unchanged to getMetadataObjectsSubset and control how the subset
        // query is run.
        final int omiFlags = 8581;
        MdObjectStore backupRestoreJobStore = null;

        String repositoryId = foundationRepository.getFQID();
        
        // backup and restore jobs
        // have parent trees "Administration" and "System"
        String xmlSelect =
            "<XMLSELECT search=\"" +
            	"Job[" +
            		"@TransformRole='Backup' OR @TransformRole='Restore'" +
            	"]" +
            	"[Trees/Tree[@Name='Administration']/ParentTree/Tree[@Name='System']]" +
            "\"/>";

        String xmlTemplate =
            "<TEMPLATES>" +
            	"<Job Id=\"\" Name=\"\" TransformRole=\"\"><ComputeLocations/><Trees/></Job>" +
            	"<Tree Id=\"\" Name=\"\"><ParentTree/><SoftwareComponents/></Tree>" +
            	"<ServerContext Id=\"\" Name=\"\"/>" +
            	"<SoftwareComponent Id=\"\" Name=\"\"/>" +
            "</TEMPLATES>";
            
        String xmlOptions = xmlSelect + xmlTemplate;

        task.log(ErrorHandling.generateBackupRestoreCleanUp(task), Project.MSG_INFO);

        try
        {
            // The store holds the Job objects returned below. It is disposed in finally so that it
            // is released on both success and failure.
            backupRestoreJobStore = 
                mdFactory.createObjectStore(null, "MdObjectStore::cleanupBackupRestoreJobs");

            // Use getMetadataObjectsSubset to return full list of "Backup" and "Restore" jobs
            List oldBackupRestoreJobList = mdFactory.getOMIUtil().getMetadataObjectsSubset(backupRestoreJobStore, repositoryId, "Job", omiFlags, xmlOptions);
                
            int oldBackupRestoreJobListSize = oldBackupRestoreJobList.size();
            for (int i = 0; i < oldBackupRestoreJobListSize; i++)
            {
                Job oldBackupRestoreJob = (Job) oldBackupRestoreJobList.get(i);
                String oldBackupRestoreJobId = oldBackupRestoreJob.getFQID();

                // Delete job
                rc = deleteMetadataObject(task, "Job", oldBackupRestoreJobId);
                if (rc == 0)
                {
                    String oldBackupRestoreJobName = oldBackupRestoreJob.getName();
                    task.log(ErrorHandling.generateMetadataObjectDeleted(task, "Job", oldBackupRestoreJobName, oldBackupRestoreJobId), Project.MSG_INFO);                    
                }
            }
        }
        // catch MdException message -- log and return 2
        catch (MdException mx)
        {
        	// This static field is shared across calls and keeps the last exception text.
        	exceptionMessage = mx.getLocalizedMessage();    	
            // A null localized message falls back to the generic disclaimer text, so the logged
            // line always carries some detail.
            if (exceptionMessage == null)
            {
            	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
            task.log(logMessage, Project.MSG_ERR);
        	rc = 2;
        }
        // catch RemoteException message -- log and return 2
        catch (RemoteException rx)
        {
            exceptionMessage = rx.getLocalizedMessage();    	
            if (exceptionMessage == null)
            {
            	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
            }
            String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
            task.log(logMessage, Project.MSG_ERR); 
        	rc = 2;
        }
        finally
        {
        	try
            {
                if (backupRestoreJobStore != null)
                {
                    backupRestoreJobStore.dispose();
                }
            }
        	// catch RemoteException message -- log and return 1
            catch (RemoteException rx)
            {
            	exceptionMessage = rx.getLocalizedMessage();    	
                if (exceptionMessage == null)
                {
                	exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
                }
                String logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
                task.log(logMessage, Project.MSG_ERR); 
            	// Returning here replaces any rc of 2 set by the catch blocks, so a failed dispose
            	// is reported as 1 even after a metadata error.
            	return 1;
            }
        }
        return rc;
    }

}
