/*
 * Turns the objects under one association of a metadata object into a list of "id/type" strings;
 * the mapping's metadata attribute names the association. Browse results are read by key. Full
 * metadata objects are read through their association map, with a reflective getter as fallback.
 * An absent or empty association gives an empty list, not null, and prepareCall passes the list on
 * as a List argument.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The IdentifierListProcessor maps the objects of a metadata association
 * to a list of id/type identifier strings.
 */
public class IdentifierListProcessor implements AttributeProcessor {
    public static final String TYPE_STRING = "IdentifierListProcessor";

    @Override
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
        List<String> value = new ArrayList<>();
        mapping.getAttributeName();
        String pathString = mapping.getMetadataAttribute();
        // Each entry becomes reposId + "/" + nativeType, in list order.
        List<BrowseMetadata> candidateList = (List<BrowseMetadata>) bmi.get(pathString);
        if (candidateList != null && candidateList.size() > 0) {
            for (BrowseMetadata nextCandidate : candidateList) {
                value.add(nextCandidate.getReposId() + "/" + nextCandidate.getNativeType());
            }
        }
        return value;
    }

    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> resultrow) {
        List<String> value = new ArrayList<>();
        mapping.getAttributeName();
        String pathString = mapping.getMetadataAttribute();
        try {
            Map associations = metadata.getAssocs();
            List candidateList = (List) associations.get(pathString);
            // getAssocs may hold no entry for the name; then a public no-argument getter "get" +
            // path is tried, so a path "Columns" calls getColumns().
            if (candidateList == null){
                // fall back to the getter named after the association
                try {
                    String methodName = "get" + pathString;
                    Method method = metadata.getClass().getMethod(methodName, null);
                    Object o = method.invoke(metadata, null);
                    if (o instanceof List){
                        candidateList = (List) o;
                    }
                    
                } catch (NoSuchMethodException ex){
                    ex.printStackTrace();
                } catch (InvocationTargetException ex){
                    ex.printStackTrace();
                } catch (IllegalAccessException ex){
                    ex.printStackTrace();
                }
            }

            if (candidateList != null && candidateList.size() > 0) {
                for (Iterator it = candidateList.iterator(); it.hasNext();) {
                    CMetadata cm = (CMetadata) it.next();
                    // Every element must be a CMetadata or the cast throws ClassCastException; a
                    // getter result that is not a List is ignored.
                    value.add(cm.getFQID() + "/" + cm.getCMetadataType());
                }
            }
            return value;
        } catch (RemoteException ex) {
            // RemoteException from the metadata calls is rethrown unchecked with the original as
            // cause.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public boolean prepareCall(Class[] argClasses, Object[] argValues, String attributeName, Object attributeValue) {
        List<String> realValue = (List<String>) attributeValue;
        // Only slot 0 is filled, typed as List.
        argClasses[0] = List.class;
        argValues[0] = realValue;
        return true;
    }

    @Override
    public void setAttribute(Object attributeValue, AttributeMapping attributeMapping, CMetadata metadata,
            Map<String, ResultMapEntry> result) {
    }
}
