package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * An information map as the metadata knows it without reading it whole: the metadata object it
 * is stored in (its path, id, modify date), its label and the kind of data it reads. Like every
 * metadata object it is a remote object, so each of its methods may fail remotely.
 */
public interface BriefInformationMap extends MetadataInterface {

    /**
     * This may fail with RemoteException. For that reason this interface does not extend
     * NamedObjectInterface, whose getLabel throws nothing.
     */
    String getLabel() throws RemoteException;

    /**
     * The structure is known without reading the whole map.
     */
    StructureOfData getStructure() throws RemoteException;
}
