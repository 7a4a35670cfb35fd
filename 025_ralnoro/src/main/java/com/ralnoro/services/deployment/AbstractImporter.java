package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;

import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;

/**
 * Encapsulate the logic required to import a service deployment file to a SAS Metadata Server.
 *
 */
abstract class AbstractImporter {
    
    /**
     * One static lock shared by all importer instances, so the uniqueness check and the add run as
     * one step across concurrent imports in this JVM.
     */
    private static final Object SYNC_OBJECT = new Object();
    private static final int BUFFER_LENGTH = 500;
    
    private String _repositoryId;
    private ServiceDeploymentImportFile _serviceDeploymentImportFile;
    private OperationMonitorInterface _operationMonitor;

    /**
     * Instantiates a new <code>AbstractImporter</code>.
     * @param repositoryID The ID of the repository in which to import the deployments.
     * @param importFile The file to be imported.
     * @param operationMonitor For monitoring the operation results.
     * @throws IllegalArgumentException If the import file is not specified.
     */
    AbstractImporter(final String repositoryID, final ServiceDeploymentImportFile importFile, 
            final OperationMonitorInterface operationMonitor) throws IllegalArgumentException {
        
        // If the import file is null,
        if(importFile == null) {

            // throw an exception.
            throw new IllegalArgumentException(RB.getStringResource("ServiceDeploymentImporter.mustSpecifyImportFile.ex.txt"));
        }

        // The repository id is validated before anything is stored; a null id throws
        // IllegalArgumentException. The operation monitor may be null.
        setRepositoryId(repositoryID);
        _operationMonitor = operationMonitor;
        _serviceDeploymentImportFile = importFile;
    }
    
    
    /**
     * Determines whether the specified service deployment
     * can be imported by checking to see if there is already a
     * service deployment with the same name. If so, then the import
     * will result in a constraint violation. Otherwise, it can be
     * imported.
     * @param serviceDeploymentName The name of the service deployment
     * to be imported.
     * @return <code>true</code> if no service deployment(s) by the same name 
     * are found in the current repository; otherwise <code>false</code>.
     * @throws ServiceException if the service deployments cannot be retrieved
     * from the OMR.
     */
    abstract boolean isServiceDeploymentNameUnique(String serviceDeploymentName) throws ServiceException;
    
    /**
     * Performs an import of service deployment metadata to a SAS Metadata Server.
     * @param metadata The metadata request to import.
     * @throws ServiceDeploymentImportException If the metadata cannot be imported.
     */
    abstract void importServiceDeployment(String metadata) throws ServiceDeploymentImportException;

    /**
     * Import the service deployment. On completion, set the operation to
     * completed, and start the monitor thread.
     */
    public final void importServiceDeployment() {
        
        // When a monitor is present, an import failure is handed to it and not thrown. With no
        // monitor, the exception is swallowed. The finally block runs even on the early return, so
        // the monitor is always marked completed and started on its own thread.
        try {
            
            importServiceDeployment(_serviceDeploymentImportFile);
            
        } catch (ServiceDeploymentImportException sdie) {
            
            if(_operationMonitor != null) {
            
                _operationMonitor.addThrowable(sdie);
     
                return;
            }
            
        } finally {
            
            if(_operationMonitor != null) {
                
                // Mark the operation as completed.
                _operationMonitor.setOperationCompleted();
                
                // Initialize the thread and set the priority.
                final Thread monitorThread = new Thread(_operationMonitor, 
                        _operationMonitor.getClass().getName());
                monitorThread.setPriority(Thread.NORM_PRIORITY);
                
                // Start the thread running.
                monitorThread.start();
            }
        }
    }    
    
    /**
     * Import the service deployment file.
     * @param importFile The file to import.
     * @throws ServiceDeploymentImportException If there is an import error.
     */
    final void importServiceDeployment(final ServiceDeploymentImportFile importFile) throws ServiceDeploymentImportException {

        // Read outside the lock; only the check, build and import sequence is serialized.
        final String serviceDeploymentName = importFile.getServiceDeploymentName();
 
        try {
            
            // Synchronize the import logic to make it thread-safe for concurrent imports.
            synchronized(SYNC_OBJECT) {
                
                // If it is possible to import the deployment to the target repository,
                verifyDeploymentIsImportable(serviceDeploymentName);

                // retrieve the metadata to import;
                final String metadata = getMetadataToImport(importFile, getRepositoryId());
                
                // import the service deployment.
                importServiceDeployment(metadata);
            }
            
        } catch(ServiceDeploymentImportException e) {
            
            // Logged as a warning and then rethrown, so the caller still sees the failure.
            Logger.getLogger(getClass()).warn(e.getLocalizedMessage(), e);
            
            throw e;
        }
    }

    /**
     * Builds an AddMetadata request: the metadata with repository ids rewritten by
     * XSL_updateRepositoryIds.xsl, then the target ReposId, namespace SAS and the fixed flags
     * value. Transform, service and argument failures are wrapped as
     * ServiceDeploymentImportException; one thrown as such is rethrown as is.
     */
    protected final static String getMetadataToImport(final ServiceDeploymentImportFile importFile, final String repositoryId)
            throws ServiceDeploymentImportException {

        final StringBuffer sb = new StringBuffer(BUFFER_LENGTH);

        Exception exception = null;

        try {

            final String metadata = importFile.getMetadata();

            sb.append("<AddMetadata>");

            final String xsl = IOUtil.getStringFromResourceUsingEncoding(ServiceDeploymentImporter.class,
                            "XSL_updateRepositoryIds.xsl", "utf-8");
            final String xml = XMLUtil.applyXSL(metadata, xsl);

            sb.append(xml);
            sb.append("<ReposId>").append(repositoryId).append("</ReposId>");
            sb.append("<NS>").append("SAS").append("</NS>");

            sb.append("<Flags>").append("268435456").append("</Flags>");

            sb.append("<Options/></AddMetadata>");

        } catch(TransformerException te) {

            exception = te;

        } catch (ServiceDeploymentImportException sdie) {

            throw sdie;

        } catch(ServiceException se) {

            exception = se;

        } catch(IllegalArgumentException iae) {

            exception = iae;

        } finally {

            if(exception != null) {

                throw new ServiceDeploymentImportException(exception);
            }
        }

        return sb.toString();
    }

    /**
     * Determines whether the specified service deployment
     * can be imported by checking to see if there is already a
     * service deployment with the same name. If so, then the import
     * will result in a constraint violation. Otherwise, it can be
     * imported.
     * @param serviceDeploymentName The name of the service deployment
     * to be imported.
     * @throws ServiceDeploymentImportException If a service deployment with the
     * specified name already exists.
     */
    final void verifyDeploymentIsImportable(final String serviceDeploymentName) throws ServiceDeploymentImportException {

        // A null, empty or whitespace-only name is rejected before the repository is queried.
        if(serviceDeploymentName == null || serviceDeploymentName.trim().length() == 0) {

            throw new ServiceDeploymentImportException(RB.getStringResource(
                "ServiceDeploymentImporter.mustSpecifyName.ex.txt"));
        }

        try {
            // The normalized name is used for the lookup, but the original name is reported in the
            // exception.
            if(!isServiceDeploymentNameUnique(XMLUtil.normalize(serviceDeploymentName))) {
   
                throw new NameNotUniqueImportException(serviceDeploymentName);
            }

        } catch(ServiceDeploymentImportException e) {

            // Rethrown first, so its subclass NameNotUniqueImportException is not re-wrapped by
            // the ServiceException catch below.
            throw e;
        } catch (ServiceException e) {
            
            throw new ServiceDeploymentImportException(e);
        }
    }

    /**
     * Gets the repository ID.
     * @return The repository ID.
     */
    final String getRepositoryId() {

        return _repositoryId;
    }

    /**
     * Sets the repository ID.
     * @param repositoryId The repository ID.
     * @throws IllegalArgumentException If the repositoryId is null.
     */
    private final void setRepositoryId(final String repositoryId) {

        // If the repositoryID is not specified,
        if(repositoryId == null) {

            // throw an exception.
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.repositoryID.ex.txt"));
        }
        _repositoryId = repositoryId;
    }
    
    void destroy() {
    }
}
