/*
 * Concrete metadata object that adds no fields or behaviour of its own. Every constructor hands
 * its arguments straight to the MdObjectBaseXMLImpl superclass, including the one that builds the
 * object from an XML node's attribute map, and the class takes on the MetadataState, CMetadata and
 * Serializable types.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MetadataState;

import java.io.Serializable;

import org.w3c.dom.NamedNodeMap;

/////////////////////////
//
//Implementation of CMetadata
/////////////////////////
public class CMetadataImpl extends MdObjectBaseXMLImpl implements MetadataState, CMetadata, Serializable{
    public CMetadataImpl(){
        super();
    }

    public CMetadataImpl(String strName){
        super(strName);
    }

    public CMetadataImpl(String strName, String strFQID){
        super(strName, strFQID);
    }

    public CMetadataImpl(String strName, String strFQID, String strType){
        super(strName, strFQID, strType);
    }

    // builds the object from the attributes of an XML node
    public CMetadataImpl(String strType, NamedNodeMap childNodeMap){
        super(strType, childNodeMap);
    }
}
