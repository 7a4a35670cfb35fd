/*
 * Maps all Property objects attached to a metadata object to and from one java.util.Properties,
 * keyed by PropertyName (or Name when that is missing) with DefaultValue as the value. The two
 * getters read browse results and live metadata; setAttribute rebuilds the attached properties so
 * that they match the given Properties.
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
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class PropertiesProcessor implements AttributeProcessor {

	public static final String TYPE_STRING = "WildcardProperties";
	
	public PropertiesProcessor() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor#getBrowseObject(com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping, com.ralnoro.services.information.browse.BrowseMetadata, java.util.Map)
	 */
	public Object getBrowseObject(AttributeMapping mapping,
			BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
		
		Properties value = new Properties(); 
		List<BrowseMetadata> propertyList = (List<BrowseMetadata>)bmi.get("Properties");
		// An empty or missing browse list gives null, while getResultingObject gives an empty
		// Properties when the object has no properties.
		if (propertyList == null || propertyList.size() == 0) return null;
		else {
			for (BrowseMetadata nextProperty : propertyList){
				String propertyName = (String)nextProperty.get("PropertyName");
				if (propertyName == null) propertyName = nextProperty.getName();
				String defaultValue = (String)nextProperty.get("DefaultValue");
				// A null default value is read as an empty string, since Properties cannot hold null.
				value.setProperty(propertyName, defaultValue == null ? "" : defaultValue);					
			}
			return value;
		}
	}
	
	public Object getResultingObject(AttributeMapping mapping,
			CMetadata metadata, Map<String, ResultMapEntry> result) {

		Properties value = new Properties();

		try {
			List<Property> properties = ((Root)metadata).getProperties();			
			for (Property prop: properties){
				String propertyName = prop.getPropertyName();
				// Unlike the browse path, an empty PropertyName also falls back to Name, not only
				// a null one.
				if (propertyName == null || propertyName.length() == 0) propertyName = prop.getName();
				String defaultValue = prop.getDefaultValue();
				value.setProperty(propertyName, defaultValue == null ? "" : defaultValue);					
			}
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (MdException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		
		return value;
	}

	public boolean prepareCall(Class[] args, Object[] parms,
			String argType, Object value) {
		
		Properties realValue = (Properties)value;
		args[0] = Properties.class;
		parms[0] = realValue;
		
		return true;
	}

	public void setAttribute(Object object, AttributeMapping map,
			CMetadata metadata, Map<String, ResultMapEntry> updateMap) {
		
		// keyList starts as a copy of every incoming entry; keys that match an existing property
		// are removed from it, so afterwards it holds only the keys that still need a Property
		// object.
		Properties keyList = null;
		keyList = new Properties();
		if (object != null) keyList.putAll((Properties)object);
		Properties propertyList = null;
		if (object != null) propertyList = (Properties)object;
		else propertyList = new Properties();
		Set<Map.Entry<Object, Object>> propertyListSet = propertyList.entrySet();
		try {
			List<Property> currentProperties = ((Root)metadata).getProperties();
			// A separate copy is taken so that removing matched properties does not disturb the
			// loop over currentProperties; whatever remains are existing properties that matched
			// no incoming key, to be reused or deleted.
			List<Property> properties = new ArrayList<Property>(((Root)metadata).getProperties());
			for (Map.Entry nextPair: propertyListSet){
				String propertyName = (String)nextPair.getKey();
				for (Property nextProperty : currentProperties){
					// An existing property may have a null PropertyName or default
					// value.
					if (propertyName.equals(nextProperty.getPropertyName())){
						// Found the property - is the value the same?
						String propertyValue = (String)nextPair.getValue();
						// The value is written only when it differs; an existing null default
						// value never equals the incoming string, so it is always overwritten.
						if (!propertyValue.equals(nextProperty.getDefaultValue())) nextProperty.setDefaultValue(propertyValue);
						keyList.remove(propertyName);
						properties.remove(nextProperty);
					}
				}
			}
			
			Set<Map.Entry<Object, Object>> keyListSet = keyList.entrySet();
			for (Map.Entry nextPair: keyListSet){
				String propertyName = (String)nextPair.getKey();
				String propertyValue = (String)nextPair.getValue();
				Property property = null;
				// Unmatched existing properties are reused before new ones are created, e.g.
				// existing a, b, c with incoming a=1, d=2: a is updated, b is renamed and set to
				// d=2, and c is deleted below.
				if (properties.size() > 0) {
					property = (Property)properties.get(0);
					properties.remove(0);
				} else {
					MdObjectStore store = (MdObjectStore) metadata.getObjectStore();
					MdFactory factory = store.getFactory();
					// Only reached when no spare existing property remains; the new Property is
					// created in the owning object's repository.
					property =(Property)factory.createComplexMetadataObject(store, null, propertyName, "Property", metadata.getRepositoryID());
				}
				property.setPropertyName(propertyName);
				property.setName(propertyName);
				property.setDefaultValue(propertyValue);
				// Reused and new properties are both bound to this metadata object, so the renamed
				// or created entry is attached to it.
				property.setAssociatedObject((Root)metadata);
			}
			
			// Now delete all properties left over....
			for (Property property : properties){
				// With a null input the incoming set is empty, nothing matches, and every existing
				// property ends up here and is deleted.
				property.delete();
			}
		} catch (MdException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (RemoteException ex1) {
			throw new RuntimeException(ex1.getMessage(), ex1);
		}
	}

}
