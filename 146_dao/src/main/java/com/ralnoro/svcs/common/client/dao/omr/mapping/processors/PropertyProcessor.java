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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class PropertyProcessor implements AttributeProcessor {

	// Basic Java types
	public static final String PROPERTY_STRING 				= "StringPropertyValue";
	public static final String PROPERTY_BOOLEAN_PRIMITIVE 	= "booleanPropertyValue";
	public static final String PROPERTY_BOOLEAN_OBJECT 		= "BooleanPropertyValue";
	public static final String PROPERTY_DOUBLE_PRIMITIVE 	= "doublePropertyValue";
	public static final String PROPERTY_DOUBLE_OBJECT 		= "DoublePropertyValue";
	public static final String PROPERTY_INTEGER_PRIMITIVE 	= "intPropertyValue";
	public static final String PROPERTY_INTEGER_OBJECT 		= "IntegerPropertyValue";
	public static final String PROPERTY_LONG_PRIMITIVE 		= "longPropertyValue";
	public static final String PROPERTY_LONG_OBJECT 		= "LongPropertyValue";
	// Other complex, non-string types
	public static final String PROPERTY_DATE 				= "DatePropertyValue";
	
	public PropertyProcessor() {
		super();
	}
	
	public Object getBrowseObject(AttributeMapping mapping, BrowseMetadata bmi, Map<String, ResultMapEntry> result) {

		// Extract property name to search for from metadata attribute name string
		String propertyName = mapping.getMetadataAttribute();
		// If path starts with "&", then the parent metadata is a prior attribute metadata.
		// So, let's grab the metadata with the key from the path string. and syntax is: "&key/path"
		if (propertyName.startsWith("&")) {
			// The object we are seeking is not the "main" object, and the mapping attribute is
			// relative to another object. The format is: "&key/path"
			// Where key is the key in the result map for a previous object and "path" is a '/" delimited path
			// that leads from that object to the containing object of the attribute we are seeking.
			int index = propertyName.indexOf('/');
			// A leading "&" needs "&key/name" so the key and the property name can both be taken.
			if (index < 0) throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = propertyName.substring(1, index);
			propertyName = propertyName.substring(index+1);
			ResultMapEntry rme = (ResultMapEntry)result.get(key);
			if (rme == null) return null;
			bmi = (BrowseMetadata)rme.value;
		}

		List<BrowseMetadata> propertyList = (List<BrowseMetadata>)bmi.get("Properties");
		if (propertyList == null || propertyList.size() == 0) return null;
		else {
			for (BrowseMetadata nextProperty : propertyList){
				String nextPN = (String)nextProperty.get("PropertyName");
				String name = nextProperty.getName();
				// Matches either the PropertyName attribute or the object name; the first match
				// wins.
				if (propertyName.equals(nextPN) || propertyName.equals(name)) {
					return nextProperty.get("DefaultValue");
				}
			}
		}
		
		return null;
	}
	
	public Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result) {

		// Extract property name to search for from metadata attribute name string
		String propertyName = mapping.getMetadataAttribute();
		// If path starts with "&", then the parent metadata is a prior attribute metadata.
		// So, let's grab the metadata with the key from the path string. and syntax is: "&key/path"
		if (propertyName.startsWith("&")) {
			// The object we are seeking is not the "main" object, and the mapping attribute is
			// relative to another object. The format is: "&key/path"
			// Where key is the key in the result map for a previous object and "path" is a '/" delimited path
			// that leads from that object to the containing object of the attribute we are seeking.
			int index = propertyName.indexOf('/');
			if (index < 0) throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = propertyName.substring(1, index);
			propertyName = propertyName.substring(index+1);
			ResultMapEntry rme = (ResultMapEntry)result.get(key);
			if (rme == null) return null;
			metadata = (CMetadata)rme.value;
		}
		try {
			List<Property> properties =  ((Root)metadata).getProperties();
			for (Property property : properties){
				if (propertyName.equals(property.getName()) || propertyName.equals(property.getPropertyName())) {
					return property.getDefaultValue();
				}
			}
		} catch (MdException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}

		
		return null;
	}

	public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value) {

		if (PROPERTY_BOOLEAN_OBJECT.equals(argType)){
			args[0] = Boolean.class;
			String stringValue = (String)value;
			// Only "true", "yes", "y" (any case) and "1" count as true; anything else, including
			// unknown text, becomes false.
			if (stringValue.equalsIgnoreCase("true") 
					|| stringValue.equals("1")
					|| stringValue.equalsIgnoreCase("yes")
					|| stringValue.equalsIgnoreCase("y")) parms[0] = Boolean.TRUE;
			else parms[0] = Boolean.FALSE;
		} else if (PROPERTY_BOOLEAN_PRIMITIVE.equals(argType)){
			String stringValue = (String)value;
			args[0] = boolean.class;
			if (stringValue.equalsIgnoreCase("true") 
					|| stringValue.equals("1")
					|| stringValue.equalsIgnoreCase("yes")
					|| stringValue.equalsIgnoreCase("y")) parms[0] = Boolean.TRUE;
			else parms[0] = Boolean.FALSE;
		} else if (PROPERTY_DATE.equals(argType)){
			args[0] = Date.class;
			// Text values must look like "01JAN2020:13:45:00" in the US locale.
			if (value instanceof Date) {
				parms[0] = (Date) value;
			} else {
				// Need to parse value from text to a date.
				SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss", Locale.US);
				try {
					Date d = sdf.parse((String) value);
					parms[0] = d;
				} catch (ParseException ex) {
					//catch parse exception and do nothing.
				}
			}
		} else if (PROPERTY_DOUBLE_OBJECT.equals(argType)){
			args[0] = Double.class;
			// Numeric text that does not parse throws NumberFormatException to the caller.
			parms[0] = Double.valueOf((String)value);
		} else if (PROPERTY_DOUBLE_PRIMITIVE.equals(argType)){
			args[0] = double.class;
			parms[0] = Double.valueOf((String)value);
		} else if (PROPERTY_INTEGER_OBJECT.equals(argType)){
			args[0] = Integer.class;
			parms[0] = Integer.valueOf((String)value);
		} else if (PROPERTY_INTEGER_PRIMITIVE.equals(argType)){
			args[0] = int.class;
			parms[0] = Integer.valueOf((String)value);
		} else if (PROPERTY_LONG_OBJECT.equals(argType)){
			args[0] = Long.class;
			parms[0] = Long.valueOf((String)value);
		} else if (PROPERTY_LONG_PRIMITIVE.equals(argType)){
			args[0] = long.class;
			parms[0] = Long.valueOf((String)value);
		} else if (PROPERTY_STRING.equals(argType)){
			args[0] = String.class;
			parms[0] = (String)value;
		}
		
		// Always true, even for an unknown argType, in which case neither array slot is set.
		return true;
	}

	public void setAttribute(Object object, AttributeMapping map, CMetadata metadata, Map<String, ResultMapEntry> updateMap) {

		// Uses the attribute name rather than the metadata attribute, so "&key/" paths are not
		// supported when writing.
		String propertyName = map.getAttributeName();

		try {
			Property property = null;
			List<Property> properties = ((Root)metadata).getProperties();
			for (Property nextProperty : properties){
				// No break, so with several matches the last one is the one updated or deleted.
				if (propertyName.equals(nextProperty.getName()) || propertyName.equals(nextProperty.getPropertyName())) property = nextProperty;
			}
			if (object == null){
				// Need to delete if exists
				if (property != null) property.delete();
			} else {
				if (property == null){
					// Get Property Object
					MdObjectStore store = (MdObjectStore) metadata.getObjectStore();
					MdFactory factory = store.getFactory();
					property =(Property)factory.createComplexMetadataObject(store, null, propertyName, "Property", metadata.getRepositoryID());
					property.setPropertyName(propertyName);
				}
				// Any value is stored as its toString() text.
				property.setDefaultValue(object.toString());
				property.setAssociatedObject((Root)metadata);
			}
		} catch (MdException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
}
