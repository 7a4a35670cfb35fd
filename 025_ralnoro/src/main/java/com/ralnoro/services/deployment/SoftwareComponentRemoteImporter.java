package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class imports the contents of an existing "remote" software component from an XML export file.
 * 
 * <br>
 */
class SoftwareComponentRemoteImporter extends AbstractImporter {

    /**
     * Executes remote operations on metadata objects.
     */
    private MdFactory _mdFactory;

    /**
     * Constructs a new remote software component importer.
     *
     * @param repositoryId
     *            The ID of the repository that is the target of the import.
     * @param serviceDeploymentImportFile
     *            The file object that contains an export of a service deployment.
     * @param operationMonitor
     *            The call-back for operation progress/status.
     * @param mdFactory
     *            The means to remotely execute an XML request against the metadata server.
     * @throws IllegalArgumentException
     *             Thrown if an argument is not valid, for example if the metadata factory is not specified.
     */
    SoftwareComponentRemoteImporter(final String repositoryId, final ServiceDeploymentImportFile serviceDeploymentImportFile, final OperationMonitorInterface operationMonitor,
            final MdFactory mdFactory) throws IllegalArgumentException {

        // The superclass validates its own arguments first, so their errors are reported before a
        // null factory.
        super(repositoryId, serviceDeploymentImportFile, operationMonitor);

        if (mdFactory == null) {
            throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyMetadataFactory.ex.txt"));
        }

        _mdFactory = mdFactory;
    }

    /**
     * Import the content from the service deployment.
     *
     * @param serviceDeploymentXML
     *            The correctly formatted deployment document.
     * @throws ServiceDeploymentImportException
     *             If the import fails.
     */
    @Override
    final void importServiceDeployment(final String serviceDeploymentXML) throws ServiceDeploymentImportException {

        Exception exception = null;

        try {
            // The XML is sent as a single request with no retries.
            _mdFactory.getOMIUtil().DoRequest(serviceDeploymentXML);
        } catch (final MdException me) {
            exception = me;
        } catch (final RemoteException re) {
            exception = re;
        } finally {
            if (exception != null) {
                throw new ServiceDeploymentImportException(exception, RB.getStringResource("AbstractImporter.import.ex.txt"));
            }
        }
    }

    /**
     * Returns whether the service deployment name is unique.
     *
     * @param serviceDeploymentToImport
     *            The service deployment name that might exist in the MetaData repository.
     * @return True when the service deployment name is unique.
     * @throws ServiceException
     *             Thrown if the installed service deployments cannot be retrieved.
     */
    @Override
    final boolean isServiceDeploymentNameUnique(final String serviceDeploymentToImport) throws ServiceException {

        MdObjectStore mdObjectStore = null;
        Set serviceDeploymentNames = null;
        Exception exception = null;

        final Logger logger = Logger.getLogger(getClass());

        try {
            mdObjectStore = _mdFactory.createObjectStore(null, SoftwareComponentRemoteImporter.class.getName());

            // The query is limited to the one name being imported.
            final Set serviceDeploymentsToImport = new HashSet(1);

            serviceDeploymentsToImport.add(serviceDeploymentToImport);

            final List installedServiceDeployments = ServiceDeployments.getServiceDeployments(mdObjectStore, getRepositoryId(), serviceDeploymentsToImport);

            if (installedServiceDeployments != null) {
                serviceDeploymentNames = new HashSet(installedServiceDeployments.size());

                SoftwareComponent softwareComponent;

                for (final Iterator iterator = installedServiceDeployments.iterator(); iterator.hasNext();) {
                    softwareComponent = (SoftwareComponent) iterator.next();

                    String serviceDeploymentName;
                    serviceDeploymentName = softwareComponent.getName();
                    serviceDeploymentNames.add(serviceDeploymentName);
                }
            }
        } catch (final ClassCastException cce) {
            // A ClassCastException is raised when a returned item is not a SoftwareComponent.
            exception = cce;
        } catch (final RemoteException remoteException) {
            exception = remoteException;
        } finally {
            if (mdObjectStore != null) {
                try {
                    // The temporary store is disposed on every path; a dispose failure is only
                    // logged.
                    mdObjectStore.dispose();
                } catch (final RemoteException dispose) {
                    if (logger != null) {
                        logger.error(dispose.getLocalizedMessage());
                    }
                }
            }
            if (exception != null) {
                if (logger != null) {
                    logger.error(exception.getLocalizedMessage());
                }

                throw new ServiceException(exception, RB.getStringResource("AbstractImporter.isDeploymentNameUnique.ex.txt"));
            }
        }

        // A null list and an empty list both mean the name is unique.
        return serviceDeploymentNames == null || serviceDeploymentNames.size() == 0;
    }

    /**
     * Performs final memory management and cleanup when the importer is no longer being used.
     */
    @Override
    final void destroy() {
        try {

            _mdFactory = null;

        } finally {

            // The superclass cleanup runs even if clearing the factory fails.
            super.destroy();
        }
    }

}
