/*
 * Maps one association of a metadata object to and from a list of ObjectIdentity values, each
 * holding an "id/type" string and a numeric object type id looked up by type name. The mapping's
 * metadata attribute names the association, or has the form "&key/name"; in that form the object
 * stored under key in the result map is used instead of the one passed in. Reads resolve the
 * association through the browse entry, the association map or a reflective getter. setAttribute
 * replaces the association's contents with objects fetched from the store by the ids in the list.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The ObjectIdentityListProcessor maps the objects of a metadata association
 * to and from a list of ObjectIdentity values.
 */
public class ObjectIdentityListProcessor implements AttributeProcessor {
    public static final String TYPE_STRING = "ObjectIdentityListProcessor";

    /**
     * getBrowseObject leaves the object type unset when this is null, but getResultingObject calls
     * it for every candidate with a type name, so it must be set before that method runs.
     */
    private ObjectTypeService typeService = null;

    public ObjectIdentityListProcessor() {
    }

    public void setObjectTypeService(ObjectTypeService typeService) {
        this.typeService = typeService;
    }

    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
        String pathString = mapping.getMetadataAttribute();
        // Example: "&owner/Columns" gives key "owner" and path "Columns"; the entry stored under
        // "owner" replaces bmi, and a missing entry returns null.
        if (pathString.startsWith("&")) {
            int index = pathString.indexOf('/');
            if (index < 0) {
                throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
            }
            String key = pathString.substring(1, index);
            pathString = pathString.substring(index + 1);
            ResultMapEntry rme = (ResultMapEntry) result.get(key);
            if (rme == null) {
                return null;
            }
            bmi = (BrowseMetadata) rme.value;
        }
        List<ObjectIdentity> value = new ArrayList<>();
        mapping.getAttributeName();
        // bmi must be non-null here; a missing or empty list under the path yields an empty list.
        List<BrowseMetadata> candidateList = (List<BrowseMetadata>) bmi.get(pathString);
        if (candidateList != null && candidateList.size() > 0) {
            for (BrowseMetadata nextCandidate : candidateList) {
                ObjectIdentity od = new ObjectIdentity();
                String publicType = (String) nextCandidate.get("PublicType");
                // Type name precedence: the PublicType field if it is not blank, else the smart
                // type, except that a smart type of "Metadata" is replaced by the native type.
                if (publicType == null || publicType.trim().length() == 0) {
                    publicType = nextCandidate.getSmartType();
                    if ("Metadata".equals(publicType)) {
                        publicType = nextCandidate.getNativeType();
                    }
                }
                if (typeService != null) {
                    ObjectType objectType = typeService.getTypeByName(publicType);
                    if (objectType != null) {
                        od.setObjectType(objectType.getId());
                    } else {
                        // -1 marks a type name the service does not know.
                        od.setObjectType(-1L);
                    }
                }
                // Browse ids are built from reposId and nativeType rather than from FQID and
                // CMetadataType as in getResultingObject.
                od.setId(nextCandidate.getReposId() + "/" + nextCandidate.getNativeType());
                value.add(od);
            }
        }
        return value;
    }

    @Override
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result) {

        String pathString = mapping.getMetadataAttribute();
        if (pathString.startsWith("&")) {
            int index = pathString.indexOf('/');
            if (index < 0) {
                throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
            }
            String key = pathString.substring(1, index);
            pathString = pathString.substring(index + 1);
            ResultMapEntry rme = (ResultMapEntry) result.get(key);
            if (rme == null) {
                return null;
            }
            // Same "&key/name" resolution as getBrowseObject, with a missing entry giving null.
            metadata = (CMetadata) rme.value;
        }
        try {
            List<ObjectIdentity> value = new ArrayList<>();
            Map associations = metadata.getAssocs();
            List<Root> candidateList = (List<Root>) associations.get(pathString);
            // Without a map entry, a public no-argument getter "get" + path is tried; reflection
            // failures are printed and leave the list null, which gives an empty result.
            if (candidateList == null){
                // fall back to the getter named after the association
                try {
                    String methodName = "get" + pathString;
                    Method method = metadata.getClass().getMethod(methodName, null);
                    Object o = method.invoke(metadata, null);
                    if (o instanceof List){
                        candidateList = (List<Root>) o;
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
                for (Root nextCandidate : candidateList) {
                    ObjectIdentity od = new ObjectIdentity();
                    String publicType = null;
                    // Type name precedence: the public type of a PrimaryType, then the type
                    // reported by the server held under "authserver" in the result map, then the
                    // CMetadataType.
                    if (nextCandidate instanceof PrimaryType) {
                        publicType = ((PrimaryType) nextCandidate).getPublicType();
                    }
                    if (publicType == null || publicType.length() == 0) {
                        ResultMapEntry serverEntry = (ResultMapEntry) result.get("authserver");
                        ServerInterface server = serverEntry != null ? (ServerInterface) serverEntry.value : null;
                        if (server != null) {
                            try {
                                MetadataInterface mi = server.factoryProcess(nextCandidate);
                                publicType = mi.getType();
                            } catch (Exception ex) {
                                // ignore error, we will complete later
                            }
                        }
                    }
                    // Also reached when the server lookup failed or there is no server entry, so
                    // the object's own CMetadataType is the last fallback.
                    if (publicType == null || publicType.length() == 0) {
                        publicType = nextCandidate.getCMetadataType();
                    }
                    if (publicType != null && publicType.length() > 0) {
                        ObjectType objectType = typeService.getTypeByName(publicType);
                        if (objectType != null) {
                            od.setObjectType(objectType.getId());
                        } else {
                            od.setObjectType(-1L);
                        }
                    } else {
                        // A name still empty after all fallbacks also gets -1, without consulting
                        // the service.
                        od.setObjectType(-1L);
                    }
                    od.setId(nextCandidate.getFQID() + "/" + nextCandidate.getCMetadataType());
                    value.add(od);
                }
            }
            return value;
        } catch (RemoteException ex) {
            // RemoteException is rethrown unchecked with the original as cause.
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public boolean prepareCall(Class[] argClasses, Object[] argValues, String attributeName, Object attributeValue) {
        List<ObjectIdentity> realvalue = (List<ObjectIdentity>) attributeValue;
        // Only slot 0 is filled, typed as List.
        argClasses[0] = List.class;
        argValues[0] = realvalue;
        return true;
    }

    @Override
    public void setAttribute(Object attributeValue, AttributeMapping attributeMapping, CMetadata metadata,
            Map<String, ResultMapEntry> result) {
        String pathString = attributeMapping.getMetadataAttribute();
        if (pathString.startsWith("&")) {
            int index = pathString.indexOf('/');
            if (index < 0) {
                throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
            }
            String key = pathString.substring(1, index);
            pathString = pathString.substring(index + 1);
            ResultMapEntry rme = (ResultMapEntry) result.get(key);
            if (rme == null) {
                // A missing "&" entry leaves the metadata untouched.
                return;
            }
            metadata = (CMetadata) rme.value;
        }
        try {
            List<ObjectIdentity> value = (List<ObjectIdentity>) attributeValue;
            Map associations = metadata.getAssocs();
            List<Root> candidateList = (List<Root>) associations.get(pathString);
            if (candidateList == null){
                // fall back to the getter named after the association
                try {
                    String methodName = "get" + pathString;
                    Method method = metadata.getClass().getMethod(methodName, null);
                    Object ol = method.invoke(metadata, null);
                    if (ol instanceof List){
                        candidateList = (List<Root>) ol;
                    }
                    
                } catch (NoSuchMethodException ex){
                    ex.printStackTrace();
                } catch (InvocationTargetException ex){
                    ex.printStackTrace();
                } catch (IllegalAccessException ex){
                    ex.printStackTrace();
                }
            }
            // If neither the map nor a getter yields a list, nothing changes.
            if (candidateList == null) {
                return;
            }
            // The list obtained from the object is cleared before the null check, so a null
            // attributeValue empties the association, and an empty list does the same by adding
            // nothing.
            candidateList.clear();
            if (value == null) {
                return;
            }
            MdObjectStore store = (MdObjectStore) metadata.getObjectStore();
            MdFactory factory = store.getFactory();
            for (ObjectIdentity nextIdentity : value) {
                String id = nextIdentity.getId();
                // Each id is split at its first slash into object id and type, so "A1/Column"
                // gives id "A1" and type "Column"; an id without a slash makes substring(0, -1)
                // throw StringIndexOutOfBoundsException.
                int index = id.indexOf('/');
                String type = id.substring(index + 1);
                id = id.substring(0, index);
                int flags = 2056;
                // Each object is fetched from the store by type and id with fixed flags, empty
                // lists and an empty template, then appended in the order of the identities; the
                // object types inside the identities are not used.
                Root cm = (Root) factory.getOMIUtil().getMetadataAllDepths(store, type, id,
                        Collections.EMPTY_LIST, Collections.EMPTY_LIST, "", flags);
                candidateList.add(cm);
            }
        } catch (MdException ex) {
            // Metadata and remote failures are rethrown unchecked, and objects already added stay
            // in the cleared list.
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (RemoteException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }
}
