package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.impl.InformationMapXml;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.util.SmartTypes;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * An information map stored in the metadata server: a Transformation of transform role
 * InformationMap (the information service's factory makes this object for it). The map's XML is
 * the stored text of the transformation's source code, and is read as its InformationMapXML
 * attribute.
 */
public class OMRBriefInformationMapImpl extends Metadata implements OMRBriefInformationMap {

    private static final long serialVersionUID = 1L;

    /** An empty map: the information service makes one to learn the smart type of the maps it browses. */
    public OMRBriefInformationMapImpl() throws RemoteException {
        // An empty map has no transformation; it serves only to answer the smart type of maps.
        super(OMRBriefInformationMapImpl.class);
    }

    /**
     * The map wraps the transformation whose first source code holds its XML.
     */
    public OMRBriefInformationMapImpl(TransformationImpl transformation) throws RemoteException {
        super(transformation, OMRBriefInformationMapImpl.class);
    }

    /**
     * The map's type; an empty map (one without its transformation) answers the smart type of maps,
     * {@link SmartTypes#TYPE_MAP}, which the file selectors tell maps by.
     */
    public String getType() throws RemoteException {
        String type = super.getType();
        // The superclass answers no type for an empty map, so the smart type of maps stands in for
        // it.
        return type == null ? SmartTypes.TYPE_MAP : type;
    }

    /** The map's XML for {@link InformationMapXml#ATTRIBUTE}; other attributes as any metadata object. */
    public String getAttribute(String attributeName) throws ServiceException, RemoteException {
        // Only the map's XML is read from the transformation; every other name goes to the
        // superclass.
        if (!InformationMapXml.ATTRIBUTE.equals(attributeName)) {
            return super.getAttribute(attributeName);
        }
        try {
            // Only the first source code is read; a transformation with no source codes gives no
            // XML.
            List sources = ((AbstractTransformation) getRepositoryEntity()).getSourceCodes();
            return sources == null || sources.isEmpty() ? null : ((TextStore) sources.get(0)).getStoredText();
        } catch (MdException e) {
            // The metadata error becomes a service error with the same message.
            throw new ServiceException(e, e.getMessage());
        }
    }

    public String getLabel() throws RemoteException {
        return getName();
    }

    /** The structure the map's XML names on its root; null when it names none. */
    public StructureOfData getStructure() throws RemoteException {
        try {
            String xml = getAttribute(InformationMapXml.ATTRIBUTE);
            // The DOM answers an empty string for a missing attribute, so a map with no XML or no
            // structure attribute gives null alike.
            String form = xml == null ? "" : DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement().getAttribute("structure");
            return form.length() == 0 ? null : StructureOfData.fromPersistentFormV2("structure", form);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("The information map " + getLabel() + " could not be read.", e);
        }
    }
}
