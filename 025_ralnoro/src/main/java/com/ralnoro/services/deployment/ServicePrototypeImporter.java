package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * The class that imports the service prototypes into a metadata repository.
 *
 * <br>
 */
public final class ServicePrototypeImporter extends Thread {

    /**
     * The required length of a repository ID.
     */
    private static final int REPOSITORY_ID_LENGTH = 17;

    /**
     * The name of the service prototypes file.
     */
    private static final String DEFAULT_PROTOTYPE_FILE = "sas_service_prototypes.xml";

    /**
     * The ID of the metadata repository where the service prototypes will be stored.
     */
    private String _repositoryId;

    /**
     * The name of the file that contains the definitions of the service prototypes.
     */
    private String _importFileName;

    /**
     * Tracks the progress/status of the import.
     */
    private OperationMonitorInterface _operationMonitor;

    /**
     * Executes remote operations on metadata objects.
     */
    private MdFactory _mdFactory;

    /**
     * Constructs a new ServicePrototypeImporter.
     *
     * @param mdFactory
     *            The means to remotely execute an XML request against the metadata server.
     * @param repositoryId
     *            The metadata repository in which the service prototypes will be defined.
     */
    public ServicePrototypeImporter(final MdFactory mdFactory, final String repositoryId) {
        // Always imports the bundled default prototype file and passes no monitor, so failures of
        // run() started through this constructor go to the thread's uncaught exception handler.
        this(mdFactory, repositoryId, DEFAULT_PROTOTYPE_FILE, null);
    }

    /**
     * Constructs a new ServicePrototypeImporter.
     *
     * @param mdFactory
     *            The means to remotely execute an XML request against the metadata server.
     * @param repositoryId
     *            The metadata repository in which the service prototypes will be defined.
     * @param importFileName
     *            The name of the XML resource that defines the service prototypes.
     * @param operationMonitor
     *            The call-back for operation progress/status. This argument is optional and can be null.
     */
    private ServicePrototypeImporter(final MdFactory mdFactory, final String repositoryId, final String importFileName, final OperationMonitorInterface operationMonitor) {
        // The thread name comes from the resource bundle, so a missing key fails construction
        // before any argument is checked.
        super(RB.getStringResource("ServicePrototypeImporter.threadName.txt"));

        // The setters run in order and each throws IllegalArgumentException, so a null factory is
        // reported before a bad repository ID.
        setMdFactory(mdFactory);
        setRepositoryId(repositoryId);
        _operationMonitor = operationMonitor;
        setImportFileName(importFileName);
    }

    /**
     * Sets the metadata factory that allows remote metadata operations to be executed.
     *
     * @param mdFactory
     *            The metadata factory that allows remote metadata operations to be executed.
     */
    private void setMdFactory(final MdFactory mdFactory) {
        if (mdFactory == null) {
            final String text = RB.getStringResource("IllegalArgument.specifyMetadataFactory.ex.txt");

            throw new IllegalArgumentException(text);
        } else {
            _mdFactory = mdFactory;
        }
    }

    /**
     * Sets the name of the xml file from which the service prototypes will be imported.
     * 
     * @param importFileName
     *            The name of the xml file from which the service prototypes will be imported.
     */
    private void setImportFileName(final String importFileName) {
        if (importFileName == null) {
            final String text = RB.getStringResource("ServicePrototypeImporter.mustSpecifyImportFile.ex.txt");

            throw new IllegalArgumentException(text);
        } else {
            _importFileName = importFileName;
        }
    }

    /**
     * Starts the import of the service prototypes on a separate thread.
     *
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        try {
            // Runs on this thread, so an import failure cannot reach the caller of start(); it is
            // passed to the monitor when one is set, else to the uncaught exception handler.
            importServicePrototypes(_mdFactory, _repositoryId, _importFileName);
        } catch (final ServiceDeploymentImportException e) {
            if (_operationMonitor != null) {
                // Without a monitor the exception goes to the thread's uncaught exception handler.
                _operationMonitor.addThrowable(e);
            } else {
                getUncaughtExceptionHandler().uncaughtException(this, e);
            }
        }
    }

    /**
     * Imports the service prototypes into the target repository.
     *
     * @param mdFactory
     *            The means to remotely execute an XML request against the metadata server.
     * @param targetRepositoryId
     *            The target repository in which the service prototypes will be defined.
     * @param importFileName
     *            The name of the resource that contains the service prototypes.
     * @throws ServiceDeploymentImportException
     *             If the import fails.
     */
    private static void importServicePrototypes(final MdFactory mdFactory, final String targetRepositoryId, final String importFileName) throws ServiceDeploymentImportException {
        Exception ex = null;

        try {
            // Always true for instances, because setImportFileName rejects null; the check matters
            // only for direct static calls.
            if (importFileName != null) {
                // Read the resource into a string
                final String metadata = IOUtil.getStringFromResourceUsingEncoding(ServicePrototypeImporter.class, importFileName, "utf-8");

                // The XML declaration is stripped because the resource body is embedded inside the
                // AddMetadata element, where a second declaration would make the request invalid
                // XML.
                final String request = new StringBuffer().append("<AddMetadata>").append(XMLUtil.stripXMLDeclaration(metadata)).append("<ReposId>").append(targetRepositoryId)
                        .append("</ReposId><NS>SAS</NS><Flags>268435456</Flags><Options/></AddMetadata>").toString();

                mdFactory.getOMIUtil().DoRequest(request);
            }
        } catch (final MdException e1) {
            ex = e1;
        } catch (final RemoteException e2) {
            ex = e2;
        } catch (final ServiceException e3) {
            ex = e3;
        } finally {
            // Failures are rethrown from finally so the three checked exception types are wrapped
            // the same way, in one place.
            if (ex != null) {
                String cause = ex.getLocalizedMessage();

                // The message format always gets a string argument, even when the cause has no
                // message.
                if (cause == null) {
                    cause = "";
                }

                final String msg = Message.format(RB.getResources(), "ServicePrototypeImporter.importFailed.ex.fmt.txt", cause);

                throw new ServiceDeploymentImportException(ex, msg);
            }
        }
    }

    /**
     * Sets the metadata repository into which the service prototypes will be loaded.
     *
     * @param repositoryId
     *            The metadata repository into which the service prototypes will be loaded.
     */
    private void setRepositoryId(final String repositoryId) {
        // Rejects null and any ID whose length is not exactly 17 characters; the content of the ID
        // is not checked.
        if (repositoryId == null || repositoryId.length() != REPOSITORY_ID_LENGTH) {
            final String text = RB.getStringResource("ServicePrototypeImporter.nonNullRepositoryRequired.ex.txt");

            throw new IllegalArgumentException(text);
        } else {
            _repositoryId = repositoryId;
        }
    }
}
