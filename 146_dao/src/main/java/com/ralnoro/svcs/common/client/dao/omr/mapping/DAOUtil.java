/*
 * Converts between repository metadata objects and content beans by reflection, following an
 * ObjectMapping's ordered list of AttributeMappings. On the read path, processObjectMap (for
 * CMetadata) or processMapBrowse (for BrowseMetadata) builds a map from attribute name to
 * ResultMapEntry. Each mapping goes to the AttributeProcessor registered for its arg type, or, if
 * there is none, is treated as the class name of a nested mapping and recursed into.
 * populateObjectFromResultMap then pushes that map into a bean through its "set" + name methods.
 * On the write path, makeUpdateMap reads a bean's getters into the same kind of map, and
 * updateMetadataFromMap writes it back through processors or by replacing nested metadata objects.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ContentPropertiesProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.IdentifierListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.IdentifierProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.PropertiesProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.PropertyProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ReferenceProcessor;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Acts as the AttributeProcessor for the plain scalar arg types: prepareCall turns metadata
 * strings into setter arguments, and setAttribute turns bean values back into strings.
 */
public class DAOUtil implements AttributeProcessor {

	/**
	 * The server entry is stored with no mapping, so populateObjectFromResultMap skips it, while
	 * processors can still read it from the result map.
	 */
	public final static String KEY_AUTHSERVER = "authserver";
	/**
	 * Lets processors reach this instance through the result map; only processObjectMap adds this
	 * entry, processMapBrowse does not.
	 */
	public final static String KEY_DAOUTIL = "DAOUtil";
	private PropertyProcessor propertyProcessor = null;
	/**
	 * Kept as a field so setObjectTypeService can pass the service on after construction.
	 */
	private ObjectIdentityListProcessor objectIdentityListProcessor = null;
	private ObjectTypeService objectTypeService = null;
	private ServerInterface server = null;
	/**
	 * Keys are the exact, case-sensitive strings returned by AttributeMapping.getArgType(); a type
	 * missing from this map is taken to be a class name with its own ObjectMapping.
	 */
	private Map<String, AttributeProcessor> processorMap = new HashMap<String, AttributeProcessor>();
	/**
	 * Cache from class name to ObjectMapping, filled lazily by getMappingForClass and
	 * processObjectMap and never cleared.
	 */
	private Map<String, ObjectMapping> mappingMap = new HashMap<String, ObjectMapping>();
	private Logger log = Logger.getLogger(DAOUtil.class);

	/**
	 * Must be called before any "ObjectType" value is converted, because prepareCall dereferences
	 * objectTypeService for that type.
	 */
	public void setObjectTypeService(ObjectTypeService objectTypeService) {
		this.objectTypeService = objectTypeService;
		if (this.objectIdentityListProcessor != null) {
			objectIdentityListProcessor
					.setObjectTypeService(objectTypeService);
		}
	}

	/**
	 * Capitalised and lower-case names are registered separately because prepareCall uses them to
	 * choose a wrapper or a primitive setter parameter type, for example "Integer" versus "int".
	 */
	public DAOUtil() {
		// Add any specialty processors.
		processorMap.put("Reference", new ReferenceProcessor());
		processorMap.put("MetadataIdentifier", new IdentifierProcessor());
		processorMap.put("IdentifierListProcessor",
				new IdentifierListProcessor());

		// The rest of the types are standard processors. Map them all to this.
		processorMap.put("Boolean", this);
		processorMap.put("boolean", this);
		processorMap.put("Date", this);
		processorMap.put("Double", this);
		processorMap.put("double", this);
		processorMap.put("Integer", this);
		processorMap.put("int", this);
		processorMap.put("Long", this);
		processorMap.put("long", this);
		processorMap.put("ObjectType", this);
		processorMap.put("String", this);

		// Add the properties processors.
		propertyProcessor = new PropertyProcessor();
		processorMap.put("BooleanPropertyValue", propertyProcessor);
		processorMap.put("booleanPropertyValue", propertyProcessor);
		processorMap.put("DatePropertyValue", propertyProcessor);
		processorMap.put("DoublePropertyValue", propertyProcessor);
		processorMap.put("doublePropertyValue", propertyProcessor);
		processorMap.put("IntegerPropertyValue", propertyProcessor);
		processorMap.put("intPropertyValue", propertyProcessor);
		processorMap.put("LongPropertyValue", propertyProcessor);
		processorMap.put("longPropertyValue", propertyProcessor);
		processorMap.put("StringPropertyValue", propertyProcessor);
		processorMap.put("WildcardProperties", new PropertiesProcessor());

		objectIdentityListProcessor = new ObjectIdentityListProcessor();
		processorMap.put("ObjectIdentityListProcessor",
				objectIdentityListProcessor);
		processorMap.put("ContentProperties", new ContentPropertiesProcessor());
	}

	/**
	 * Replaces any processor already registered under the same type, including the built-in ones.
	 */
	public void addProcessor(String type, AttributeProcessor processor) {
		processorMap.put(type, processor);
	}

	public void setServer(ServerInterface server) {
		this.server = server;
	}

	/**
	 * For each entry, the setter named "set" + key is found by getMethod, which needs an exact
	 * public parameter-type match. With a processor, prepareCall decides both the parameter type
	 * and the argument, and a false return skips the entry. Without one, the parameter type is
	 * List for lists and otherwise the value's own runtime class. For example, key "Name" with
	 * type "String" calls setName(String).
	 */
	public void populateObjectFromResultMap(Object o,
			Map<String, ResultMapEntry> resultMap) {
		Set<String> keySet = resultMap.keySet();
		for (String nextKey : keySet) {
			ResultMapEntry rme = resultMap.get(nextKey);
			AttributeMapping mapping = rme.mapping;
			// Entries with no mapping, such as the server and DAOUtil entries, are not bean
			// properties.
			if (mapping == null) {
				continue;
			}
			Object valueObject = rme.value;
			String argType = mapping.getArgType();
			AttributeProcessor processor = processorMap.get(argType);
			// Setters take exactly one argument, and prepareCall fills index 0 of both arrays.
			Class[] args = new Class[1];
			Object[] parms = new Object[1];
			if (processor != null) {
				if (processor.prepareCall(args, parms, argType, valueObject)) {
					Class oclass = o.getClass();
					String methodName = "set" + nextKey;
					Method setMethod = null;
					try {
						// A missing setter is logged and then fails the whole population.
						setMethod = oclass.getMethod(methodName, args);
					} catch (NoSuchMethodException ex) {
						log.error("No method named " + methodName
								+ " for class " + oclass.getName());
						throw new RuntimeException(ex.getMessage(), ex);
					}
					if (setMethod != null) {
						try {
							setMethod.invoke(o, parms);
						} catch (IllegalAccessException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						} catch (InvocationTargetException ex) {
							// The setter's own exception is passed on as the cause rather than the
							// reflection wrapper.
							throw new RuntimeException(ex.getMessage(),
									ex.getCause());
						}
					}
				}
				continue;
			}
			// Reached only for arg types with no processor, meaning nested-mapping values.
			// Builders store these only when they are non-null, because getClass() on a null value
			// would throw.
			if (valueObject instanceof List<?>) {
				args[0] = List.class;
				parms[0] = (List) valueObject;
			} else {
				Class vclass = valueObject.getClass();
				args[0] = vclass;
				parms[0] = valueObject;
			}
			Class oclass = o.getClass();
			String methodName = "set" + nextKey;
			Method setMethod = null;
			try {
				setMethod = oclass.getMethod(methodName, args);
			} catch (NoSuchMethodException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
			if (setMethod != null) {
				try {
					setMethod.invoke(o, parms);
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex.getMessage(), ex);
				} catch (InvocationTargetException ex) {
					throw new RuntimeException(ex.getMessage(), ex.getCause());
				}
			}
		}
	}

	/**
	 * Mappings are handled in list order, and the growing result map is passed to each processor,
	 * so a path such as "&Owner@Name" can read from an entry stored earlier under "Owner".
	 * Attributes whose value comes back null get no key.
	 */
	public Map<String, ResultMapEntry> processMapBrowse(ObjectMapping objectMap,
			BrowseMetadata bmi) {

		Map<String, ResultMapEntry> result = new HashMap<String, ResultMapEntry>();
		if (this.server != null) {
			ResultMapEntry entry = new ResultMapEntry();
			entry.value = this.server;
			result.put(KEY_AUTHSERVER, entry);
		}
		try {
			List<AttributeMapping> attMapList = objectMap.mappingList;
			for (AttributeMapping nextAttributeMap : attMapList) {
				String argType = nextAttributeMap.getArgType();
				AttributeProcessor processor = processorMap.get(argType);
				if (processor == null) {

					// Look for an object mapping.
					ObjectMapping subMap = getMappingForClass(argType);

					if (subMap != null) {

						Object resultEntry = null;
						String metadataAttribute = nextAttributeMap
								.getMetadataAttribute();
						Object o = bmi.get(metadataAttribute);
						if (o != null) {
							// A list association yields a list of beans, each built by a recursive
							// browse pass followed by population.
							if (o instanceof List<?>) {
								resultEntry = new ArrayList<Object>();
								Iterator it = ((List<BrowseMetadata>) o)
										.iterator();
								while (it.hasNext()) {
									BrowseMetadata subMetadata = (BrowseMetadata) it
											.next();
									Map<String, ResultMapEntry> subResult = processMapBrowse(
											subMap, subMetadata);
									Object subValue = newInstance(subMap.contentClass);
									populateObjectFromResultMap(subValue,
											subResult);
									((List<Object>) resultEntry).add(subValue);
								}
							} else {
								resultEntry = newInstance(subMap.contentClass);
								Map<String, ResultMapEntry> subResult = processMapBrowse(
										subMap, (BrowseMetadata) o);
								populateObjectFromResultMap(resultEntry,
										subResult);
							}

							ResultMapEntry rme = new ResultMapEntry();
							rme.mapping = nextAttributeMap;
							rme.value = resultEntry;
							result.put(nextAttributeMap.getAttributeName(), rme);
						}
					} else {
						// A type with neither a processor nor a loadable mapping stops the whole
						// conversion.
						throw new RuntimeException(
								"I have no attribute processor for type "
										+ argType);
					}
				} else {
					Object o = processor.getBrowseObject(nextAttributeMap, bmi,
							result);
					if (o != null) {
						ResultMapEntry rme = new ResultMapEntry();
						rme.mapping = nextAttributeMap;
						rme.value = o;
						result.put(nextAttributeMap.getAttributeName(), rme);
					}
				}
			}
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Works like processMapBrowse but reads CMetadata and also stores this DAOUtil under
	 * KEY_DAOUTIL. It logs the time spent on each attribute at debug level.
	 */
	public Map<String, ResultMapEntry> processObjectMap(
			ObjectMapping objectMap, CMetadata metadata) {

		// getName is a remote call; a failure is ignored because the name is used only for the log
		// message.
		try {
			log
					.debug("Begin processing object map for "
							+ metadata.getName());
		} catch (RemoteException ex) {
		}

		Map<String, ResultMapEntry> result = new HashMap<String, ResultMapEntry>();
		if (this.server != null) {
			ResultMapEntry entry = new ResultMapEntry();
			entry.value = this.server;
			result.put(KEY_AUTHSERVER, entry);
		}
		ResultMapEntry entry = new ResultMapEntry();
		entry.value = this;
		result.put(KEY_DAOUTIL, entry);
		try {
			List<AttributeMapping> attMapList = objectMap.mappingList;
			for (AttributeMapping nextAttributeMap : attMapList) {
				long start = System.currentTimeMillis();
				String argType = nextAttributeMap.getArgType();
				AttributeProcessor processor = processorMap.get(argType);
				if (processor == null) {

					// Look for an object mapping.
					ObjectMapping subMap = mappingMap.get(argType);
					if (subMap == null) {
						try {
							Object subo = newInstance(argType);
							Method m = subo.getClass().getMethod(
									"getObjectMapping");
							subMap = (ObjectMapping) m.invoke(subo, new Object[] {});
							mappingMap.put(argType, subMap);
						} catch (ClassCastException ex) {
							ex.printStackTrace();
						} catch (IllegalAccessException ex) {
							ex.printStackTrace();
						} catch (InvocationTargetException ex) {
							ex.printStackTrace();
						} catch (NoSuchMethodException ex) {
							ex.printStackTrace();
						}
					}
					if (subMap == null) {
						throw new RuntimeException(
								"I have no attribute processor for type "
										+ argType);
					}

					Object resultEntry = null;
					String metadataAttribute = nextAttributeMap
							.getMetadataAttribute();
					// With no association, the attribute is skipped and no key is stored for it.
					Object o = getMetadataAssociation(metadata,
							metadataAttribute);
					// Skipping here also skips the timing log for this attribute.
					if (o == null) {
						continue;
					}
					// Each list element is converted recursively and instantiated from the nested
					// mapping's contentClass.
					if (o instanceof List<?>) {
						resultEntry = new ArrayList<Object>();
						Iterator it = ((List<CMetadata>) o).iterator();
						while (it.hasNext()) {
							CMetadata subMetadata = (CMetadata) it.next();
							Map<String, ResultMapEntry> subResult = processObjectMap(
									subMap, subMetadata);
							Object subValue = newInstance(subMap.contentClass);
							populateObjectFromResultMap(subValue, subResult);
							((List<Object>) resultEntry).add(subValue);
						}
					} else {
						resultEntry = newInstance(subMap.contentClass);
						Map<String, ResultMapEntry> subResult = processObjectMap(
								subMap, (CMetadata) o);
						populateObjectFromResultMap(resultEntry, subResult);
					}

					ResultMapEntry rme = new ResultMapEntry();
					rme.mapping = nextAttributeMap;
					rme.value = resultEntry;
					result.put(nextAttributeMap.getAttributeName(), rme);
				} else {
					// Scalar and custom processors return null for absent or blank values, so such
					// attributes get no key.
					Object o = processor.getResultingObject(nextAttributeMap,
							metadata, result);
					if (o != null) {
						ResultMapEntry rme = new ResultMapEntry();
						rme.mapping = nextAttributeMap;
						rme.value = o;
						result.put(nextAttributeMap.getAttributeName(), rme);
					}
				}
				long end = System.currentTimeMillis();
				log.debug("Processing " + nextAttributeMap.getAttributeName()
						+ " took " + (end - start) + " milliseconds.");
			}
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * A path of the form "&source@attr" reads attr from the BrowseMetadata stored in result under
	 * source, for example "&Owner@Name" gives source "Owner" and attribute "Name". Any other path
	 * just drops its first character. A path that starts with "&" but has no "@" makes substring
	 * throw.
	 */
	public Object getBrowseObject(AttributeMapping mapping,
			BrowseMetadata bmi, Map<String, ResultMapEntry> result) {
		String path = mapping.getMetadataAttribute();
		BrowseMetadata source = bmi;
		String attrName = null;
		if (path.startsWith("&")) {
			int index = path.indexOf("@");
			String sourceName = path.substring(1, index);
			attrName = path.substring(index + 1);
			ResultMapEntry rme = result.get(sourceName);
			// The referenced entry may be absent because it is not yet processed or had no value;
			// both cases yield null rather than an error.
			if (rme == null) {
				return null;
			}
			Object o = rme.value;
			if (o == null) {
				return null;
			}
			source = (BrowseMetadata) o;
		} else {
			attrName = path.substring(1);
		}
		if (source == null) {
			return null;
		}
		// Blank or whitespace-only values are reported as null, so no entry is created for them.
		String attrValue = (String) source.get(attrName);
		if (attrValue != null) {
			if (attrValue.trim().length() > 0) {
				return attrValue;
			}
		}
		return null;

	}

	/**
	 * Looks in the named association map first, and only when that has no entry calls a
	 * no-argument "get" + association method. Reflective failures are printed and give null, while
	 * remote failures are wrapped and thrown.
	 */
	public Object getMetadataAssociation(CMetadata candidate,
			String association) {
		try {
			List<CMetadata> nextAssoc = (List) candidate.getAssocs().get(association);
			if (nextAssoc != null) {
				return nextAssoc;
				
			}
			try {
				String methodName = "get" + association;
				Method method = candidate.getClass().getMethod(methodName,
						null);
				Object o = method.invoke(candidate, new Object[] {});
				return o;
			} catch (NoSuchMethodException ex) {
				ex.printStackTrace();
			} catch (InvocationTargetException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			}
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * The setter's parameter type must equal the value's runtime class exactly. Failures are
	 * printed, not thrown, so the caller cannot tell whether the association was set.
	 */
	public void setMetadataAssociation(CMetadata candidate,
			String association, Object value) {
		try {
			Class<?> args[] = new Class<?>[1];
			args[0] = value.getClass();
			Object parms[] = new Object[1];
			parms[0] = value;
			String methodName = "set" + association;
			Method method = candidate.getClass().getMethod(methodName, args);
			method.invoke(candidate, parms);
		} catch (NoSuchMethodException ex) {
			ex.printStackTrace();
		} catch (InvocationTargetException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same path rules as getBrowseObject, but the referenced entry must hold a CMetadata. A wrong
	 * type is caught as ClassCastException, printed, and returns null.
	 */
	public Object getResultingObject(AttributeMapping mapping,
			CMetadata metadata, Map<String, ResultMapEntry> result) {
		try {
			String path = mapping.getMetadataAttribute();
			CMetadata source = metadata;
			String attrName = null;
			if (path.startsWith("&")) {
				int index = path.indexOf("@");
				String sourceName = path.substring(1, index);
				attrName = path.substring(index + 1);
				ResultMapEntry rme = result.get(sourceName);
				if (rme == null) {
					return null;
				}
				Object o = rme.value;
				if (o == null) {
					return null;
				}
				source = (CMetadata) o;
			} else {
				attrName = path.substring(1);
			}
			Map<String, String> attrMap = source.getAttrs();
			String attrValue = (String) attrMap.get(attrName);
			if (attrValue != null) {
				if (attrValue.trim().length() > 0) {
					return attrValue;
				}
			}
		} catch (ClassCastException ex) {
			ex.printStackTrace();
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 * Always returns true, so every entry routed here is set. A value of the wrong type for the
	 * chosen branch throws ClassCastException, and malformed numbers throw NumberFormatException,
	 * which is not caught.
	 */
	public boolean prepareCall(Class[] args, Object[] parms, String argType,
			Object metaAttribute) {
		// "1", or "yes"/"true" in any case, gives TRUE; any other string, such as "0" or "no",
		// gives FALSE. A null string throws.
		if ("Boolean".equals(argType)) {
			args[0] = Boolean.class;
			String boolString = (String) metaAttribute;
			if (boolString.equals("1")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("yes")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("true")) {
				parms[0] = Boolean.TRUE;
			} else {
				parms[0] = Boolean.FALSE;
			}
		} else if ("boolean".equals(argType)) {
			args[0] = boolean.class;
			String boolString = (String) metaAttribute;
			if (boolString.equals("1")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("yes")) {
				parms[0] = Boolean.TRUE;
			} else if (boolString.equalsIgnoreCase("true")) {
				parms[0] = Boolean.TRUE;
			} else {
				parms[0] = Boolean.FALSE;
			}
		} else if ("Date".equals(argType)) {
			args[0] = Date.class;
			if (metaAttribute instanceof Date) {
				parms[0] = (Date) metaAttribute;
			} else {
				// Uses the same pattern and locale that setAttribute writes with, so stored dates
				// parse back. If parsing fails, parms[0] stays null and the setter receives null.
				SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",
						Locale.US);
				try {
					Date d = sdf.parse((String) metaAttribute);
					parms[0] = d;
				} catch (ParseException ex) {
				}
			}
		} else if ("Double".equals(argType)) {
			args[0] = Double.class;
			parms[0] = Double.valueOf((String) metaAttribute);
		} else if ("double".equals(argType)) {
			args[0] = Double.TYPE;
			parms[0] = Double.valueOf((String) metaAttribute);
		} else if ("Integer".equals(argType)) {
			args[0] = Integer.class;
			parms[0] = Integer.valueOf((String) metaAttribute);
		} else if ("int".equals(argType)) {
			args[0] = Integer.TYPE;
			parms[0] = Integer.valueOf((String) metaAttribute);
		} else if ("Long".equals(argType)) {
			args[0] = Long.class;
			parms[0] = Long.valueOf((String) metaAttribute);
		} else if ("long".equals(argType)) {
			args[0] = Long.TYPE;
			parms[0] = Long.valueOf((String) metaAttribute);
		} else if ("String".equals(argType)) {
			args[0] = String.class;
			parms[0] = (String) metaAttribute;
		} else if ("ObjectType".equals(argType)) {
			// -1 marks a type name that the service cannot resolve; the setter takes a primitive
			// long.
			long result = -1;
			args[0] = Long.TYPE;
			ObjectType objectType = this.objectTypeService
					.getTypeByName((String) metaAttribute);

			if (objectType != null) {
				result = objectType.getId();
			}

			parms[0] = result;
		}

		return true;
	}

	/**
	 * Builds an update map from a bean: getters are "is" + name for "boolean" and
	 * "booleanPropertyValue", but not for "Boolean", and "get" + name otherwise. Null results are
	 * stored too. A missing getter is only logged, so that attribute is simply left out.
	 */
	public Map<String, ResultMapEntry> makeUpdateMap(Object content,
			ObjectMapping mapping) {
		Map<String, ResultMapEntry> resultMap = new HashMap<String, ResultMapEntry>();
		List<AttributeMapping> attributeMap = mapping.mappingList;
		for (AttributeMapping nextMap : attributeMap) {
			String argType = nextMap.getArgType();
			String attrName = nextMap.getAttributeName();
			String methodName = null;
			// Reference mappings are skipped here. Mappings listed after them are still read
			// into the map.
			if ("Reference".equals(argType)) {
				continue;
			} else {
				if ("boolean".equals(argType)) {
					methodName = "is" + attrName;
				} else if ("booleanPropertyValue".equals(argType)) {
					methodName = "is" + attrName;
				} else {					
					methodName = "get" + attrName;
				}
				
				try {
					Method method = content.getClass().getMethod(
							methodName,
							null);
					Object o = method.invoke(content, new Object[] {});
					ResultMapEntry rme = new ResultMapEntry();
					rme.mapping = nextMap;
					rme.value = o;
					resultMap.put(attrName, rme);
				} catch (NoSuchMethodException ex) {
					log.warn("No such method: " + methodName + " for class " + content.getClass().getName());
				} catch (IllegalAccessException ex) {
					ex.printStackTrace(System.out);
				} catch (InvocationTargetException ex) {
					ex.printStackTrace(System.out);
				}
			}
		}
		return resultMap;
	}

	/**
	 * Reference mappings are resolved first, with a true flag, and stored in updateMap, because
	 * the second pass walks a HashMap in no fixed order and setAttribute looks up "&ref@attr"
	 * targets there. Each entry is then written through its processor. Nested objects are written
	 * by deleting the existing associated metadata and creating fresh objects in the same
	 * repository.
	 */
	public void updateMetadataFromMap(CMetadata cm,
			Map<String, ResultMapEntry> updateMap, ObjectMapping mapping) {

		List<AttributeMapping> attributeMap = mapping.mappingList;
		for (AttributeMapping nextMap : attributeMap) {
			String argType = nextMap.getArgType();
			if (!argType.equals("Reference")) {
				continue;
			}
			ReferenceProcessor ap = (ReferenceProcessor) processorMap
					.get(argType);
			Object o = ap.getResultingObject(nextMap, cm, updateMap, true);
			ResultMapEntry rme = new ResultMapEntry();
			rme.mapping = nextMap;
			rme.value = o;
			updateMap.put(nextMap.getAttributeName(), rme);
			continue;
		}

		Set<String> keySet = updateMap.keySet();
		for (String nextKey : keySet) {
			// Every entry needs a non-null mapping; maps from makeUpdateMap and the reference pass
			// always set one.
			ResultMapEntry rme = updateMap.get(nextKey);
			AttributeMapping map = rme.mapping;
			String argType = map.getArgType();
			AttributeProcessor processor = processorMap.get(argType);
			if (processor != null) {
				processor.setAttribute(rme.value, map, cm, updateMap);
				continue;
			}
			ObjectMapping subMapping = getMappingForClass(argType);
			if (subMapping != null) {
				// For a list value, all current associated objects are deleted, then one new
				// object is created per element, filled recursively, and added to the association
				// list.
				if (rme.value instanceof List<?>) {
					List currentValues = (List<CMetadata>) getMetadataAssociation(
							cm, map.getMetadataAttribute());
					Iterator it = currentValues.iterator();
					while (it.hasNext()) {
						CMetadata currentCM = (CMetadata) it.next();
						try {
							currentCM.delete();
						} catch (RemoteException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						}
					}
					// The nested class must have a no-argument getMetadataType returning the
					// repository type name used to create objects.
					String metadataType = getMetadataTypeForClass(argType);
					if (metadataType == null) {
						throw new RuntimeException("A chained mapping class has to have a getMetadataType method.");
					}
					
					it = ((List<Object>) rme.value).iterator();					
					while (it.hasNext()) {
						Object o = it.next();
						Map<String, ResultMapEntry> subMap = makeUpdateMap(o, subMapping);
						try {
							MdObjectStore mdstore = (MdObjectStore) cm
									.getObjectStore();
							MdFactory factory = mdstore.getFactory();
							// New object names are the metadata type, an underscore and the
							// current time in milliseconds.
							String newObjectName = metadataType + "_"
									+ System.currentTimeMillis();
							CMetadata subCM = factory
									.createComplexMetadataObject(mdstore, null,
											newObjectName, metadataType, cm
													.getRepositoryID());
							updateMetadataFromMap(subCM, subMap, subMapping);
							currentValues.add(subCM);
						} catch (RemoteException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						}
					}
					continue;				
				}

				// Delete any existing pieces.
				Object associatedMetadata = getMetadataAssociation(cm,
						map.getMetadataAttribute());

				// A single bean value whose association is list-valued replaces the whole list
				// with one new object.
				if (associatedMetadata instanceof List<?>) {
					List currentValues = (List<CMetadata>) associatedMetadata;
					Iterator it = currentValues.iterator();
					while (it.hasNext()) {
						CMetadata currentCM = (CMetadata) it.next();
						try {
							currentCM.delete();
						} catch (RemoteException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						}
					}
					String metadataType = getMetadataTypeForClass(argType);
					if (metadataType == null) {
						throw new RuntimeException("A chained mapping class has to have a getMetadataType method.");
					}
					Map<String, ResultMapEntry> subMap = makeUpdateMap(
							rme.value, subMapping);
					try {
						MdObjectStore mdstore = (MdObjectStore) cm
								.getObjectStore();
						MdFactory factory = mdstore.getFactory();
						String newObjectName = metadataType + "_"
								+ System.currentTimeMillis();
						CMetadata subCM = factory
								.createComplexMetadataObject(mdstore, null,
										newObjectName, metadataType, cm
												.getRepositoryID());
						updateMetadataFromMap(subCM, subMap, subMapping);
						currentValues.add(subCM);
					} catch (RemoteException ex) {
						throw new RuntimeException(ex.getMessage(), ex);
					}
				} else {
					// Otherwise the single existing object, if any, is deleted and the new one is
					// attached through the "set" + association setter.
					CMetadata currentValue = (CMetadata) associatedMetadata;
					if (currentValue != null) {
						try {
							currentValue.delete();
						} catch (RemoteException ex) {
							throw new RuntimeException(ex.getMessage(), ex);
						}
					}
					String metadataType = getMetadataTypeForClass(argType);
					if (metadataType == null) {
						throw new RuntimeException("A chained mapping class has to have a getMetadataType method.");
					}
					Map<String, ResultMapEntry> subMap = makeUpdateMap(
							rme.value, subMapping);
					try {
						MdObjectStore mdstore = (MdObjectStore) cm
								.getObjectStore();
						MdFactory factory = mdstore.getFactory();
						String newObjectName = metadataType + "_"
								+ System.currentTimeMillis();
						CMetadata subCM = factory
								.createComplexMetadataObject(mdstore, null,
										newObjectName, metadataType, cm
												.getRepositoryID());
						updateMetadataFromMap(subCM, subMap, subMapping);
						setMetadataAssociation(cm, map.getMetadataAttribute(),
								subCM);
					} catch (RemoteException ex) {
						throw new RuntimeException(ex.getMessage(), ex);
					}
				}
			}
		}
	}

	/**
	 * Instantiates the mapping's contentClass and applies defaults only for keys that match a
	 * mapped attribute name. Defaults go through populateObjectFromResultMap, so they must be in
	 * the form prepareCall expects, for example a String for an "Integer" attribute.
	 */
	public ContentObject makeDefaultObject(ObjectMapping mapping) {
		ContentObject result = null;
		String classString = mapping.contentClass;
		result = (ContentObject) newInstance(classString);
		Map<String, Object> defaultsMap = mapping.getDefaultsMap();
		if (defaultsMap == null) {
			return result;
		}
		Map<String, ResultMapEntry> defaultUpdateMap = new HashMap<String, ResultMapEntry>();
		List<AttributeMapping> mappingList = mapping.mappingList;
		for (AttributeMapping nextMapping : mappingList) {
			String key = nextMapping.getAttributeName();
			Object o = defaultsMap.get(key);
			if (o != null) {
				ResultMapEntry rme = new ResultMapEntry();
				rme.mapping = nextMapping;
				rme.value = o;
				defaultUpdateMap.put(key, rme);
			}
		}
		populateObjectFromResultMap(result, defaultUpdateMap);
		return result;
	}

	/**
	 * Inverse of prepareCall: booleans become "1" or "0", dates use the shared pattern, numbers
	 * use toString. A null wrapper value writes null, while a null value for a primitive type name
	 * throws. "ObjectType" is never written back. The target setter always takes a single String.
	 */
	public void setAttribute(Object o, AttributeMapping map,
			CMetadata metadata, Map<String, ResultMapEntry> updateMap) {
		CMetadata target = metadata;

		String argType = map.getArgType();
		String setting = null;
		if ("Boolean".equals(argType)) {
			if (o != null) {
				setting = ((Boolean) o).booleanValue() ? "1" : "0";
			}
		} else if ("boolean".equals(argType)) {
			setting = ((Boolean) o).booleanValue() ? "1" : "0";
		} else if ("Date".equals(argType)) {
			if (o != null) {
				Date d = (Date) o;
				SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",
						Locale.US);
				setting = sdf.format(d);
			}
		} else if ("Double".equals(argType)) {
			if (o != null) {
				setting = ((Double) o).toString();
			}
		} else if ("double".equals(argType)) {
			setting = ((Double) o).toString();
		} else if ("Integer".equals(argType)) {
			if (o != null) {
				setting = ((Integer) o).toString();
			}
		} else if ("int".equals(argType)) {
			setting = ((Integer) o).toString();
		} else if ("Long".equals(argType)) {
			if (o != null) {
				setting = ((Long) o).toString();
			}
		} else if ("long".equals(argType)) {
			setting = ((Long) o).toString();
		} else if ("String".equals(argType)) {
			setting = (String) o;
		} else if ("ObjectType".equals(argType)) {
			return;
		}

		String path = map.getMetadataAttribute();
		String attrName = null;
		if (path.startsWith("&")) {
			int index = path.indexOf("@");
			String sourceName = path.substring(1, index);
			attrName = path.substring(index + 1);
			// The referenced source must exist in updateMap. If its value is still null, the
			// reference is resolved now and cached back into the entry for later attributes.
			ResultMapEntry rme = updateMap.get(sourceName);
			if (rme == null) {
				throw new RuntimeException("No entry for " + sourceName
						+ " was found.");
			}
			Object mapObject = rme.value;
			if (mapObject == null) {
				ReferenceProcessor rp = new ReferenceProcessor();
				mapObject = rp.getResultingObject(rme.mapping, metadata,
						updateMap, true);
				rme.value = mapObject;
			}
			target = (CMetadata) mapObject;
		} else {
			attrName = path.substring(1);
		}
		try {
			String methodName = "set" + attrName;
			Class<?> args[] = new Class<?>[1];
			args[0] = String.class;
			Object parms[] = new Object[1];
			parms[0] = setting;
			Method method = target.getClass().getMethod(methodName, args);
			method.invoke(target, parms);
			return;
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (InvocationTargetException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		} catch (NoSuchMethodException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * On a cache miss, instantiates the class and calls its no-argument getObjectMapping.
	 * Reflective failures are printed and return null without caching, so the next call tries
	 * again.
	 */
	public ObjectMapping getMappingForClass(String argType) {
		ObjectMapping subMap = mappingMap.get(argType);
		if (subMap == null) {
			try {
				Object subo = newInstance(argType);
				Method m = subo.getClass().getMethod("getObjectMapping");
				subMap = (ObjectMapping) m.invoke(subo, new Object[] {});
				mappingMap.put(argType, subMap);
			} catch (ClassCastException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			} catch (InvocationTargetException ex) {
				ex.printStackTrace();
			} catch (NoSuchMethodException ex) {
				ex.printStackTrace();
			}
		}
		return subMap;
	}

	/**
	 * Not cached: each call creates a new instance of the class to ask for its metadata type.
	 */
	public String getMetadataTypeForClass(String argType) {
		String result = null;
		try {
			Object subo = newInstance(argType);
			Method m = subo.getClass().getMethod("getMetadataType");
			result = (String) m.invoke(subo, new Object[] {});
		} catch (ClassCastException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		} catch (InvocationTargetException ex) {
			ex.printStackTrace();
		} catch (NoSuchMethodException ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Loads through this class's own class loader and requires a public no-argument constructor;
	 * every failure is rethrown as RuntimeException.
	 */
	public Object newInstance(String className) {
		ClassLoader loader = getClass().getClassLoader();
		Class<?> objectClass = null;
		Object result = null;
		try {
			objectClass = loader.loadClass(className);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		try {
			Constructor<? extends Object> ctor = objectClass
					.getConstructor((Class<?>[]) null);
			result = (Object) ctor.newInstance((Object[]) null);
		} catch (InstantiationException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (SecurityException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		return result;
	}

}
