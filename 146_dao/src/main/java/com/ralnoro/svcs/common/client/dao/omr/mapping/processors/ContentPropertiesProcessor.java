/*
 * Converts between the Property children of a metadata object and a java.util.Properties map of
 * name to default value. getBrowseObject reads browse results, whose child entries sit under the
 * "Properties" key, and getResultingObject reads a Root object. Both take a property's name from
 * PropertyName and fall back to its plain name. setAttribute writes a map back: it updates
 * Property objects whose names match, renames leftover ones for new keys, creates more through the
 * object store's factory when none are left, and deletes whatever stays unused.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

/**
 * The ContentPropertiesProcessor maps the Property objects associated with a
 * metadata object to and from a Properties value.
 */
public class ContentPropertiesProcessor implements AttributeProcessor {
    public static final String TYPE_STRING = "ContentProperties";

    @Override
    public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
        Properties value = new Properties();
        List<BrowseMetadata> propertyList = (List<BrowseMetadata>) bmi.get("Properties");
        // A missing or empty "Properties" list yields null rather than an empty map, unlike
        // getResultingObject, which returns an empty Properties for an object without properties.
        if (propertyList != null && propertyList.size() > 0) {
            for (BrowseMetadata nextProperty : propertyList) {
                String propertyName = (String) nextProperty.get("PropertyName");
                if (propertyName == null) {
                    // Only a null PropertyName falls back to the plain name; an empty one is kept
                    // as the key, whereas getResultingObject also falls back on an empty name.
                    propertyName = nextProperty.getName();
                }
                String defaultValue = (String) nextProperty.get("DefaultValue");
                // Properties.setProperty rejects null, so a child with no DefaultValue is read as an
                // empty string; a child with neither name fails here.
                value.setProperty(propertyName, defaultValue == null ? "" : defaultValue);
            }
            return value;
        }
        return null;
    }

    @Override
    public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> resultrow) {
        Properties value = new Properties();
        try {
            // The cast requires a Root; any other CMetadata fails with ClassCastException, which
            // is not wrapped like the remote failures below.
            List properties = (List) ((Root) metadata).getProperties();
            Iterator it = properties.iterator();
            while (it.hasNext()) {
                Property prop = (Property) it.next();
                String propertyName = prop.getPropertyName();
                if (propertyName == null || propertyName.length() == 0) {
                    propertyName = prop.getName();
                }
                String defaultValue = prop.getDefaultValue();
                if (defaultValue == null) {
                    defaultValue = "";
                }
                // Duplicate names collapse to one entry, and the last one read wins.
                value.setProperty(propertyName, defaultValue);
            }
            return value;
        } catch (RemoteException ex) {
            // Remote and metadata failures are rethrown unchecked with the original as cause.
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (MdException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    @Override
    public boolean prepareCall(Class[] argClasses, Object[] argValues, String attributeName, Object attributeValue) {
        // Only slot 0 is filled, so both arrays need at least one element; a null value passes
        // through with Properties as its declared class.
        Properties realValue = (Properties) attributeValue;
        argClasses[0] = Properties.class;
        argValues[0] = realValue;
        return true;
    }

    @Override
    public void setAttribute(Object attributeValue, AttributeMapping attributeMapping, CMetadata metadata,
            Map<String, ResultMapEntry> result) {
        // keyList is a copy, so matched keys can be removed from it while the loop below walks the
        // key set of the caller's map, which stays untouched.
        Properties keyList = new Properties();
        if (attributeValue != null) {
            keyList.putAll((Properties) attributeValue);
        }
        Set propertyList = null;
        if (attributeValue != null) {
            propertyList = ((Properties) attributeValue).keySet();
        } else {
            propertyList = new HashSet();
        }
        try {
            // currentProperties is the object's own list and is only read; properties is a working
            // copy from which matched entries are dropped, leaving those free for reuse or
            // deletion.
            List<Property> currentProperties = (List<Property>) ((Root) metadata).getProperties();
            List<Property> properties = new ArrayList<Property>(((Root) metadata).getProperties());
            // update existing properties; whatever remains in keyList must be added
            Iterator it = propertyList.iterator();
            while (it.hasNext()) {
                String nextKey = (String) it.next();
                String propertyValue = keyList.getProperty(nextKey);
                for (Property nextProperty : currentProperties) {
                    String currentName = nextProperty.getPropertyName();
                    if (currentName == null || currentName.length() == 0) {
                        currentName = nextProperty.getName();
                    }
                    if (nextKey.equals(currentName)) {
                        // A default value is written only when it differs, so an unchanged map
                        // makes no set calls; if two existing properties share a name, both are
                        // updated and kept.
                        if (!Objects.equals(nextProperty.getDefaultValue(), propertyValue))
                            nextProperty.setDefaultValue(propertyValue);
                        keyList.remove(nextKey);
                        properties.remove(nextProperty);
                    }
                }
            }
            // reuse unmatched properties before creating new ones
            Set keySet = keyList.keySet();
            it = keySet.iterator();
            while (it.hasNext()) {
                String propertyName = null;
                String nextKey = (String) it.next();
                propertyName = nextKey;
                String propertyValue = ((Properties) attributeValue).getProperty(nextKey);
                Property property = null;
                // Example: existing A=1 and B=2 with the new map {A=1, C=3}: A matches unchanged
                // and B is left over, so here B is renamed C with value 3, and nothing is created
                // or deleted.
                if (properties.size() > 0) {
                    property = (Property) properties.get(0);
                    properties.remove(0);
                } else {
                    MdObjectStore store = (MdObjectStore) metadata.getObjectStore();
                    MdFactory factory = store.getFactory();
                    // A new Property is created in the owner's store and repository, named by the
                    // key.
                    property = (Property) factory.createComplexMetadataObject(store, null, propertyName, "Property",
                            metadata.getRepositoryID());
                }
                property.setPropertyName(propertyName);
                property.setName(propertyName);
                property.setDefaultValue(propertyValue);
                property.setAssociatedObject((Root) metadata);
            }

            // Whatever was neither matched nor reused is deleted; a null attributeValue leaves
            // keyList empty, so every existing Property ends up here.
            for (Property property : properties) {
                property.delete();
            }
        } catch (MdException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (RemoteException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }
}
