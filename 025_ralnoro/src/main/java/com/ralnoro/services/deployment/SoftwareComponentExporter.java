package com.ralnoro.services.deployment;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.services.ServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class contains the implementation to export the contents of a local, existing software component, to an 
 * XML export file. This class extends the <code>AbstractExporter</code> abstract class. Refer to that 
 * documentation for information about the export process.
 *
 * @see AbstractExporter
 * <br>
 */
final class SoftwareComponentExporter extends AbstractExporter {

    /**
     * The software component that is being exported.
     */
    private SoftwareComponent _softwareComponent;

    /**
     * Constructs a new software component exporter.
     * 
     * @param softwareComponent The software component that will be exported.
     * @param exportDestinationFile The pathname of a file to which the export will be written.
     * @exception IllegalArgumentException Thrown if an argument is not valid, for example if the software 
     * component is not specified.
     */
    SoftwareComponentExporter(final SoftwareComponent softwareComponent, final File exportDestinationFile) throws IllegalArgumentException {

        // The local exporter never allows an existing destination file to be overwritten.
        super(exportDestinationFile, false);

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
    @Override
    String getServiceDeploymentXML() throws ServiceException {

        String xml = null;

        MdObjectStore mdObjectStore = null;

        try {
            
        	// Any failure inside newObjectStore disposes the store there, so this finally only
        	// releases a store that was fully created.
        	mdObjectStore = newObjectStore(_softwareComponent);

            // The XML is built before the finally runs dispose(), because the store cannot be read
            // after disposal.
            xml = createExportXMLDocument(mdObjectStore.createXMLforStore());
            
        } finally {
            if (mdObjectStore != null) {                
            	mdObjectStore.dispose();                
            }
        }

        return xml;
    }
    
    /**
     * Returns an object store from the specified software component, but changes all IDs to be aliases.
     * 
     * @param softwareComponent The software component that is to be exported.
     * @return The object store from the specified software component, but changes all IDs to be aliases.
     * @exception ServiceException Thrown if errors occur during the creation of the <code>MdObjectStore</code>.
     */
    public static MdObjectStore newObjectStore (final SoftwareComponent softwareComponent) throws ServiceException {
    	
    	final MdObjectStore mdObjectStore = newMdObjectStore(softwareComponent);
    	
    	// The IDs are replaced with new IDs before export, so the exported XML does not carry the
    	// source repository's object IDs.
    	changeIdsToAliases(mdObjectStore);   
    	
    	return mdObjectStore;
    }
    
    /**
     * Changes the IDs of all metadata objects in an object store to newly made IDs in the same repository.
     *
     * @param mdObjectStore The object store for which the ID of each object will be set.
     * @exception IllegalArgumentException Thrown if the following cases: the object store is not specified or is disposed. 
     */
    static void changeIdsToAliases(final MdObjectStore mdObjectStore) throws IllegalArgumentException {

        // A null or already disposed store throws an IllegalArgumentException with no message.
        if (mdObjectStore != null && !mdObjectStore.isDisposed()) {

            final Map map = mdObjectStore.getDetailObjectMap();

            // The map values are copied first, because changeHashKey changes the map during the
            // loop.
            final List list = new ArrayList(map.values());

            CMetadata cMetadata = null;

            String newID = null;

            for (final Iterator iter = list.iterator(); iter.hasNext();) {

                cMetadata = (CMetadata) iter.next();

                // Each new ID is made in the same repository as the object it replaces.
                newID = MdObjectFactory.makeID(cMetadata.getRepositoryID());

                mdObjectStore.changeHashKey(cMetadata.getId(), newID);
            }

        } else {
            throw new IllegalArgumentException();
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
    private static MdObjectStore newMdObjectStore(final SoftwareComponent softwareComponent) throws ServiceException {

    	// The store is created outside the try block, so it is always non-null by the time the
    	// finally block runs.
    	final MdObjectStore mdObjectStore = MdObjectFactory.createObjectStore(null, SoftwareComponentExporter.class.getName());
        
        MdException me = null;

        boolean isException = false;

        try {        	
            
        	final String xmlQuery = AbstractExporter.getXMLQuery(softwareComponent.getFQID());
            
            MetadataUtil.getMetadataObjectsSubset(mdObjectStore, AbstractExporter.getRepositoryID(softwareComponent.getRepositoryID()), 
            		"SoftwareComponent", AbstractExporter.getMetadataQueryFlags(), xmlQuery);

        } catch (final MdException e1) {
            
            isException = true;
            
            me = e1;

        } catch (final ServiceException e2) {
            
            isException = true;
            
            throw e2;
        } finally {
            
            // The store is disposed only on failure; on success the caller owns it and must
            // dispose it.
            if (isException) {
                if (mdObjectStore != null) {
                    mdObjectStore.dispose();
                }
            }

            // The MdException is wrapped after the store is disposed, so the caller gets one
            // ServiceException type.
            if (me != null) {
                throw new ServiceException(me, me.getLocalizedMessage());
            }
        }

        return mdObjectStore;
    }

    /**
     * Returns the fully qualified identifier that represents the software component and is to be exported.
     * 
     * @return The fully qualified identifier that represents the software component and is to be exported.
     * 
     * @see SoftwareComponent#getFQID
     * <br>
     */
    String getSoftwareComponentFQID()  {
        return _softwareComponent.getFQID();
    }
}
