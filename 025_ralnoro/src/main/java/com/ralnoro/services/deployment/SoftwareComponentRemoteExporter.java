package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class contains the implementation to export the contents of a remote, existing software component 
 * to an XML export file. This class extends the {@link AbstractExporter} abstract class. Refer to 
 * that documentation for information about the export process.
 *
 * @see AbstractExporter
 * <br>
 */
final class SoftwareComponentRemoteExporter extends AbstractExporter {

    /**
     * The software component that is being exported.
     */
    private SoftwareComponent _softwareComponent;

    /**
     * Constructs a new software component exporter.
     * 
     * @param softwareComponent The software component that will be exported.
     * @param exportDestinationFile The pathname of a file to which the export will be written.
     * @param isOKToOverwriteFile Indicates whether the file to which the export will be written can be overwritten.
     * @exception IllegalArgumentException Thrown if an argument is not valid, for example if the software 
     * component is not specified.
     */
    SoftwareComponentRemoteExporter(final SoftwareComponent softwareComponent, final File exportDestinationFile, final boolean isOKToOverwriteFile) {

        // Unlike the local exporter, this one lets the caller choose whether the destination file
        // may be overwritten.
        super(exportDestinationFile, isOKToOverwriteFile);

        setSoftwareComponent(softwareComponent);
    }

    /**
     * Sets the software component that is to be exported.
     * 
     * @param softwareComponent The software component that is to be exported by this software component exporter.
     * @exception IllegalArgumentException Thrown if the software component is not specified.
     */
    private void setSoftwareComponent(final SoftwareComponent softwareComponent) throws IllegalArgumentException {

        if (softwareComponent == null) {
            final String msg = RB.getStringResource("AbstractExporter.specifySoftwareComponent.ex.txt");
            throw new IllegalArgumentException(msg);
        }

        _softwareComponent = softwareComponent;
    }

    /**
     * Returns the XML document representation of the objects retrieved by the contained software 
     * component.
     * 
     * @return The XML document as a String.
     * @exception ServiceException Thrown if errors occur during export of the service deployment.
     * @see AbstractExporter#getServiceDeploymentXML
     * <br>
     */
    String getServiceDeploymentXML() throws ServiceException {

        String xml = null;

        MdObjectStore mdObjectStore = null;

        Exception exception = null;

        try {

            mdObjectStore = newObjectStore(_softwareComponent);

            xml = createExportXMLDocument(mdObjectStore.createXMLforStore());

        } catch (final IllegalArgumentException iae) {
            exception = iae;
        } catch (final RemoteException re) {
            exception = re;
        } finally {

            // The store is always disposed; a failure while disposing is only logged, so it does
            // not hide the real result or error.
            if (mdObjectStore != null) {
                try {
                    mdObjectStore.dispose();
                } catch (final RemoteException dispose) {
                    final Logger logger = Logger.getLogger(getClass());
                    if (logger != null) {
                        logger.error(dispose);
                    }
                }
            }

            // Only the listed exception types are wrapped here; ServiceException from
            // newObjectStore passes through unchanged after the store is disposed.
            if (exception != null) {
                throw new ServiceException(exception, RB.getStringResource("SoftwareComponentExporter.getServiceDeploymentXML.ex.txt"));
            }
        }

        return xml;
    }

    /**
     * Changes the IDs of all metadata objects in an object store to their alias value.
     * 
     * @param mdObjectStore The object store for which the ID of each object will be set.
     * @exception ServiceException Thrown if errors occur during change process.
     */
    private static void changeIdsToAliases(final MdObjectStore mdObjectStore) throws ServiceException {

        try {

            // A null or disposed store is reported as a ServiceException with no message and no
            // cause.
            if (mdObjectStore == null || mdObjectStore.isDisposed()) {
                throw new ServiceException();
            }

            final Map map = mdObjectStore.getDetailObjectMap();

            // The values are copied because changeHashKey changes the map being iterated.
            final List list = new ArrayList(map.values());

            String id = null;

            for (final Iterator iter = list.iterator(); iter.hasNext();) {

                id = ((CMetadata) iter.next()).getId();

                // Unlike the local exporter, each ID is replaced by its alias from
                // AbstractExporter instead of a newly made ID.
                mdObjectStore.changeHashKey(id, AbstractExporter.getAliasForID(id));
            }

        } catch (final RemoteException re) {

            throw new ServiceException(re, RB.getStringResource("SoftwareComponentExporter.aliasIds.ex.txt"));
        }
    }

    /**
     * Returns an object store from the specified software component.
     * 
     * @param softwareComponent The software component that is to be exported.
     * @return The object store from the specified software component.
     * @exception ServiceException Thrown if errors occur during the creation of 
     * the <code>MdObjectStore</code> object.
     */
    public static MdObjectStore newObjectStore(final SoftwareComponent softwareComponent) throws ServiceException {

        MdObjectStore mdObjectStore = null;

        Exception exception = null;

        try {

            // The new store uses the same factory as the component's store, so the query goes to
            // the same server.
            final MdFactory mdFactory = softwareComponent.getObjectStore().getFactory();

            mdObjectStore = mdFactory.createObjectStore(null, SoftwareComponentRemoteExporter.class.getName());

            final String xmlQuery = AbstractExporter.getXMLQuery(softwareComponent.getFQID());

            mdFactory.getOMIUtil().getMetadataObjectsSubset(mdObjectStore, AbstractExporter.getRepositoryID(softwareComponent.getRepositoryID()), "SoftwareComponent",
                    AbstractExporter.getMetadataQueryFlags(), xmlQuery);

            // A ServiceException thrown here is not caught, so it leaves without the store being
            // disposed.
            changeIdsToAliases(mdObjectStore);

        } catch (final IllegalStateException ise) {
            exception = ise;
        } catch (final RemoteException re) {
            exception = re;
        } catch (final MdException me) {
            exception = me;
        } finally {
            if (exception != null) {
                if (mdObjectStore != null) {
                    try {
                        mdObjectStore.dispose();
                        // The store is set to null on both paths, so a store that failed to
                        // dispose is never returned.
                        mdObjectStore = null;
                    } catch (final RemoteException dispose) {
                        final Logger logger = Logger.getLogger(SoftwareComponentRemoteExporter.class);
                        if (logger != null) {
                            logger.error(dispose);
                        }
                        mdObjectStore = null;
                    }
                }
                throw new ServiceException(exception, RB.getStringResource("SoftwareComponentExporter.createObjectStore.ex.txt"));
            }
        }

        return mdObjectStore;
    }

    /**
     * Returns the fully qualified identifier that represents the software component and is to be exported.
     * 
     * @return The fully qualified identifier that represents the software component and is to be exported.
     * 
     * @exception ServiceException Thrown if the fully qualified identifier cannot be retrieved.
     * @see SoftwareComponent#getFQID
     */
    String getSoftwareComponentFQID() throws ServiceException {

        String id = null;

        try {
            id = _softwareComponent.getFQID();
        } catch (final RemoteException re) {
            throw new ServiceException(re, RB.getStringResource("SoftwareComponentExporter.getFQID.ex.txt"));
        }

        return id;
    }

}
