/*
 * Concrete MdObjectBaseXMLImpl subclass that adds no fields or behaviour of its own. Each
 * constructor passes its arguments unchanged to the matching superclass constructor, which does
 * all the work.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MetadataState;

import java.io.Serializable;
import java.rmi.RemoteException;

import org.w3c.dom.NamedNodeMap;

/////////////////////////
//
//Implementation of CMetadata
/////////////////////////
public class CMetadataImpl extends MdObjectBaseXMLImpl implements MetadataState, CMetadata, Serializable{
    public CMetadataImpl() throws RemoteException {
        super();
    }

    public CMetadataImpl(String strName) throws RemoteException {
        super(strName);
    }

    public CMetadataImpl(String strName, String strFQID) throws RemoteException {
        super(strName, strFQID);
    }

    public CMetadataImpl(String strName, String strFQID, String strType) throws RemoteException {
        super(strName, strFQID, strType);
    }

    // builds the object from the attributes of an XML node
    public CMetadataImpl(String strType, NamedNodeMap childNodeMap) throws RemoteException {
        // The type string comes first here, whereas in the three-string constructor above it comes
        // last.
        super(strType, childNodeMap);
    }
}
