package com.ralnoro.beans;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.Pair;
import com.ralnoro.security.BaseSecuritySupport;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Provides the interface to a Bean introspector.
 * You should preface a bean class with this Introspector.
 * Bean information is readily available for standard JavaBeans.
 * However, these beans do not offer some specific
 * functions within the SAS environment.
 * For this reason, a standard bean pre-pended with
 * a com.ralnoro.beans.Introspector extends the functionality
 * of the JavaBean with respect to the SAS environment.
 */
public class Introspector {
	
	// Constants
	public static final String RB_KEY = "Introspector.";
	public static final String DEFAULT_WIDTH = "defaultWidth";
	public static final String DEFAULT_HEIGHT = "defaultHeight";
	public static final String DEFAULT_INPUT_PROPERTY = "defaultInputProperty";
	public static final String DEFAULT_OUTPUT_PROPERTY = "defaultOutputProperty";

	
	// cache to hold bean information objects
	private static java.util.WeakHashMap cache = new java.util.WeakHashMap();
	
	// table to hold default sizes of components
	private static Map defaultSizeMap;
	
	// table to hold mappings from bean classes to ExtendedBeanInfo
	private static Map extendedBeanInfoMap;
	
	/**
	 * Uninstantiable.
	 */
	private Introspector () {}
	
	/**
	 * Gets the BeanInfo for this Java Bean.
	 *
	 * @param beanClass the bean class
	 * @return The BeanInfo for this Java Bean.
	 * @exception IntrospectionException An IntrospectionException is thrown
	 * if beanClass is invalid.
	 */
	public static java.beans.BeanInfo getBeanInfo (Class beanClass) throws IntrospectionException {
		return getBeanInfo(beanClass, null);
	}
	
        /**
         * Gets the BeanInfo for this Java Bean.
         *
         * @param beanClass the bean class
         * @param stopClass one of the super classes of beanClass
         * @return The BeanInfo for this Java Bean.
         * @exception IntrospectionException An IntrospectionException is thrown
         * if beanClass is invalid.
         */
	public static java.beans.BeanInfo getBeanInfo (Class beanClass, Class stopClass) throws IntrospectionException {
		// The cache key pairs the bean class with the stop class, so the same bean introspected
		// with different stop classes gets separate entries. A WeakHashMap drops an entry once its
		// Pair key is no longer strongly reachable elsewhere.
		Pair index = new Pair(beanClass,stopClass);
		java.beans.BeanInfo beanInfo = (java.beans.BeanInfo)cache.get(index);
		if(null == beanInfo) {
			beanInfo = introspect(beanClass, stopClass);
			// Lookup and insert are not synchronized, so concurrent callers may each introspect
			// the class; the last put wins.
			cache.put(index,beanInfo);
		}
		return beanInfo;
	}
	
	/**
	 * Clears all of the caches including those held by
	 * called Introspectors.
	 */
	public static void flushCaches() {
		cache.clear();
		// Setting the map to null makes the next loadEBIMap call reread the properties file.
		// defaultSizeMap is kept, but the null check in loadEBIMap still forces both to be
		// rebuilt.
		extendedBeanInfoMap = null;
	}
	
	/*
	 * This method delegates to java.beans.Introspector.
	 */
	public static String decapitalize(String string) {
		return java.beans.Introspector.decapitalize(string);
	}
	
	/*
	 * This method delegates to java.beans.Introspector.
	 */
	public static String[] getBeanInfoSearchPath() {
		return java.beans.Introspector.getBeanInfoSearchPath();
	}
	
	/*
	 * This method delegates to java.beans.Introspector.
	 */
	public static void setBeanInfoSearchPath(String[] path) {
		java.beans.Introspector.setBeanInfoSearchPath(path);
	}
        
	/**
	 * Uses standard JavaBean introspection to obtain
	 * the BeanInfo for this bean.  SAS extensions to
	 * this bean information are then also obtained,
	 * both through specific methods within the bean and
	 * through the ExtendedBeanInfoMap.properties file.
	 * After all bean information is obtained, it is
	 * annotated with any additional SAS information
	 * where necessary.
	 * @param beanClass the bean class
         * @param stopClass The Class where Introspector's analysis should stop when looking for Property methodDescriptors
	 * @return a complete BeanInfo object with both standard
	 * and SAS information specified
	 */
	protected static java.beans.BeanInfo introspect (Class beanClass, Class stopClass) throws IntrospectionException {
		// validate stop class
		Introspector.validateStopClass(beanClass,stopClass);
		
		// standard bean introspection
		java.beans.BeanInfo beanInfo = BaseSecuritySupport.securitySupport.getBeanInfo(beanClass,stopClass);
		EventSetDescriptor[] descriptors = beanInfo.getEventSetDescriptors();
		
		// attempt (via the introspector class) to obtain
		// extra extended bean information
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		// Fills the empty ebi by walking from the root superclass down to beanClass, so subclass
		// information is merged after, and over, inherited information.
		getExtendedBeanInfo(beanClass, ebi);
		java.beans.PropertyDescriptor[] instanceProperties = beanInfo.getPropertyDescriptors();
		// Static properties come from this class's own declared methods only, not from its
		// superclasses.
		java.beans.PropertyDescriptor[] staticProperties = introspectStaticProperties(beanClass, beanInfo);
		
		// Both defaults start from the standard default property index, -1 when there is none, and
		// are replaced only when the extended info names a property that exists.
		int defaultInputPropertyIndex = beanInfo.getDefaultPropertyIndex();
		int defaultOutputPropertyIndex = beanInfo.getDefaultPropertyIndex();
		
		java.awt.Image icon = beanInfo.getIcon(java.beans.BeanInfo.ICON_COLOR_16x16);
		
		// ebi is created just above and is never null here, so annotation always runs.
		if(ebi != null) {
			// annotate property descriptors with extended information
			annotateProperties(beanClass,instanceProperties,ebi);
			annotateProperties(beanClass,staticProperties,ebi);
			
			if(ebi.defaultInputPropertyName != null && ebi.defaultInputPropertyName.length() > 0)
				defaultInputPropertyIndex = lookupPropertyIndex(instanceProperties,defaultInputPropertyIndex,ebi.defaultInputPropertyName);
			
			if(ebi.defaultOutputPropertyName != null && ebi.defaultOutputPropertyName.length() > 0)
				defaultOutputPropertyIndex = lookupPropertyIndex(instanceProperties,defaultInputPropertyIndex,ebi.defaultOutputPropertyName);
		}
		
		java.beans.BeanDescriptor beanDescriptor = beanInfo.getBeanDescriptor();
		
		// The result must be a com.ralnoro.beans.BeanDescriptor. A plain java.beans descriptor is
		// rebuilt from its bean class, customizer class and short description only, so any other
		// attributes it carried are not copied.
		if (beanDescriptor == null) {
			beanDescriptor = new BeanDescriptor(beanClass);
		}
		else if (! (beanDescriptor instanceof BeanDescriptor)) {
			BeanDescriptor newBeanDescriptor = new BeanDescriptor(beanDescriptor.getBeanClass(), beanDescriptor.getCustomizerClass());
			newBeanDescriptor.setShortDescription(beanDescriptor.getShortDescription());
			beanDescriptor = newBeanDescriptor;
		}
		
		// add the short description to the bean
		if(ebi.shortDescription.length() > 0) {
			beanDescriptor.setShortDescription(ebi.shortDescription);
		}
		
		String defaultInputProperty = null, defaultOutputProperty = null;
		// An index of -1 means no default, and the descriptor value is then set to null.
		if (defaultInputPropertyIndex != -1) {
			defaultInputProperty = instanceProperties[defaultInputPropertyIndex].getName();
		}
		if (defaultOutputPropertyIndex != -1) {
			defaultOutputProperty = instanceProperties[defaultOutputPropertyIndex].getName();
		}
		annotateBeanDescriptor(beanClass, beanDescriptor,defaultInputProperty,defaultOutputProperty);
		
		// The standard default property index is passed unchanged alongside the separate input and
		// output indexes.
		return new SimpleBeanInfo(beanDescriptor, // essentially composing new BeanInfo 
		 						  descriptors, 
								  beanInfo.getDefaultEventIndex(), 
		 						  instanceProperties,
								  beanInfo.getDefaultPropertyIndex(),
								  beanInfo.getMethodDescriptors(),
								  staticProperties,
								  defaultInputPropertyIndex,
								  defaultOutputPropertyIndex,
                                                                  icon);
	}
	/*
	 * Adds the size keys and the default input/output property
	 * names as BeanInfo values for use in instantiation.
	 *
	 * @param beanClass the bean class
	 * @param beanDescriptor the bean descriptor for the given bean
	 */
	protected static void annotateBeanDescriptor (Class beanClass, java.beans.BeanDescriptor beanDescriptor,String defaultInputProperty,String defaultOutputProperty) {
		try {
			Class[] paramTypes = new Class[0];
			// This method and getDefaultHeight must be public static no-argument methods returning
			// Integer. A missing method, or any failure here, falls back to the properties file.
			Method getDefaultWidthMethod = BaseSecuritySupport.securitySupport.getMethod(beanClass,"getDefaultWidth",paramTypes);
			Integer defaultWidth = (Integer)BaseSecuritySupport.securitySupport.invokeMethod (getDefaultWidthMethod,null,null);
			beanDescriptor.setValue(DEFAULT_WIDTH,defaultWidth);
			Method getDefaultHeightMethod = BaseSecuritySupport.securitySupport.getMethod(beanClass,"getDefaultHeight",paramTypes);
			Integer defaultHeight = (Integer)BaseSecuritySupport.securitySupport.invokeMethod(getDefaultHeightMethod,null,null);
			beanDescriptor.setValue(DEFAULT_HEIGHT,defaultHeight);
			// These are set only on the reflective path, so beans sized from the properties file
			// carry no default input or output property values.
			beanDescriptor.setValue(DEFAULT_INPUT_PROPERTY,defaultInputProperty);
			beanDescriptor.setValue(DEFAULT_OUTPUT_PROPERTY,defaultOutputProperty);
		} catch (Exception e) {
            loadEBIMap();
			if(defaultSizeMap == null)
				return;
			
			try {
				// Size keys were stored by parseEBIMap as "<className>_defaultWidth". A value that
				// is not an integer is printed and skipped, without affecting the height lookup.
				String defaultWidthPropertyValue = (String)defaultSizeMap.get(beanClass.getName() + "_defaultWidth");
				if (defaultWidthPropertyValue != null)
				  beanDescriptor.setValue(DEFAULT_WIDTH,new Integer(defaultWidthPropertyValue));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				String defaultHeightPropertyValue = (String)defaultSizeMap.get(beanClass.getName() + "_defaultHeight");
				if (defaultHeightPropertyValue != null)
					beanDescriptor.setValue(DEFAULT_HEIGHT,new Integer(defaultHeightPropertyValue));
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}
	
	/*
	 * Loads the ExtendedBeanInfoMap as a Properties object, then
	 * sends this object off to be parsed into a format that is
	 * more similar to the Java's standard BeanInfo facility.  
	 */
	protected static void loadEBIMap() {
		// Both maps are built together in one pass. If the resource cannot be read, both stay
		// null, and the load is tried again on every later call.
		if(extendedBeanInfoMap == null || defaultSizeMap == null) {
			try {
				Properties ebiPropertiesMap = new Properties();
				java.io.InputStream inputStream = BaseSecuritySupport.securitySupport.getResourceAsStream(Introspector.class, "ExtendedBeanInfoMap.properties");
				ebiPropertiesMap.load(inputStream);
				// This must be created before parseEBIMap runs, because parsing writes size
				// entries into it.
				defaultSizeMap = new java.util.HashMap();
				extendedBeanInfoMap = parseEBIMap(ebiPropertiesMap);
			} catch (java.io.IOException e) {
				System.out.println(" IOException " + e);
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * parses the properties file representation of the ExtendedBeanInfoMap
	 * and returns a similar map whose keys are class names and whose values
	 * are ExtendedBeanInfo objects
	 *
	 * @return a Map of bean names to ExtendedBeanInfo objects
	 */
	private static Map parseEBIMap(Map ebiPropMap) {
		Map metaDataMap = new java.util.HashMap();
		metaDataMap.put("NAME","Name");
		metaDataMap.put("DEFAULT_VALUE","Default value");
		metaDataMap.put("SHORT_DESCRIPTION","Short description");
		metaDataMap.put("DESCRIPTION","Description");
		metaDataMap.put("READ_METHOD","Read method");
		metaDataMap.put("WRITE_METHOD","Write method");
		metaDataMap.put("BOUND","Bound");
		metaDataMap.put("LINKABLE","Linkable");
		metaDataMap.put("COMPARE_VALUE","Compare value");
		metaDataMap.put("PERSIST","Persist");
		metaDataMap.put("FIELD_NAME","Field name");
		metaDataMap.put("CONSTRAINED","Constrained");
		metaDataMap.put("PROPERTY_EDITOR_CLASS","Property editor class");
		metaDataMap.put("EXPERT","Expert");
		metaDataMap.put("HIDDEN","Hidden");
		metaDataMap.put("MASKED","Masked");
		metaDataMap.put("SEND_EVENT","Send event");
		metaDataMap.put("STATIC","Static");
		metaDataMap.put("CATEGORY","Category");
		
		String attribName;
		Map classMap = new java.util.HashMap();
		
		String classToken = ".class";
		
		// parse through the entire properties list to search for the class names and properties
		Set keySet = ebiPropMap.keySet(); 
		for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			Object value = ebiPropMap.get(key);

			try {
				// find key with name in format <classname> .class <propertyname or defaultInputPropertyName ...>
				int index = key.indexOf(classToken);
				
				if (index == -1)
					continue;
				
				String className = key.substring(0,index);
				// Skips the class token and the single separator character after it, so a key
				// "a.B.class.defaultWidth" gives className "a.B" and remainingName "defaultWidth".
				// A key that ends right at ".class" throws here and is reported by the catch
				// below.
				String remainingName = key.substring(index + classToken.length() + 1);
				
				index = remainingName.indexOf('.');
				
				// Size keys are diverted into defaultSizeMap and never create an entry in
				// classMap, so a class with only size keys gets no ExtendedBeanInfo.
				if(remainingName.equals(DEFAULT_HEIGHT) || remainingName.equals(DEFAULT_WIDTH)) {
					String sizeKey = className + "_" + remainingName;
					defaultSizeMap.put(sizeKey,value);
					continue;
				}
				
				// get property map for the class
				Map classPropMap = (Map) classMap.get(className);
				
				// make new map if no such map exists
				if (classPropMap == null) {
					classPropMap = new java.util.HashMap();
					classMap.put(className,classPropMap);
				}
				
				// handle defaultInputPropertyName, defaultOutputPropertyName and shortDescription
				if (index == -1){
					ExtendedBeanInfo ebi = (ExtendedBeanInfo) classPropMap.get("_ExtendedBeanInfo");
					if (ebi == null) {
						ebi = new ExtendedBeanInfo();
						classPropMap.put("_ExtendedBeanInfo",ebi);
					}
					if(remainingName.equals("defaultInputPropertyName")) {
						ebi.defaultInputPropertyName = (String) value;
					}
					else if(remainingName.equals("defaultOutputPropertyName")) {
						ebi.defaultOutputPropertyName = (String) value;
					}
					else if(remainingName.equals("shortDescription")) {
						ebi.shortDescription = (String) value;
					}
					continue;
				}
					
				// get property name and atribute name from the key of the remaining map entry
				String propName = remainingName.substring(0,index);
				// Everything after the first dot is the attribute, so in "label.DEFAULT_VALUE" the
				// property is "label" and the attribute is "DEFAULT_VALUE". An attribute missing
				// from metaDataMap is silently dropped.
				attribName = remainingName.substring(index + 1);
			
				// get name-value map for property
				Map propNameMap = (Map) classPropMap.get(propName);
				
				// make new name-value map if none exists
				if(propNameMap == null) {
					propNameMap = new java.util.HashMap();
					// Every property map starts with its own name, so each metadata row holds at
					// least the "Name" pair.
					propNameMap.put("Name",propName);
					classPropMap.put(propName,propNameMap);
				}
				
				// record the value under the attribute's metadata name
				String metaDataName = (String)metaDataMap.get(attribName);
				if(metaDataName != null) {
					propNameMap.put(metaDataName,value);
				}
			}
			catch(Exception e) {
				String msgTemplate = RB.getStringResource(RB_KEY, "errorParsingKey.txt");
				System.out.println ( MessageFormat.format(msgTemplate, key,value));
			}
		}
		
		// turn each class's property map into an ExtendedBeanInfo
		Map ebiMap = new java.util.HashMap();
		
		Set classNameSet = classMap.keySet(); 
		for (Iterator iterator = classNameSet.iterator(); iterator.hasNext();) {
			String className = (String) iterator.next();
			
			Map classPropMap = (Map)classMap.get(className);
			
			ExtendedBeanInfo ebi = (ExtendedBeanInfo)classPropMap.get("_ExtendedBeanInfo");
			
			if(ebi == null) {
				ebi = new ExtendedBeanInfo();
			}
			else {
				// The holder entry is removed before sizing propertyMetadata, so every remaining
				// entry is a real property map and the array has no empty slot.
				classPropMap.remove("_ExtendedBeanInfo");
			}
			
			// One row per property, each row being an array of {metadata name, value} pairs. The
			// order follows HashMap iteration, so callers must not rely on it.
			ebi.propertyMetadata = new String[classPropMap.size()][][];

			Set classPropSet = classPropMap.keySet();
			Iterator classPropSetIterator = classPropSet.iterator();
			
			for(int i = 0;classPropSetIterator.hasNext();i++) {
				String propName = (String) classPropSetIterator.next();
				Map propNameMap = (Map) classPropMap.get(propName);
				String metaData[][] = new String[propNameMap.size()][2];
				Set metaDataSet = propNameMap.keySet();
				Iterator metaDataIterator = metaDataSet.iterator();
				for(int j = 0;metaDataIterator.hasNext();j++) {
					metaData[j][0] = (String)metaDataIterator.next();
					metaData[j][1] = (String)propNameMap.get(metaData[j][0]);
				}
				ebi.propertyMetadata[i] = metaData;
			}
			
			ebiMap.put(className,ebi);
		}		
		return ebiMap;
	}
	
	/**
	 * return the extended bean info for this bean class
	 *     
	 * @param beanClass the bean class
	 * @param compositeEBI the composite extended bean info
	 */
	protected static void getExtendedBeanInfo(Class beanClass, ExtendedBeanInfo compositeEBI) {
		// The recursion visits the superclass first, so an ancestor's information is composited
		// before the class's own.
		if(beanClass.getSuperclass() != null) {
			getExtendedBeanInfo(beanClass.getSuperclass(), compositeEBI);
		}
		
		ExtendedBeanInfo ebi = null;
		
		try {
			Class[] paramTypes = new Class[0];
			// A public static no-argument getExtendedBeanInfo on the class takes precedence. The
			// properties-file entry is used only if that method is absent, fails or returns null.
			Method gebiMethod = BaseSecuritySupport.securitySupport.getMethod(beanClass,"getExtendedBeanInfo",paramTypes);
			ebi = (ExtendedBeanInfo) BaseSecuritySupport.securitySupport.invokeMethod (gebiMethod,null,null);
		}
		catch (Exception e) {
			// do nothing, just not found
		}
		
		if (ebi == null) {
			loadEBIMap();	// add in the extended bean info map
			if (extendedBeanInfoMap != null) {
				ebi = (ExtendedBeanInfo)extendedBeanInfoMap.get(beanClass.getName());
			}
		}
		
		if (ebi != null) {
			compositeEBI.composite(ebi);
		}

        // also merge the extended info of the matching interface's BeanInfo class
        Class introspectInterfaceForBeanInfoClass = GlobalInfoTable._loadClass("com.ralnoro.beans.IntrospectInterfaceForBeanInfo");
        // For marked classes or interfaces, the derived "<Name>InterfaceBeanInfo" class is
        // introspected recursively and merged as well. A missing class is ignored.
        if (introspectInterfaceForBeanInfoClass.isAssignableFrom(beanClass) || beanClass.isInterface()) {
            String className = getRemoteClassBaseName(beanClass.getName());
            try {
                Class interfaceBeanInfoClass = GlobalInfoTable.loadClass(className + "BeanInfo");
                getExtendedBeanInfo(interfaceBeanInfoClass, compositeEBI);
            }
            catch (ClassNotFoundException ignored) {}
        }
        
	}

    /*
     * Strips known proxy/remote prefixes from the simple class name and
     * returns the corresponding "...Interface" class name.
     */
    protected static String getRemoteClassBaseName(String className) {
        // The prefixes are stripped in this fixed order, each at most once. For example,
        // "pkg.RemoteFoo" becomes "pkg.FooInterface", and a name already ending in "Interface" is
        // left as it is.
        String packageName = "";
        
        if (className.indexOf('.') != -1) {
             packageName = className.substring(0,className.lastIndexOf('.')+1);
            className = className.substring(className.lastIndexOf('.')+1);
        }
        
        if (className.startsWith("Final")) {
            className = className.substring(5);
        }
        if (className.startsWith("_rprx")) {
            className = className.substring(5);
        }
        if (className.startsWith("J2")) {
            className = className.substring(2);
        }
        if (className.startsWith("Remote")) {
            className = className.substring(6);
        }
        if (className.startsWith("DesignTime")) {
            className = className.substring(10);
        }
        className = packageName + className;
        if (! className.endsWith("Interface")) {
            className += "Interface";
        }
        return className;
    }


	/**
	 * Annotates the property descriptors with information from an ExtendedBeanInfo object.
	 *
	 * @param properties the property descriptors to be annotated.
	 * @param ebi the extended bean info from which to get the information.
	 */
	protected static void annotateProperties(Class beanClass, java.beans.PropertyDescriptor[] properties, ExtendedBeanInfo ebi) throws IntrospectionException {
		// This maps a property name to its parsed metadata. Only descriptors whose names appear in
		// that table are touched in this first loop.
		Hashtable metadataTable = PropertyMetadata.create(ebi.propertyMetadata); //name, PropertyMetadata
		for (int i = 0; i < properties.length; i++) {
			// if no metadata for this property then skip
			if(!metadataTable.containsKey(properties[i].getName()))
				continue;
			else{
				PropertyMetadata metadata = (PropertyMetadata)metadataTable.get(properties[i].getName());
				com.ralnoro.beans.PropertyDescriptor pd = null;
				
				// Copy/create a properties[i] into an PropertyDescriptor
				if (properties[i] instanceof com.ralnoro.beans.PropertyDescriptor) {
					pd = (com.ralnoro.beans.PropertyDescriptor) properties[i];
				} else {
					pd = new com.ralnoro.beans.PropertyDescriptor(properties[i]);
					// The array slot is replaced, so the caller's array ends up holding the SAS
					// descriptor subclass.
					properties[i] = pd;
				}

				if (metadata.defaultValue_set)
					pd.setDefaultValue(metadata.defaultValue);

				if (metadata.linkable_set)
					pd.setLinkable(metadata.linkable);
				
				if (metadata.description_set)
					pd.setDescription(metadata.description);

				if (metadata.persist_set)
					pd.setPersisted(metadata.persist);

				if (metadata.shortdesc_set)
					pd.setShortDescription(metadata.shortDescription);
				
				if (metadata.bound_set)
					pd.setBound(metadata.bound);
				
				if (metadata.constrained_set)
					pd.setConstrained(metadata.constrained);

				if (metadata.expert_set)
					pd.setExpert(metadata.expert);

				if (metadata.hidden_set)
					pd.setHidden(metadata.hidden);

				if (metadata.masked_set)
					pd.setMasked(metadata.masked);

                // Unlike the attributes above, this is set unconditionally and overwrites any
                // editor the standard BeanInfo supplied for a property with metadata.
                pd.setPropertyEditorClass(metadata.propertyEditorClass);

				// use some intelligence to set the default value
				if(metadata.defaultValue.length() == 0) {
					Class propType = pd.getPropertyType();
					if(propType == String.class)
						pd.setDefaultValue("\"\"");
					else if (propType == boolean.class)
						pd.setDefaultValue("false");
					else if (propType == int.class ||
						     propType == short.class ||
						     propType == long.class ||
						     propType == double.class ||
						     propType == float.class ||
						     propType == byte.class ||
						     propType == char.class)
						pd.setDefaultValue("0");
					else
						pd.setDefaultValue("null");
				}
				
				// read and write methods
				if (metadata.readMethodName != null) {
					try {
						// The read method is looked up on beanClass with no parameters. A missing
						// method is reported, and the existing read method is kept.
						Method getMethod = BaseSecuritySupport.securitySupport.getMethod(beanClass,metadata.readMethodName,null);
						pd.setReadMethod(getMethod);
					} catch (NoSuchMethodException e) {
						String message = RB.getStringResource(RB_KEY, "annotateProperties.ex.txt");
						System.out.println(MessageFormat.format(message,e.getMessage()));
						e.printStackTrace();
					}
				}

				if (metadata.writeMethodName != null) {
					Class[] params = new Class[1];
					// The setter is matched by a single parameter of the property's type, so a
					// setter that takes a different type is not found.
					params[0] = pd.getPropertyType();
					try {
						Method setMethod = BaseSecuritySupport.securitySupport.getMethod(beanClass,metadata.writeMethodName,params);
						pd.setWriteMethod(setMethod);
					} catch (NoSuchMethodException e) {
						String message = RB.getStringResource( RB_KEY,"annotateProperties.ex.txt");
						System.out.println(MessageFormat.format(message,e.getMessage()));
						e.printStackTrace();
					}
				}				
			}
		}

		String[]	stringArray = new String[1];
		int[]	intArray = new int[1];
		
		// run through again, looking for property types of String Array or int Array
		for (int i = 0; i < properties.length; i++) {
			// and property editor class is not already defined;
			// for example if defined in the <beanname>BeanInfo.java
			if (properties[i].getPropertyEditorClass() != null) {
				// already has a property editor
			} else if (properties[i].getPropertyType() == stringArray.getClass()) {
				com.ralnoro.beans.PropertyDescriptor pd = null;
				// Copy/create a properties[i] into an PropertyDescriptor
				if (properties[i] instanceof com.ralnoro.beans.PropertyDescriptor) {
					pd = (com.ralnoro.beans.PropertyDescriptor) properties[i];
				} else {
					pd = new com.ralnoro.beans.PropertyDescriptor(properties[i]);
					properties[i] = pd;
				}
			    
				pd.setPropertyEditorClass("com.ralnoro.beans.editors.StringArrayEditor");
			} else if (properties[i].getPropertyType() == intArray.getClass()) {
				com.ralnoro.beans.PropertyDescriptor pd = null;
				// Copy/create a properties[i] into an PropertyDescriptor
				if (properties[i] instanceof com.ralnoro.beans.PropertyDescriptor) {
					pd = (com.ralnoro.beans.PropertyDescriptor) properties[i];
				} else {
					pd = new com.ralnoro.beans.PropertyDescriptor(properties[i]);
					properties[i] = pd;
				}
				
				pd.setPropertyEditorClass("com.ralnoro.beans.editors._IntArrayEditor");
			
			}				
		}
	}

	/**
	 * Introspects the static properties of a class.
	 * @param beanClass the bean class
	 * @param beanInfo the beanInfo
	 * @return The static properties of this Java Bean.
	 */
	protected static java.beans.PropertyDescriptor[] introspectStaticProperties (Class beanClass, java.beans.BeanInfo beanInfo) throws IntrospectionException {
		// Always false, so the setBound branch below never runs for static properties.
		boolean propertyChangeSource = false; // static properties are never marked bound
		
		Hashtable properties = new Hashtable(); // name -> Property
		java.beans.PropertyDescriptor pd = null;
		
		Method[] methodList = BaseSecuritySupport.securitySupport.getDeclaredMethods(beanClass);
		for (int i = 0; i < methodList.length; i++) {
			Method method = methodList[i];
			int modifier = BaseSecuritySupport.securitySupport.getMethodModifiers(method);
			// Only public static methods count here. Instance accessors are left to the standard
			// introspection.
			if (!(Modifier.isPublic(modifier) && Modifier.isStatic(modifier))) {
				continue;
			}
			String name = BaseSecuritySupport.securitySupport.getMethodName(method);
			Class[] argTypes = BaseSecuritySupport.securitySupport.getMethodParameterTypes(method);
			Class resultType = BaseSecuritySupport.securitySupport.getMethodReturnType(method);
			pd = null;
			
			boolean getMethod = false, setMethod = false, isMethod = false;
			if (name != null) {
				// Names of four or more characters are classified by prefix. A three-character
				// "is" name such as "isX" is also accepted, but "get" and "set" alone are not.
				if (name.length() > 3) {
					if (name.startsWith("get"))
						getMethod = true;
					else if (name.startsWith("set"))
						setMethod = true;
					else if (name.startsWith("is"))
						isMethod = true;
				} else if (name.startsWith("is") && name.length() > 2)
					isMethod = true;
				
				if (getMethod || setMethod || isMethod) {
					if (getMethod && argTypes.length == 0) {
						pd = new PropertyDescriptor(decapitalize(name.substring(3)), method, null);
					} else if (getMethod && argTypes.length == 1 && argTypes[0] == Integer.TYPE) {
						pd = new java.beans.IndexedPropertyDescriptor(decapitalize(name.substring(3)), null, null, method, null);
					} else if (setMethod && argTypes.length == 1 && resultType == Void.TYPE) {
						pd = new PropertyDescriptor(decapitalize(name.substring(3)), null, method);
						// A setter that declares PropertyVetoException marks the property as
						// constrained.
						if (throwsException(method, PropertyVetoException.class)) {
							pd.setConstrained(true);
						}
					} else if (setMethod && argTypes.length == 2 && argTypes[0] == Integer.TYPE) {
						pd = new java.beans.IndexedPropertyDescriptor(decapitalize(name.substring(3)), null, null, null, method);
						if (throwsException(method, PropertyVetoException.class)) {
							pd.setConstrained(true);
						}
					} else if (isMethod && argTypes.length == 0 && resultType == Boolean.TYPE) {
						pd = new PropertyDescriptor(decapitalize(name.substring(2)), method, null);
					}
					if (pd != null) {
						if (propertyChangeSource)
							pd.setBound(true);
						addProperty(properties, pd);
					}
				}
			}
		}
		
		// Enumeration order comes from the Hashtable and is not the declaration order of the
		// methods.
		java.beans.PropertyDescriptor[] result = new java.beans.PropertyDescriptor[properties.size()];
		Enumeration elements = properties.elements();
		for (int i = 0; i < result.length; i++) {
			result[i] = (java.beans.PropertyDescriptor) elements.nextElement();
		}
		return result;
	}

	/*
	 * Adds a <code>PropertyDescriptor</code> to a given properties table.
	 * @param properties the given properties table.
         *
         * @throws IntrospectionException if a composite descriptor cannot be created
	 */
	static void addProperty (Hashtable properties, java.beans.PropertyDescriptor pd) throws IntrospectionException {
		String name = pd.getName();
		java.beans.PropertyDescriptor old = (java.beans.PropertyDescriptor) properties.get(name);
		if (old == null) {
			properties.put(name, pd);
		} else {
			Class opd = old.getPropertyType();
			Class npd = pd.getPropertyType();
			// Descriptors of the same type, or where either type is unknown, are merged, with the
			// newer read and write methods winning where they are non-null. When the types differ,
			// the newer descriptor simply replaces the old one.
			if (opd == null || npd == null || opd == npd) {
				java.beans.PropertyDescriptor composite;
				
				Method readMethod;
				Method writeMethod;
                            	if(old instanceof java.beans.IndexedPropertyDescriptor || pd instanceof java.beans.IndexedPropertyDescriptor) {
                            		//  NOTE: this is just taking them into account but not doing the read/write matching
                            		//    properly where they must be the same type indexedPropertyDescriptor or property Descriptor
                            		readMethod = old.getReadMethod();
                            		writeMethod = old.getWriteMethod();
                            		if(pd.getReadMethod() != null)
                            			readMethod = pd.getReadMethod();
                            		if(pd.getWriteMethod() != null)
                            			writeMethod = pd.getWriteMethod();
					// If either descriptor is indexed, the composite is rebuilt from the plain
					// read and write methods only.
					composite = new com.ralnoro.beans.IndexedPropertyDescriptor(old.getName(), readMethod, writeMethod);							
                            	} else {
                            		readMethod = old.getReadMethod();
                            		writeMethod = old.getWriteMethod();
                            		if(pd.getReadMethod() != null)
                            			readMethod = pd.getReadMethod();
                            		if(pd.getWriteMethod() != null)
                            			writeMethod = pd.getWriteMethod();
                            		composite = new com.ralnoro.beans.PropertyDescriptor(old.getName(), readMethod, writeMethod);
                            	}

				properties.put(name, composite);
			} else {
				properties.put(name, pd);
			}
		}
	}

    /**
     * Checks that the given stopClass, if any, is a super class of beanClass.
     *
     * @param beanClass The Class for which this will introspect 
     * @param stopClass The Class where Introspector's analysis should stop when looking for Property methodDescriptors
     *
     * @throws IntrospectionException if the stopClass is not a super class of beanClass.
     */
    protected static void validateStopClass(Class beanClass, Class stopClass)
                                                        throws IntrospectionException {
        if (stopClass == null) return;
        String stopClassName = stopClass.getName();

        // The check starts at the direct superclass, so beanClass itself is never accepted as its
        // own stop class. Names are compared, not Class identity.
        for (Class c = beanClass.getSuperclass(); c!=null; c=c.getSuperclass()) {
            if (stopClassName.equals(c.getName())) return;
        }

        String message = RB.getStringResource(RB_KEY, "validateStopClass.ex.txt");
        throw new IntrospectionException(MessageFormat.format(message, stopClass.getName(), beanClass.getName()));
    }

	/**
	 * @param method a method whose exception types to be checked
	 * @param ex a specific exception type
	 * @return true if the method throws the specific exception type,
	 * false otherwise
	 */
	private static boolean throwsException(Method method, Class ex) {
		Class[] exs = BaseSecuritySupport.securitySupport.getMethodExceptionTypes(method);
		for (int i = 0; i < exs.length; i++) {
			if (exs[i] == ex)
				return true;
		}
		return false;
	}

	protected static int lookupPropertyIndex (java.beans.PropertyDescriptor[] properties, int defaultIndex, String propertyName) {
		for(int i = 0; i < properties.length; i++) {
			if (properties[i].getName().equals(propertyName)) {
				return i;
			}
		}
		// When no property has the given name, the caller's fallback is returned unchanged.
		return defaultIndex;
	}
	
	public static java.beans.PropertyDescriptor getPropertyDescriptor(String propertyName,java.beans.BeanInfo beanInfo) {
		java.beans.PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
		for (int i = 0; i < properties.length; i++) {
			if (properties[i].getName().equals(propertyName)) {
				return properties[i];
			}
		}
		return null;
	}

    /**
     * The first pass counts the interfaces so the result can be sized exactly. Only directly
     * declared interfaces of the class and its superclasses are included, not superinterfaces. A
     * duplicate stays in the result once for each class that declares it.
     */
    public static Class[] getInterfaces(final Class objClass){
    	int numInterfaces = 0;
		for (Class tmpClass = objClass; tmpClass != null; tmpClass = tmpClass.getSuperclass()){
			numInterfaces += tmpClass.getInterfaces().length;	
		}
		Class[] interfaces = new Class[numInterfaces];	
		int index = 0;
		for (Class tmpClass = objClass; tmpClass != null; tmpClass = tmpClass.getSuperclass()){
		    Class[] oneClassIFList = tmpClass.getInterfaces();
			for (int i =0; i<oneClassIFList.length; i++){
			   interfaces[index++] = oneClassIFList[i];
		    }
		}
	    return interfaces;
	}
}
