package com.ralnoro.services.information.metadata.olap;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ClassifierInterface;

import java.rmi.RemoteException;

/**
 * The metadata of an OLAP cube.
 */
public interface CubeInterface extends ClassifierInterface {

    /** @return the schema the cube belongs to */
    OLAPSchemaInterface getOLAPSchema() throws ServiceException, RemoteException;
}
