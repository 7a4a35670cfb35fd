/*
 * Produces one "id/type" string for a metadata object, or for the object reached through the
 * mapping's metadata attribute. When that attribute is set, a fresh ReferenceProcessor resolves
 * it, and its result is cast to the object type used for the id; otherwise the object passed in is
 * used directly.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The IdentifierProcessor converts a metadata object, or the object it
 * references, into an id/type identifier string.
 */
public class IdentifierProcessor implements AttributeProcessor {
    public static final String TYPE_STRING = "MetadataIdentifier";

    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
        String attribute = mapping.getMetadataAttribute();
        if (attribute != null && attribute.length() > 0) {
            ReferenceProcessor rp = new ReferenceProcessor();
            Object o = rp.getBrowseObject(mapping, bmi, result);
            // A reference that resolves to null yields null instead of an id.
            if (o == null) {
                return null;
            }
            bmi = (BrowseMetadata) o;
        }

        if (bmi != null) {
            // Browse ids combine reposId and nativeType, while getResultingObject uses FQID and
            // CMetadataType.
            return bmi.getReposId() + "/" + bmi.getNativeType();
        }
        return null;
    }

    @Override
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result) {
        String attribute = mapping.getMetadataAttribute();
        if (attribute != null && attribute.length() > 0) {
            ReferenceProcessor rp = new ReferenceProcessor();
            Object o = rp.getResultingObject(mapping, metadata, result);
            if (o == null) {
                return null;
            }
            metadata = (CMetadata) o;
        }
        try {
            return metadata.getFQID() + "/" + metadata.getCMetadataType();
        } catch (RemoteException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public boolean prepareCall(Class[] argClasses, Object[] argValues, String attributeName, Object attributeValue) {
        argClasses[0] = String.class;
        // The value is not cast, so any object is passed with String as its declared class.
        argValues[0] = attributeValue;
        return true;
    }

    @Override
    public void setAttribute(Object attributeValue, AttributeMapping attributeMapping, CMetadata metadataValue,
            Map<String, ResultMapEntry> attributeMap) {
    }

}
